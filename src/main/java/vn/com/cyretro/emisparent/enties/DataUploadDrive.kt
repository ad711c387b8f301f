package vn.com.cyretro.emisparent.enties

import ic.c_2

/**
 * All three values are optional, default to null, and can be set independently.
 */
class DataUploadDrive(
    @c_2("FileID")
    var fileID: String? = null,
    @c_2("FileUrl")
    var fileUrl: String? = null,
    @c_2("AccessToken")
    var accessToken: String? = null
)
