/*
 * Shows a list of pinned posts through a Litho component that reads from a NewFeedPresenter view
 * model. The activity acts as the component's PostCallback: it turns taps into screen launches,
 * dialogs, analytics events or presenter calls. Between onCreate and onDestroy it is registered on
 * the default EventBus, and events from other screens (post, comment, survey and delete results)
 * make it reload, update or remove items in the same presenter. Errors from the presenter's event
 * flow show a toast.
 */
package vn.com.cyretro.sisapteacher.newsfeed_litho.component.pinnedpost

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import om.Action
import om.Feature

import callback.PostCallback

import com.facebook.litho.AOSPLithoLifecycleProvider
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.collection.OnNearCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.util.Date

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

import media.model.NewsfeedFile
import media.model.NewsfeedPost
import media.model.NewsfeedPostMedia

import app.base.FlowObserver


import newsfeed.presenter.NewFeedPresenter

import refresh.RefreshType

import newsfeed.state.NewFeedState

import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.EventSurveySuccess
import vn.com.cyretro.emisparent.enties.ReloadNewfeed
import vn.com.cyretro.emisparent.enties.events.EventAnalytic
import vn.com.cyretro.emisparent.enties.group.OnDeleteCommentSuccess
import vn.com.cyretro.emisparent.enties.group.PostSuccess
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePostError
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail
import vn.com.cyretro.emisparent.mediaviewer.MediaViewerActivity
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.FireBaseCommonEnum
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.MISACommonV2
import vn.com.cyretro.emisparent.view.newsfeed.listlike.ListLikeFragment
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup.GroupDetailActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.list_attachment.ListAttachmentActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.ListVotedActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.seemore.SeeMoreFragment
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.view_list_attachment.ViewListAttachmentActivity
import vn.com.cyretro.emisparent.worker.network.GsonHelper

class PinnedPostActivity : AppCompatActivity(), PostCallback {

