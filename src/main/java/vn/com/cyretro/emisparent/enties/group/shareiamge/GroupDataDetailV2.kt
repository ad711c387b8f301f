/*
 * Serializable holder of group fields, with Admin and Members as MemberParam objects, so
 * serializing it serializes those members too.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge

import java.io.Serializable
import java.util.Date

import vn.com.cyretro.emisparent.enties.group.creategroup.MemberParam

class GroupDataDetailV2 :Serializable{
    var Admin : MemberParam ?= null
    /**
     * AuthPrivacy, NumberMember, Version and numberMore are non-null Ints starting at 0.
     */
    var AuthPrivacy : Int = 0
    var AvatarNameGroup :String ?= null
    var Category :String ?= null
    var CreatedDate : Date ?= null
    var Description :String ?= null
    var Id :String ?= null
    var Link :String ?=null
    var Members : List<MemberParam> ?= null
    var ModifiedDate :Date ?= null
    var Name :String ?= null
    /**
     * NumberMember is set separately and is not computed from the size of Members.
     */
    var NumberMember :Int = 0
    var SchoolLevel : List<Int> ?= null
    var Type :String ?= null
    var UserTarget :String ?= null
    var Version :Int = 0
    var numberMore : Int = 0
    var isBackGround: Boolean =false
}
