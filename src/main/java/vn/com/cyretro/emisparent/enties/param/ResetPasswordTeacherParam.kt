/*
 * Bundles an access token, a company code and a transaction ID with a new password and its
 * confirmation.
 */
package vn.com.cyretro.emisparent.enties.param

class ResetPasswordTeacherParam {
    var AccessToken: String? = null
    var CompanyCode: String? = null
    var ConfirmPassword: String? = null
    var Password: String? = null
    var TransactionID: String? = null
}
