/*
 * Holds one grade as Gson maps it from JSON: its numeric ID, its name and the classrooms under it.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool

import com.google.gson.annotations.SerializedName
import vn.com.cyretro.emisparent.enties.group.ClassInSchool

class GradeItem {
    @SerializedName("GradeID")
    var gradeID: Int = 0

    @SerializedName("GradeName")
    var gradeName: String = ""

    /**
     * Stays null when the JSON has no ListClassRoom key.
     */
    @SerializedName("ListClassRoom")
    var classInGradeList: List<ClassInSchool>? = null
}
