/*
 * Holds employee, organization, school level and year, session, registration date, and an
 * equipment list carried as one string.
 */
package vn.com.cyretro.emisparent.enties

import java.util.Date

class DeleteEquipmentForRegistration {

    var EmployeeID: String? = null

    var EquipmentList: String? = null

    var OrganizationID: String? = null

    var RegistrationDate: Date? = null

    var SchoolLevel: Int? = null

    var SchoolYear: Int? = null

    var SessionApply: String? = null
}
