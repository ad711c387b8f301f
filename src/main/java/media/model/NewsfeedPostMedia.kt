package media.model

import vn.com.cyretro.emisparent.enties.datanewfeed.MediaTag
import vn.com.cyretro.emisparent.utils.CommonEnumV2

/**
 * Mô tả media của bài viết.
 */
data class NewsfeedPostMedia(
    val imageUrl: String?,
    val fileName: String?,
    val videoUrl: String?,
    val mediaID: String?,
    val attachmentName: String?,
    var listMediaTag: List<MediaTag>?,
    var mediaQuality: CommonEnumV2.EMediaQuality?
)
