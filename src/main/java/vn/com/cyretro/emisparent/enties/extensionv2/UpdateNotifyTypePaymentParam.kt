/*
 * Holds a student ID, a school year and a notify type, each nullable and null by default.
 */
package vn.com.cyretro.emisparent.enties.extensionv2

class UpdateNotifyTypePaymentParam {
    var StudentID :String ? = null
    var SchoolYear : Int?= null
    var NotifyType : Int ?= null
}
