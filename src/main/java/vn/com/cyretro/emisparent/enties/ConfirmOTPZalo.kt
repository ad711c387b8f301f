/*
 * Bundles nullable fields for confirming an OTP: token provider, user name, code, provider type,
 * client credentials, OTP type and device info.
 */
package vn.com.cyretro.emisparent.enties

class ConfirmOTPZalo {

    var TokenProvider: String? = null

    var UserName: String? = null

    var Code: String? = null

    var ProviderType: Int? = null

    var ClientId: String? = null

    var ClientSecret: String? = null

    var OTPCodeType: String? = null

    var DeviceInfo: String? = null
}
