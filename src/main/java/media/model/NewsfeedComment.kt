package media.model

/**
 * Mô tả bình luận của bài viết.
 */
data class NewsfeedComment(
    val avatar: String?,
    val fullName: String?,
    val content: String?,
    val listImages: List<String>,
    val createdTime: String
)
