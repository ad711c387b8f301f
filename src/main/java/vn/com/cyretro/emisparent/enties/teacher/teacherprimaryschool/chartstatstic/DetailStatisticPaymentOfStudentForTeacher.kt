package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic

import ic.c_2

/**
 * Amounts are Double, so sums of them can carry binary rounding error.
 */
class DetailStatisticPaymentOfStudentForTeacher {
    @c_2("TotalAmount")
    var totalAmount: Double = 0.0

    @c_2("TotalPaymentAmount")
    var totalPaymentAmount: Double = 0.0

    @c_2("TotalRemainingAmount")
    var totalRemainingAmount: Double = 0.0

    /**
     * Text fields default to empty strings.
     */
    @c_2("StudentID")
    var studentID: String = ""

    @c_2("DateOfBirth")
    var dateOfBirth: String = ""

    @c_2("FullName")
    var fullName: String = ""
}
