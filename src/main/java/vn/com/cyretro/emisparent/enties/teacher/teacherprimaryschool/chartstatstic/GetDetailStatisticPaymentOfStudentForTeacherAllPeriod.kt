/*
 * Bundles a class ID, a string fee category ID, the IsUseFeeV2 flag and an integer IsFinishPayment
 * value.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic

class GetDetailStatisticPaymentOfStudentForTeacherAllPeriod(
    var ClassID: Int,
    var FeeCategoryID: String,
    var IsUseFeeV2: Boolean,
    var IsFinishPayment: Int
)
