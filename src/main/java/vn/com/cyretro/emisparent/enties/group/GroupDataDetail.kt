package vn.com.cyretro.emisparent.enties.group

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

import vn.com.cyretro.emisparent.enties.group.creategroup.MemberParam
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACache

/**
 * Serializable: every value stored in a field must itself be serializable at runtime, including
 * the MemberParam and CategoryPage elements in the lists.
 */
class GroupDataDetail : Serializable {
    @SerializedName("Admin")
    var admin: List<MemberParam>? = null
    @SerializedName("AuthPrivacy")
    var authPrivacy: Int = 0
    @SerializedName("AvatarNameGroup")
    var avatarNameGroup: String? = null
    @SerializedName("Category")
    var category: List<CategoryPage>? = null
    @SerializedName("CreatedDate")
    var createdDate: Date? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("Email")
    var email: String? = null
    @SerializedName("GroupInfo")
    var groupInfo: GroupInfo? = null
    @SerializedName("Id")
    var id: String? = null
    @SerializedName("Link")
    var link: String? = null
    @SerializedName("Members")
    var members: List<MemberParam>? = null
    @SerializedName("ModifiedDate")
    var modifiedDate: Date? = null
    @SerializedName("Name")
    var name: String? = null
    @SerializedName("NumberMember")
    var numberMember: Int = 0
    @SerializedName("PageInfo")
    var pageInfo: PageInfo? = null
    @SerializedName("Phone")
    var phone: String? = null
    @SerializedName("Type")
    var type: Int? = null
    @SerializedName("TypeGroup")
    var typeGroup: Int? = null//loai page
    @SerializedName("Version")
    var version: Int = 0
    @SerializedName("UserTarget")
    var userTarget: List<String>? = null
    @SerializedName("SchoolLevel")
    var schoolLevel: List<Int>? = null
    var isBackGround: Boolean = false
    var numberMore: Int = 0

    // The last member whose id matches the current user and who is an admin or manager
    @SerializedName("Admin1")
    var admin1: MemberParam? = null
        get() {
            // Recomputed from members and the cached id on every read. The backing field is never
            // read here, so a value assigned to admin1 is never returned.
            var result: MemberParam? = null
            // Null or empty members gives null.
            if (members != null && members!!.size > 0) {
                for (item in members!!) {
                    // Case-insensitive id match. A member with a null MisaId never matches.
                    if (item.MisaId?.lowercase() == MISACache.getInstance()
                            .getStringValue("KEY_SISAPID").lowercase()
                        && (item.RoleType == CommonEnum.TypeManager.Admin.value
                                || item.RoleType == CommonEnum.TypeManager.Manager.value)
                    ) {
                        // There is no break, so a later match replaces an earlier one.
                        result = item
                    }
                }
            }
            return result
        }
}
