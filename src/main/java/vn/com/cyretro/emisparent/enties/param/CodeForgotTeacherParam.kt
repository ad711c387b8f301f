/*
 * Bundles a company code, a send method and a transaction ID, each nullable.
 */
package vn.com.cyretro.emisparent.enties.param

class CodeForgotTeacherParam {
    var CompanyCode: String? = null
    var SendMethod: Int? = null
    var TransactionID: String? = null
}
