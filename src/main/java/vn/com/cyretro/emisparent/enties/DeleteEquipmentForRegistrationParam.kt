/*
 * Wraps a single nullable string named Data.
 */
package vn.com.cyretro.emisparent.enties

class DeleteEquipmentForRegistrationParam {
    var Data:String? = null
}
