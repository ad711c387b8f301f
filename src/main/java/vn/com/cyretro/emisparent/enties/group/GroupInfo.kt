/*
 * Serializable bag of fields that GroupDataDetail carries as groupInfo; every field starts null.
 */
package vn.com.cyretro.emisparent.enties.group

import java.io.Serializable

class GroupInfo : Serializable {
    var OtherInfo: String? = null
    var Achievements: String? = null
    var NumberStudent: Int? = null
    var ClassID: Int? = null
    var NumberClass: String? = null
    var CompanyCode: String? = null
}
