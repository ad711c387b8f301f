/*
 * Holds five nullable media fields, null until set, and implements Java Serializable.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult

import java.io.Serializable

class MediaSavePost : Serializable {
    var Ext: String? = null
    var Link: String? = null
    var MediaID: String? = null
    var Name: String? = null
    var Type: Int? = null
}
