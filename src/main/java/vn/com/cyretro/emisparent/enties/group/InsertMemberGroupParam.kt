/*
 * Two nullable strings; ListMember holds a single String, not a list.
 */
package vn.com.cyretro.emisparent.enties.group

class InsertMemberGroupParam {
    var GroupID: String? = null
    var ListMember: String? = null
}
