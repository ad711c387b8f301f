/*
 * Pairs a URL type with an eContact code and implements Serializable.
 */
package vn.com.cyretro.emisparent.enties

import java.io.Serializable

class DeepLinkEntity(
    var urlType: String? = null,
    var eContactCode: String? = null
): Serializable{
}
