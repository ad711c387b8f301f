/*
 * Describes one payment package: its amount, unit, quantity and support percent, plus the SMS and
 * app package details.
 */
package vn.com.cyretro.emisparent.enties.extensionv2

class PackagePayment {
    var PackageDetail: String? = null
    var DictionaryKey: Int? = null
    var Description: String? = null
    var Amount: Int? = null
    var Unit: Int? = null
    var Quantity: Int? = null
    var SupportPercent: Int? = null
    var SMSPackageID: Int? = null
    var SMSPackageName: String? = null
    var SMSPackageDetail: String? = null
    var AppPackageDetail: String? = null
    /**
     * isCheckChoose is a nullable Boolean, so null and false are distinct states that callers must
     * tell apart.
     */
    var isCheckChoose:Boolean? = null
}
