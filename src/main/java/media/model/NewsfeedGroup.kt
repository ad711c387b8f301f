package media.model

/**
 * Mô tả nhóm của bài viết.
 */
data class NewsfeedGroup(
    val id: String,
    val groupName: String?,
    val type: Int,
    val imageUrl: String?
) {
    /**
     * Only -1 counts as unknown; other negative values do not.
     */
    fun isUnknownType(): Boolean = type == -1
}
