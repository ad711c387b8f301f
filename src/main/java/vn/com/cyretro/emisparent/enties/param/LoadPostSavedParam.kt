/*
 * Holds Skip and Take counts for paging, both null by default.
 */
package vn.com.cyretro.emisparent.enties.param

class LoadPostSavedParam {
    var Skip: Int? = null
    var Take: Int? = null
}
