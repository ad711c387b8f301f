/*
 * Holds a subject's ID and name, mapped by Gson from the JSON keys SubjectID and SubjectName, plus
 * an unannotated isChoose flag that defaults to false.
 */
package vn.com.cyretro.emisparent.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Subject(
    @Expose
    @SerializedName(value = "SubjectID")
    var SubjectID: Int? = null,
    @Expose
    @SerializedName(value = "SubjectName")
    var SubjectName: String? = null,
    var isChoose: Boolean = false
)
