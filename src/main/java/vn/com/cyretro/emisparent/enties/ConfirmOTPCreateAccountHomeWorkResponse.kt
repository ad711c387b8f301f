/*
 * Holds nullable account fields for a user confirmed through OTP, plus an isSelected flag that
 * starts as false; implementing Serializable allows Java object serialization of instances.
 */
package vn.com.cyretro.emisparent.enties

import java.io.Serializable
import java.util.Date

class ConfirmOTPCreateAccountHomeWorkResponse : Serializable{
    var isSelected: Boolean = false
    var FullName: String? = null

    var UserName: String? = null

    var LockoutEnabled: Boolean? = null

    var PhoneNumber: String? = null

    var AccessFailedCount: Int? = null

    var EmailConfirmed: String? = null

    var StudentID: String? = null

    var PhoneNumberConfirmed: Boolean? = null

    var Birthday: Date? = null

    var EntityState: Int? = null
}
