package callback

import androidx.lifecycle.ViewModel
import media.model.NewsfeedFile
import media.model.NewsfeedPost
import media.model.NewsfeedPostMedia
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike

/**
 * What the post components report to their host: taps on a post, its media, files, links, group,
 * votes and likes. The components' other names for the same taps (openPost, openComments,
 * onReadMoreClick, onShowAllMedia, refreshPost) hand on to the member that does that work.
 */
interface PostCallback {
    fun onPostClick(payload: NewsfeedPost, isShowKeyboard: Boolean = false)
    fun showDetail(payload: NewsfeedPost)
    fun openPost(payload: NewsfeedPost) = showDetail(payload)
    fun openComments(payload: NewsfeedPost, showKeyboard: Boolean) = onPostClick(payload, showKeyboard)
    fun onReadMoreClick(payload: NewsfeedPost, isShowKeyboard: Boolean) = onPostClick(payload, isShowKeyboard)
    fun onMoreClick(payload: NewsfeedPost)
    fun onMediaClick(listMedias: List<NewsfeedPostMedia>, position: Int)
    fun onMoreMediaClick(payload: NewsfeedPost)
    fun onShowAllMedia(payload: NewsfeedPost) = onMoreMediaClick(payload)
    fun onTaggedChildrenClick(payload: NewsfeedPost)
    fun onFileClick(file: NewsfeedFile)
    fun onLinkClick(payload: NewsfeedPost)
    fun onGroupClick(groupId: String?)
    fun refreshPost(groupId: String) = onGroupClick(groupId)
    fun onSeeAllClicked()
    fun notifyLikeChanged(payload: NewsfeedPost)
    fun showLikes(likes: ListLike)
    fun onVoteOptionClick(item: VoteOptionContentPost, postData: NewsfeedPost)
    fun onVoteInfoClick(item: VoteOptionContentPost)

    /** The feed header's filter/sort icon; hosts without that header have nothing to do. */
    fun onFilterSortClick(presenter: ViewModel) {}
}
