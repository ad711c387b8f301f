/*
 * Serializable holder of a student's extension state: identifiers, school year information, the
 * three Boolean flags CN, HKI and HKII, amount, license details and payment flags.
 */
package vn.com.cyretro.emisparent.enties.extensionv2

import java.io.Serializable
import java.util.Date

import vn.com.cyretro.emisparent.enties.SchoolYearInfo

/**
 * Every field is nullable and starts null, so readers must handle unset values.
 */
class InforExtension: Serializable {
    var StudentID :String ? = null
    var StudentName :String ? = null
    var CompanyCode :String ? = null
    var SchoolYearInfo: SchoolYearInfo  ? = null
    var CN: Boolean ? = null
    var HKI : Boolean ? = null
    var HKII : Boolean ? = null
    var Amount: Int ? = null
    var HasLicense: Boolean ? = null
    var LicenseInfo :String ? = null
    /**
     * Uses java.util.Date, which is itself Serializable, so this field does not break
     * serialization of the class.
     */
    var CurrentDate: Date ? = null
    var IsEnablePaymentSISAP:Boolean ? = null
    var IsPaid:Boolean ? = null
    var SMSPackageName :String ? = null
}
