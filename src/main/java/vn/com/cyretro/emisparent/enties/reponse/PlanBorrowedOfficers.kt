/*
 * Mutable record of identity and contact text fields plus three java.util.Date fields. Every
 * property is nullable and starts as null.
 */
package vn.com.cyretro.emisparent.enties.reponse

import java.util.Date

class PlanBorrowedOfficers {
    var DepartmentID: String? = null
    var DepartmentName: String? = null
    var EmployeeCode: String? = null
    var EmployeeID: String? = null
    var FirstName: String? = null
    var FullName: String? = null
    var PhoneNumber: String? = null
    var FromDate: Date? = null
    var ToDate: Date? = null
    var ReturnDate: Date? = null
}
