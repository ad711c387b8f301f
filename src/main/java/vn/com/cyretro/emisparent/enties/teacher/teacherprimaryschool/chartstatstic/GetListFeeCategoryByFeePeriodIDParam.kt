/*
 * Pairs a fee period ID string with the IsUseFeeV2 flag.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic

class GetListFeeCategoryByFeePeriodIDParam(
    var FeePeriodID: String,
    var IsUseFeeV2: Boolean
)
