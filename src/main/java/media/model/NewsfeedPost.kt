package media.model

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PinnedPost
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert

/**
 * Mô tả item bài viết trong newsfeed, kèm payload gốc.
 */
data class NewsfeedPost(
    val id: String,
    val avatar: String?,
    val fullName: String?,
    val groupId: String? = "",
    val groupName: String?,
    val title: String?,
    val content: String?,
    val listMedias: List<@JvmSuppressWildcards NewsfeedPostMedia>,
    val listOriginMedia: List<@JvmSuppressWildcards NewsfeedPostMedia>,
    val createdTime: String?,
    var likeCount: Int = 0,
    var commentCount: Int = 0,
    var viewCount: Int = 0,
    var isLike: Boolean = false,
    var position: Int = -1,
    val canInteractWithPost: Boolean = false,
    val comment: NewsfeedComment? = null,
    val payload: NewFeedRespone,
    var voteData: VoteUpsert? = null,
    val translatedText: String?,
    val classroomID: String?,
    var numberMediaTag: Int = 0,
    val listFile: List<NewsfeedFile>,
    val link: String?,
    val linkTitle: String?,
    val isImageChildsInPost: Boolean?,
    var numberImageTag: Int = 0,
    var numberVideoTag: Int = 0,
    var isPinnedPost: Boolean? = false,
    var pinnedPost: PinnedPost? = null
)
