/*
 * Describes a device through nullable type, name, id, model, branch and OS name strings.
 */
package vn.com.cyretro.emisparent.enties

class DeviceInfoLogin {
    var DeviceType: String? = null

    var DeviceName: String? = null

    var DeviceId: String? = null

    var DeviceModel: String? = null

    var DeviceBranch: String? = null

    var OSName: String? = null
}
