/*
 * Holds one nullable SchoolYear integer, which is null until it is set.
 */
package vn.com.cyretro.emisparent.enties.extensionv2

class GetConfigExtensionByParentIDParam {
    var SchoolYear : Int ?= null
}