    /**
     * Created on first use, so the component, the flow observer and every event handler share one
     * presenter instance from this activity's ViewModelStore.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(NewFeedPresenter::class.java)
    }

    private fun getViewModel(): NewFeedPresenter {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering before the first load lets events posted during loading reach the handlers
        // below; onDestroy unregisters to match.
        EventBus.getDefault().register(this)
        // Starts the first load before the LithoView is built; the component receives the same
        // presenter and renders whatever it loads.
        getViewModel().loadPosts(RefreshType.Refresh)
        // Pull-to-refresh hides the spinner at once and starts a Refresh load rather than waiting
        // for it to finish. The no-op near-end callback means scrolling to the bottom requests
        // nothing more.
        val lithoView = LithoView.create(
            ComponentContext(this),
            PinnedPostComponent(
                this,
                getViewModel(),
                onPullToRefresh = {
                    it.setRefreshing(false)
                    getViewModel().loadPosts(RefreshType.Refresh)
                },
                onNearEnd = OnNearCallback { },
                callback = this
            ),
            AOSPLithoLifecycleProvider(this)
        )
        setContentView(lithoView)
        // Stream errors are only printed, and only ErrorState shows a toast; every other state is
        // ignored here. The chain is handed to FlowObserver with this activity.
        getViewModel().eventFlow
            .catch { cause: Throwable -> cause.printStackTrace() }
            .onEach {
                when (it) {
                    NewFeedState.ErrorState -> MISACommon.showToastError(
                        this,
                        getString(R.string.error_exception)
                    )
                    else -> {}
                }
            }.let { FlowObserver(this, it) {} }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clearing the store calls onCleared on the presenter even during a configuration change,
        // so a recreated activity gets a new presenter and loads again from onCreate.
        viewModelStore.clear()
    }

    /**
     * A deleted comment triggers a Reload load; any exception goes to handleException instead of
     * crashing the event delivery.
     */
    @Subscribe
    fun onEvent(data: OnDeleteCommentSuccess) {
        try {
            getViewModel().loadPosts(RefreshType.Reload)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(success: PostSuccess) {
        try {
            getViewModel().loadPosts(RefreshType.Refresh)
        } catch (e: Exception) {
            MISACommon.handleException(e, "")
        }
    }

    override fun onFileClick(file: NewsfeedFile) {
        EventBus.getDefault().post(
            EventAnalytic(Feature.PINNED_POST, Action.OPEN_LINK, null)
        )
        // A null link or file name is passed on as an empty string.
        MISACommonV2.download(
            this,
            file.link ?: "",
            file.fileName ?: "",
            null, false, 15000, 15000
        )
    }

    override fun onMoreMediaClick(payload: NewsfeedPost) {
        // Only the inner payload is sent, as Gson JSON, under the key "NewsfeedResponse"; other
        // targets below use different key spellings, which must match what each target reads.
        val intent = Intent(this@PinnedPostActivity, ViewListAttachmentActivity::class.java)
        intent.putExtra(
            "NewsfeedResponse", GsonHelper.getGson()
                .toJson(payload.payload)
        )
        startActivity(intent)
    }

    override fun onMediaClick(listMedias: List<NewsfeedPostMedia>, position: Int) {
        try {
            // The current time is passed as the date together with the tapped index into the media
            // list.
            startActivity(
                MediaViewerActivity.createIntentWithDate(
                    this,
                    listMedias,
                    Date(),
                    position
                )
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Unlike onPostClick, this always opens the detail screen with the keyboard flag set to true.
     */
    override fun showDetail(payload: NewsfeedPost) {
        val intent = Intent(this, TimeLineDetailActivity::class.java)
        intent.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(payload.payload))
        intent.putExtra("IsShowKeyboard", true)
        startActivity(intent)
    }

    override fun notifyLikeChanged(payload: NewsfeedPost) {
        getViewModel().likePost(payload)
        EventBus.getDefault().post(EventAnalytic(Feature.PINNED_POST, Action.LIKE, null))
    }

    override fun onPostClick(payload: NewsfeedPost, showKeyboard: Boolean) {
        val intent = Intent(this, TimeLineDetailActivity::class.java)
        // The wrapper's like count is copied into the payload's count object before serialization,
        // so the detail screen gets the count shown in the list; if the payload has no count
        // object, nothing is copied.
        val likeCount = payload.payload.likeCount
        if (likeCount != null) {
            likeCount.setLike(payload.likeCount)
        }
        intent.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(payload.payload))
        intent.putExtra("IsShowKeyboard", showKeyboard)
        startActivity(intent)
        EventBus.getDefault().post(EventAnalytic(Feature.PINNED_POST, Action.COMMENT, null))
    }

    /**
     * Only the post id is passed; the target screen works from that id.
     */
    override fun onTaggedChildrenClick(payload: NewsfeedPost) {
        val intent = Intent(this, ListAttachmentActivity::class.java)
        intent.putExtra("PostID", payload.id)
        startActivity(intent)
    }

    override fun onLinkClick(payload: NewsfeedPost) {
        // Ghi nhận lượt phát sinh khi bấm vào đường dẫn
        EventBus.getDefault().post(
            EventAnalytic(Feature.PINNED_POST, Action.OPEN_LINK, null)
        )

        // A null link is passed on as an empty string.
        MISACommonV2.openUrl(payload.link ?: "", this)
    }

    override fun onMoreClick(payload: NewsfeedPost) {
        try {
            SeeMoreFragment(object : SeeMoreFragment.SeeMoreCallback {
                override fun pinPost(newsFeedDetail: NewsFeedDetail) {

                }

                override fun unpinPost(detail: NewsFeedDetail?) {

                }

                override fun savePost(detail: NewsFeedDetail?, layout: LinearLayout?) {
                }

                override fun unsavePost(newsFeedDetail: NewsFeedDetail) {
                }

            }).apply {
                // The sheet gets a NewsFeedDetail that carries both the list position and the raw
                // payload of the tapped post.
                setNewsFeed(NewsFeedDetail().apply {
                    position = payload.position
                    newFeed = payload.payload
                })
            }.show(supportFragmentManager, null)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showLikes(data: ListLike) {
        // A failure to hide the keyboard is handled here so that the likes dialog below still
        // opens.
        try {
            MISACommon.hideKeyBoard(this)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        // Gọi dialog list like
        ListLikeFragment.newInstance().apply {
            setPost(data.statusNewsFeed)
            setLikeCount(data.statusNewsFeed.countStatus.countLike)
        }.show(supportFragmentManager, null)
    }

    override fun onVoteInfoClick(item: VoteOptionContentPost) {
        // Returns without doing anything when the option has no vote item.
        val voteItem = item.voteItem ?: return
        val intent = Intent(this, ListVotedActivity::class.java)
        intent.run {
            putExtra("KEY_VOTE_ITEM_ID", voteItem.Id)
            putExtra("KEY_VOTE_ITEM_NAME", voteItem.Content)
            // The IsAddedByParent flag is what goes under "KEY_VOTE_DATA".
            putExtra("KEY_VOTE_DATA", voteItem.IsAddedByParent)
            startActivity(this)
        }
    }

    override fun onVoteOptionClick(item: VoteOptionContentPost, postData: NewsfeedPost) {
        // Voting is delegated to the presenter with the inner payload, not the list wrapper.
        getViewModel().onVoteClicked(this, item, postData.payload)
    }

    override fun onGroupClick(groupId: String?) {
        // Analytic
        val type = FireBaseCommonEnum.SocialBusinessType.newfeedGroup
        // The type's value and name are sent as the event, with empty strings for the other two
        // text arguments.
        MISACommon.logEventFirebase(
            type.value, "",
            FireBaseCommonEnum.BusinessGroup.Social.value, "",
            type.getName()
        )

        // Biến kiểm tra đang ở trang nào để load dữ liệu phù hợp
        MISACache.getInstance().putStringValue(
            "KEY_DETAIL_GROUP",
            CommonEnum.TypeSeeMoreAndComment.DetailGroup.value
        )

        // Mở chi tiết nhóm
        val intent = Intent(this@PinnedPostActivity, GroupDetailActivity::class.java)

        // Both cache values are written before startActivity, so they are in place when the group
        // screen starts.
        MISACache.getInstance().putBooleanValue(
            "KEY_IS_SHOW_PIN_POST",
            true
        )

        intent.run {
            putExtra("KEY_GROUP_ID", groupId)
            startActivity(this)
        }
    }

    // This screen is the full list of pinned posts already.
    override fun onSeeAllClicked() {}

    /**
     * The subscriber takes a nullable event, and the presenter is updated only when the event and
     * its newFeed are both non-null.
     */
    @Subscribe
    fun onEvent(detail: NewsFeedDetail?) {
        if (detail?.newFeed != null) {
            getViewModel().updatePost(detail.newFeed)
        }
    }

    /**
     * A ReloadNewfeed event reloads the list, with errors passed to handleException.
     */
    @Subscribe
    fun onEvent(newfeed: ReloadNewfeed) {
        try {
            getViewModel().loadPosts(RefreshType.Reload)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * A finished survey also reloads the list in the same way.
     */
    @Subscribe
    fun onEvent(success: EventSurveySuccess) {
        try {
            getViewModel().loadPosts(RefreshType.Reload)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


    /**
     * Removes the item at the position stored in the event's detail, so that position has to match
     * this presenter's list; an out-of-range position ends in handleException if removeItem
     * throws.
     */
    @Subscribe
    fun onEvent(deletePost: DeletePost) {
        try {
            getViewModel().removeItem(deletePost.newsFeedDetail.position)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The toast appears only for a non-null event.
     */
    @Subscribe
    fun onEvent(error: DeletePostError?) {
        if (error != null) {
            try {
                MISACommon.showToastError(this, getString(R.string.error_exception))
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
    }
}
