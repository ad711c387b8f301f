/*
 * Pairs an integer class ID with the IsUseFeeV2 flag.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic

class GetListFeePeriodByClassIDParam(
    var ClassID: Int,
    var IsUseFeeV2: Boolean
)
