package vn.com.cyretro.emisparent.enties.reponse

import com.google.gson.annotations.SerializedName

import vn.com.cyretro.emisparent.enties.datanewfeed.MediaTag

/**
 * As a data class, equality, hashCode and copy use all nine fields, including listMediaTag.
 */
data class Media(
	@SerializedName("MediaId")
	val mediaId: String? = null,
	@SerializedName("Type")
	val type: Int? = null,
	@SerializedName("Name")
	val name: String? = null,
	@SerializedName("FileSize")
	val fileSize: Double? = null,
	@SerializedName("Ext")
	val ext: String? = null,
	@SerializedName("CreDate")
	val creDate: String? = null,
    @SerializedName("Link")
    val link: String? = null,
    @SerializedName("ListMediaTag")
    val listMediaTag: List<MediaTag>? = null,
	@SerializedName("MediaQuality")
	val mediaQuality: Int? = null
)
