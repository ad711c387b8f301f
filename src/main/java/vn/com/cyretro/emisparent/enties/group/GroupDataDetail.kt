package vn.com.cyretro.emisparent.enties.group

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
    var Admin: List<MemberParam>? = null
    var AuthPrivacy: Int = 0
    var AvatarNameGroup: String? = null
    var Category: List<CategoryPage>? = null
    var CreatedDate: Date? = null
    var Description: String? = null
    var Email: String? = null
    var GroupInfo: GroupInfo? = null
    var Id: String? = null
    var Link: String? = null
    var Members: List<MemberParam>? = null
    var ModifiedDate: Date? = null
    var Name: String? = null
    var NumberMember: Int = 0
    var PageInfo: PageInfo? = null
    var Phone: String? = null
    var Type: Int? = null
    var TypeGroup: Int? = null//loai page
    var Version: Int = 0
    var UserTarget: List<String>? = null
    var SchoolLevel: List<Int>? = null
    var isBackGround: Boolean = false
    var numberMore: Int = 0

    // The last member whose id matches the current user and who is an admin or manager
    var Admin1: MemberParam? = null
        get() {
            // Recomputed from Members and the cached id on every read. The backing field is never
            // read here, so a value assigned to Admin1 is never returned.
            var result: MemberParam? = null
            // Null or empty Members gives null.
            if (Members != null && Members!!.size > 0) {
                for (item in Members!!) {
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
