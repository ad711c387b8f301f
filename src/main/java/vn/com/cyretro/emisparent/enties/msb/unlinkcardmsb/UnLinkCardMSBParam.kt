/*
 * Mutable holder for unlink-card request fields, each defaulting to null.
 */
package vn.com.cyretro.emisparent.enties.msb.unlinkcardmsb

class UnLinkCardMSBParam {

    var appCustomerId: String? = null
    var appId: String? = null
    var bankCode: String? = null
    var fromId: String? = null
}
