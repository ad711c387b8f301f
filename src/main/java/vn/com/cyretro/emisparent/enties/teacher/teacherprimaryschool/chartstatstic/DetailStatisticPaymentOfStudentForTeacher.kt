/*
 * Holds one student's fee figures (total, paid and remaining amounts) as Gson reads them, along
 * with the student's ID, birth date and full name.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic

import com.google.gson.annotations.SerializedName

class DetailStatisticPaymentOfStudentForTeacher {
    /**
     * Each amount keeps its 0.0 default when its key is absent from the JSON.
     */
    @SerializedName("TotalAmount")
    var totalAmount: Double = 0.0

    @SerializedName("TotalPaymentAmount")
    var totalPaymentAmount: Double = 0.0

    @SerializedName("TotalRemainingAmount")
    var totalRemainingAmount: Double = 0.0

    @SerializedName("StudentID")
    var studentID: String = ""

    @SerializedName("DateOfBirth")
    var dateOfBirth: String = ""

    @SerializedName("FullName")
    var fullName: String = ""
}
