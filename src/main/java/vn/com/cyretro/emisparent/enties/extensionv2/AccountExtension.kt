/*
 * Groups a Student, its InforExtension and a list of PackagePayment; all three are nullable and
 * start null when built with the empty constructor.
 */
package vn.com.cyretro.emisparent.enties.extensionv2

import vn.com.cyretro.emisparent.enties.inforstudent.Student

class AccountExtension {
    var student: Student? = null
    var inforExtension: InforExtension? = null
    var listPackagePayment : List<PackagePayment>? = null

    constructor()

    /**
     * Sets student and inforExtension only, so listPackagePayment stays null until it is assigned
     * separately.
     */
    constructor(student: Student, inforExtension: InforExtension) {
        this.student = student
        this.inforExtension = inforExtension
    }
}
