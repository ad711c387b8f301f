/*
 * Carries a verification code and a phone number as nullable strings.
 */
package vn.com.cyretro.emisparent.enties

class ConfirmOTPCreateAccountHomeWorkNowParam {
    var Code:String? = null
    var Phonenumber:String? = null
}
