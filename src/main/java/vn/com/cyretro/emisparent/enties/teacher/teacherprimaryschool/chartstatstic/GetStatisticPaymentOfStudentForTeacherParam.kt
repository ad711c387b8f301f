/*
 * Bundles a class ID, a fee period ID, an integer fee category ID and the IsUseFeeV2 flag.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic

class GetStatisticPaymentOfStudentForTeacherParam(
    var ClassID: Int,
    var FeePeriodID: String,

    var FeeCategoryID: Int,

    var IsUseFeeV2: Boolean
)
