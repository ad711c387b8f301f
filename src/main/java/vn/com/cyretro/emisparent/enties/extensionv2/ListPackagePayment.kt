/*
 * Wraps a nullable list of PackagePayment, which is null until it is assigned.
 */
package vn.com.cyretro.emisparent.enties.extensionv2

class ListPackagePayment {
    var listPackagePayment : List<PackagePayment>? = null
}
