/*
 * Holds contact email and phone, send method, transaction ID and a nested ForgotTeacherMisaID, all
 * nullable.
 */
package vn.com.cyretro.emisparent.enties.param

class CodeForgotTeacherResonse {
    var Email: String? = null
    var ForgotMisaid: ForgotTeacherMisaID? = null
    var Phone: String? = null
    var SendMethod: Int? = null
    var TransactionID: String? = null
}
