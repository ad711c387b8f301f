/*
 * Carries a single nullable post ID string, unset until assigned.
 */
package vn.com.cyretro.emisparent.enties.param

class InsertSavedPostParam {
    var PostID: String? = null
}
