/*
 * Serializable element type of the UserLikes list in PageInfo; four nullable fields.
 */
package vn.com.cyretro.emisparent.enties.group

import java.io.Serializable

class UserLikes : Serializable {
    var UserId: String? = null
    var Name: String? = null
    var LikeType: Int? = null
    var LinkAvatar: String? = null
}
