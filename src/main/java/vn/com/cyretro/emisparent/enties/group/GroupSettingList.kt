/*
 * Serializable mutable holder with fields named like those of GroupDataDetail, but capitalized and
 * without @SerializedName; each field starts as null, zero or false.
 */
package vn.com.cyretro.emisparent.enties.group

import java.io.Serializable
import java.util.Date

import vn.com.cyretro.emisparent.enties.group.creategroup.MemberParam

class GroupSettingList : Serializable {
    /**
     * Unlike the admin list in GroupDataDetail, this holds a single member and has no computed
     * getter.
     */
    var Admin: MemberParam? = null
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
    /**
     * String here, while GroupDataDetail declares its type as Int?.
     */
    var Type: String? = null
    var TypeGroup: Int? = null//loai page
    var Version: Int = 0
    var UserTarget: List<String>? = null
    var SchoolLevel: List<Int>? = null
    var isBackGround: Boolean = false
    var numberMore: Int = 0
}
