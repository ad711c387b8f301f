/*
 * Sixteen nullable fields, all null until set; unlike UserLikes, it is not Serializable.
 */
package vn.com.cyretro.emisparent.enties.group

class UserLike {
    var MemberType: Int? = null
    var ChatID: String? = null
    var ChatIDMD5: String? = null
    var UserID: String? = null
    var NotifyType: Int? = null
    var Name: String? = null
    var ParentFullName: String? = null
    var Phone: String? = null
    var Address: String? = null
    var OrganizationUnitName: String? = null
    var ClassID: Int? = null
    var ClassName: String? = null
    var Subject: String? = null
    var EmployeeID: String? = null
    var Gender: Int? = null
    /**
     * Nullable Boolean, so an unset value is null rather than false.
     */
    var IsHomeRoomTeacher: Boolean? = null
}
