/*
 * Binds the FileID, FileUrl and AccessToken JSON keys to camelCase properties through Gson
 * annotations.
 */
package vn.com.cyretro.emisparent.enties

import com.google.gson.annotations.SerializedName

class DataUploadDrive(
    @SerializedName("FileID")
    var fileID: String? = null,
    @SerializedName("FileUrl")
    var fileUrl: String? = null,
    @SerializedName("AccessToken")
    var accessToken: String? = null
)
