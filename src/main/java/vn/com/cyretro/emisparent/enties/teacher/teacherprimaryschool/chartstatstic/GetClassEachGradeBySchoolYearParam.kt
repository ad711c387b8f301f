/*
 * Holds a single SchoolYear integer in a mutable property.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic

class GetClassEachGradeBySchoolYearParam(
    var SchoolYear: Int
)
