/*
 * Mutable holder for response code, text and signature, all defaulting to null.
 */
package vn.com.cyretro.emisparent.enties.msb.unlinkcardmsb

class UnLinkCardMSBRespone {

    var responseCode: String? = null
    var responseText: String? = null
    var signature: String? = null
}
