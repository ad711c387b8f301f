/*
 * Serializable holder; UserLikes is a list of UserLikes items, and every field starts null.
 */
package vn.com.cyretro.emisparent.enties.group

import java.io.Serializable

class PageInfo : Serializable {
    var isLiked: Boolean? = null
    var UserLikes: List<UserLikes>? = null
    var TotalLike: Int? = null
    var AvatarNamePage: String? = null

}
