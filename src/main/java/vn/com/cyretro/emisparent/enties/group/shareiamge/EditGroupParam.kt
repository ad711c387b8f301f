/*
 * Holds four nullable strings, all null until set, and is Serializable.
 */
package vn.com.cyretro.emisparent.enties.group.shareiamge

import java.io.Serializable

class EditGroupParam :Serializable{
    var Description:String? = null
    var GroupID:String? = null
    var Link:String ?= null
    var Name:String? = null
}
