/*
 * Pairs a company code with a school year, which is held as a string here.
 */
package vn.com.cyretro.emisparent.enties.param

class GetSMSPackageParam {
    var CompanyCode: String? = null
    var SchoolYear: String? = null
}
