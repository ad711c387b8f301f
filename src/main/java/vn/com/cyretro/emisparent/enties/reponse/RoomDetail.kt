/*
 * Nullable mutable room fields. IsRecentRegistration is an Int, while isChoose is a Boolean.
 */
package vn.com.cyretro.emisparent.enties.reponse

class RoomDetail {
    var RoomID: Int? = null
    var RoomName: String? = null
    var NumberAvailableForOrder: Float? = null
    var IsRecentRegistration: Int? = null
    var isChoose: Boolean? = null
}
