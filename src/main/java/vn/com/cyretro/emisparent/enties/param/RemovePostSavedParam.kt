/*
 * Wraps one nullable PostID, matching the single field of InsertSavedPostParam.
 */
package vn.com.cyretro.emisparent.enties.param

class RemovePostSavedParam {
    var PostID: String? = null
}
