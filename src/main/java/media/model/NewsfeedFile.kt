package media.model

/**
 * Mô tả file đính kèm trong bài viết.
 */
data class NewsfeedFile(
    val fileName: String?,
    val link: String?,
    val ext: String?
)
