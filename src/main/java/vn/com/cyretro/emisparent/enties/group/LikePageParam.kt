/*
 * Holds three nullable fields, one a nested UserLike; all start null.
 */
package vn.com.cyretro.emisparent.enties.group

class LikePageParam {
     var IsLike: Boolean? = null
    var GroupID: String? = null
     var UserLike: UserLike? = null
}
