package callback

import androidx.lifecycle.ViewModel
import media.model.NewsfeedFile
import media.model.NewsfeedPost
import media.model.NewsfeedPostMedia
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike

/**
 * What the post components report to their host: taps on a post, its media, files, links, group,
 * votes and likes.
 */
interface PostCallback {
    fun onPostClick(payload: NewsfeedPost, isShowKeyboard: Boolean = false)
    fun showDetail(payload: NewsfeedPost)
    fun openPost(payload: NewsfeedPost)
    fun openComments(payload: NewsfeedPost, showKeyboard: Boolean)
    fun onReadMoreClick(payload: NewsfeedPost, isShowKeyboard: Boolean)
    fun onMoreClick(payload: NewsfeedPost)
    fun onMediaClick(listMedias: List<NewsfeedPostMedia>, position: Int)
    fun onMoreMediaClick(payload: NewsfeedPost)
    fun onShowAllMedia(payload: NewsfeedPost)
    fun onTaggedChildrenClick(payload: NewsfeedPost)
    fun onFileClick(file: NewsfeedFile)
    fun onLinkClick(payload: NewsfeedPost)
    fun onGroupClick(groupId: String?)
    fun refreshPost(groupId: String)
    fun onSeeAllClicked()
    fun notifyLikeChanged(payload: NewsfeedPost)
    fun showLikes(likes: ListLike)
    fun onVoteOptionClick(item: VoteOptionContentPost, postData: NewsfeedPost)
    fun onVoteInfoClick(item: VoteOptionContentPost)

    /** The feed header's filter/sort icon; hosts without that header have nothing to do. */
    fun onFilterSortClick(presenter: ViewModel) {}
}
