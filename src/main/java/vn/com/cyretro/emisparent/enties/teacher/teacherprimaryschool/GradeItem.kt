package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool

import ic.c_2
import vn.com.cyretro.emisparent.enties.group.ClassInSchool

class GradeItem {
    @c_2("GradeID")
    var gradeID: Int = 0

    @c_2("GradeName")
    var gradeName: String = ""

    /**
     * Null by default rather than an empty list, so check before iterating.
     */
    @c_2("ListClassRoom")
    var classInGradeList: List<ClassInSchool>? = null
}
