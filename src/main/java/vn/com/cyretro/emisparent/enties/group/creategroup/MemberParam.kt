/*
 * Holds one member's data as mutable properties and implements Serializable, so an instance can go
 * through Java serialization, including when nested as Admin or Members in GroupDataDetailV2.
 */
package vn.com.cyretro.emisparent.enties.group.creategroup

import java.io.Serializable
import java.util.Date

import vn.com.cyretro.emisparent.enties.group.GroupInfo

class MemberParam:Serializable {
    var Address: String? = null
    var Birthday: Date? = null
    var ChatID: String? = null
    var ChatIDMD5: String? = null
    var ClassID: Int? = null
    var ClassName: String? = null
    var Email: String? = null
    var EmployeeID: String? = null
    var Gender: Int? = null
    var IsHomeRoomTeacher: Boolean? = null
    var LastestLogin: Date? = null
    var LinkAvatar: String? = null
    var ListRoleDictionaryKey: List<Int>? = null
    var MemberType: Int? = null
    var MisaId: String? = null
    var Name: String? = null
    var NameRemoveUnicode: String? = null
    var NotifyType: Int? = null
    var OrganizationUnitName: String? = null
    var ParentFullName: String? = null
    var Permission: List<Int>? = null
    var Phone: String? = null
    var RoleType: Int? = null
    var Subject: String? = null
    /**
     * If the GroupInfo stored here is not Serializable, Java serialization of the whole
     * MemberParam throws NotSerializableException.
     */
    var groupInfo:GroupInfo? = null
    /**
     * isChecked and IsAddMin are the only non-null fields, and both start false.
     */
    var isChecked:Boolean = false
    var IsAddMin:Boolean = false
    constructor()
    /**
     * Sets only ClassName; for example, MemberParam("A") has ClassName "A", with every other field
     * null or false.
     */
    constructor(ClassName: String) : this() {
        this.ClassName = ClassName
    }

}
