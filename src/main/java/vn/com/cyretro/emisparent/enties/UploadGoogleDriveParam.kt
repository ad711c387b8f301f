package vn.com.cyretro.emisparent.enties

/** Asks for a Drive upload token for one file of a group. */
class UploadGoogleDriveParam {
    var fileName: String? = null
    var groupName: String? = null
}
