/*
 * Holds an optional name and nickname that Gson writes and reads under the keys "Name" and
 * "NickName".
 */
package vn.com.cyretro.emisparent.enties

import com.google.gson.annotations.SerializedName

class ViewPostParam(
    @field:SerializedName("Name") var name: String? = null,
    @field:SerializedName("NickName") var nickName: String? = null
)
