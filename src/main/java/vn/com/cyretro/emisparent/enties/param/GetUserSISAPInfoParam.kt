/*
 * Carries one nullable UserID string, unset until a caller assigns it.
 */
package vn.com.cyretro.emisparent.enties.param

class GetUserSISAPInfoParam {
    var UserID: String? = null
}
