package media.model

import java.util.UUID

/**
 * Mô tả model shimmer trong danh sách newsfeed.
 */
data class NewsfeedPostShimmer(val id: String = UUID.randomUUID().toString())
