/*
 * Holds a fee project's ID and name with its per-student payment rows; every field starts null.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic

class GetDetailStatisticPaymentOfStudentForTeacherResponse {
    var FeeProjectID: String? = null

    var ListStudent: ArrayList<DetailStatisticPaymentOfStudentForTeacher>? = null

    var FeeProjectName: String? = null
}
