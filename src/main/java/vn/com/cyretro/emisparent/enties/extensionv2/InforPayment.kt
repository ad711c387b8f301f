/*
 * Serializable payment record built from an integer payment type and an optional Student.
 */
package vn.com.cyretro.emisparent.enties.extensionv2

import java.io.Serializable

import vn.com.cyretro.emisparent.enties.inforstudent.Student

/**
 * The constructor arguments seed typePay and student, while amount, number, semesterNotify and
 * both SMS package fields start null.
 */
class InforPayment(typePay: Int, student: Student?) : Serializable {
    var typePay = typePay
    var student:Student? = student
    var amount:Int? = null
    var number :Int? = null
    var semesterNotify : Int? = null
    var SMSPackageCode : Int? = null
    var SMSPackageName : String? = null
}
