/*
 * Two nullable string fields, both null until assigned by the caller.
 */
package vn.com.cyretro.emisparent.enties.group

class RemoveLinkAccountStudentParam {
    var CompanyCode: String? = null
    var StudentID: String? = null
}
