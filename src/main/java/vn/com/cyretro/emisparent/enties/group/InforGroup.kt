package vn.com.cyretro.emisparent.enties.group

import vn.com.cyretro.emisparent.enties.group.creategroup.MemberParam

/**
 * Holds six nullable values in read-only properties, each fixed by the constructor.
 */
class InforGroup(val Name: String?, val Admin: MemberParam?, val Members: List<MemberParam>?, val NumberMember: Int?, val AuthPrivacy: Int?, val Link: String?)
