/*
 * Holds detail values for one borrowed entry. The first three constructor arguments must be
 * passed, though each may be null; nameWarehouseRoom and the body fields default to null.
 */
package vn.com.cyretro.emisparent.enties.reponse

import java.util.ArrayList

import vn.com.cyretro.emisparent.enties.devicev2.DepartmentData

class DetailBorrowedOfficers(
    var numberAvailableForOrder: Float?,
    var isManagementDetail: Boolean?,
    var state: Int?,
    var nameWarehouseRoom: String? = null
) {
    var departmentData: DepartmentData? = null
    var listNumberBrand: ArrayList<NumberBrand>? = null
    var numberBrandName: String? = null
    var numberDevice: Float? = null

}
