package media.model

import java.util.UUID

/**
 * Mô tả model shimmer trong danh sách newsfeed.
 */
data class NewsfeedPostShimmerModel(val id: String = UUID.randomUUID().toString())
