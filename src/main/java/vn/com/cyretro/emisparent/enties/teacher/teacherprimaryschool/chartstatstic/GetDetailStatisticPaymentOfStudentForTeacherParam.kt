/*
 * Has the same fields as the all-period variant plus FeePeriodID, but here FeeCategoryID is an
 * Int.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic

class GetDetailStatisticPaymentOfStudentForTeacherParam(
    var ClassID: Int,
    var FeePeriodID: String,
    var FeeCategoryID: Int,
    var IsUseFeeV2: Boolean,
    var IsFinishPayment: Int
)
