package vn.com.cyretro.emisparent.enties.reponse

import vn.com.cyretro.emisparent.enties.datanewfeed.MediaTag

/**
 * As a data class, equality, hashCode and copy use all nine fields, including ListMediaTag.
 */
data class Media(
	val MediaId: String? = null,
	val Type: Int? = null,
	val Name: String? = null,
	val FileSize: Double? = null,
	val Ext: String? = null,
	val CreDate: String? = null,
    val Link: String? = null,
    val ListMediaTag: List<MediaTag>? = null,
	val MediaQuality: Int? = null
)
