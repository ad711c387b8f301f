/*
 * Embeds a Litho-rendered newsfeed in a Flutter screen as a platform view, and acts as its own
 * lifecycle owner and ViewModel store so the presenter and the Litho tree can follow it. Data
 * flows out through the header component, which gets the presenter and this object as its
 * PostCallback. User actions come back as callback methods that open screens or dialogs or call
 * the presenter. Presenter output arrives as NewFeedState values on eventFlow, and EventBus events
 * from other screens trigger reloads or removals. Flutter's first getView moves the lifecycle to
 * RESUMED; dispose moves it to DESTROYED and clears the store.
 */
package newsfeed.platform

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.litho.AOSPLithoLifecycleProvider
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.collection.OnNearCallback
import io.flutter.plugin.platform.PlatformView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import newsfeed.NewsfeedHeaderComponent
import callback.PostCallback
import media.model.NewsfeedFile
import media.model.NewsfeedPost
import media.model.NewsfeedPostMedia
import vn.com.cyretro.emisparent.MainActivity
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.EventSurveySuccess
import vn.com.cyretro.emisparent.enties.ReloadNewfeed
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.events.EventAnalytic
import vn.com.cyretro.emisparent.enties.group.OnDeleteCommentSuccess
import vn.com.cyretro.emisparent.enties.group.PostSuccess
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePostError
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert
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
import vn.com.cyretro.sisapteacher.newsfeed_litho.component.pinnedpost.PinnedPostActivity
import om.Action
import om.Feature
import app.archive.ArchivePolicyDialog
import app.vote.ReasonDialog
import app.vote.SelectChildToVoteFragment
import app.base.FlowObserver
import refresh.RefreshType
import newsfeed.state.NewFeedState

/**
 * The activity supplies the fragment manager for every dialog and is the fallback when context is
 * null. Screens opened through context are simply not started when it is null.
 */
class NewsfeedPlatformView(
    private val activity: FragmentActivity,
    private val context: Context?,
    private val index: Int,
    private val creationParams: Map<String, Any?>?
) : PlatformView, LifecycleOwner, ViewModelStoreOwner, PostCallback {

    /**
     * One dialog is shared by LoadingState, which shows it, and IdleState, which hides it. dispose
     * also dismisses it, so it cannot outlive the view.
     */
    private val progressDialog = ProgressDialog(context)

    /**
     * Starts in INITIALIZED and changes only in getView (to RESUMED) and dispose (to DESTROYED).
     * The Litho lifecycle provider and FlowObserver are both given this owner.
     */
    private var lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Must be initialized before lithoView, because lithoView's initializer reads viewModel, which
     * resolves through this store.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * Created on first access, which happens while lithoView is being built.
     * ViewModelProvider(this) keeps the presenter in viewModelStore, so it lives until dispose
     * clears the store.
     */
    private val viewModel: NewsFeedPresenter by lazy {
        ViewModelProvider(this)[NewsFeedPresenter::class.java]
    }

    /**
     * The component gets the presenter, two paging hooks and this object as callback. The Litho
     * tree's lifecycle is tied to lifecycleRegistry through the provider.
     */
    private val lithoView: View = LithoView.create(
        ComponentContext(context ?: activity),
        NewsfeedHeaderComponent(
            viewModel = viewModel,
            onPullToRefresh = {
                it.setRefreshing(false)
                viewModel.loadFeed(RefreshType.Refresh)
            },
            onNearEnd = OnNearCallback {
                // Fires as the list nears its end and asks for the next page with LoadMore.
                viewModel.loadFeed(RefreshType.LoadMore)
            },
            callback = this
        ),
        AOSPLithoLifecycleProvider(this)
    )

    /**
     * Runs after all property initializers, so lithoView already exists when the pre-R branch sets
     * flags on it.
     */
    init {
        // Immersive mode: hide status and navigation bars over the feed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Null when the window provides no controller, in which case neither call runs.
            activity.window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // Hidden bars reappear briefly on a swipe and then hide again, instead of staying
                // visible.
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Before API 30 the same effect uses the deprecated visibility flags. IMMERSIVE_STICKY
            // gives the swipe-to-reveal behaviour, and the LAYOUT flags keep content laid out as
            // if the bars were hidden.
            @Suppress("DEPRECATION")
            lithoView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        // Registration lets the @Subscribe methods below receive events; dispose undoes it.
        EventBus.getDefault().register(this)
        // Called before the state flow is built, so the presenter is set up before anything reads
        // its states.
        viewModel.initialize()

        // catch handles only errors from eventFlow upstream; after one, the stack trace is printed
        // and the flow completes with no further states. Exceptions thrown inside the onEach block
        // pass through it.
        val flow =
            viewModel.eventFlow.catch { e -> e.printStackTrace() }.onEach { newsFeedState ->
                when (newsFeedState) {
                    // ErrorState is matched by equality, not with is, because it is a single
                    // object.
                    NewFeedState.ErrorState -> {
                        MISACommon.showToastError(
                            activity, activity.getString(R.string.error_exception)
                        )
                    }

                    is NewFeedState.ShowStudentPicker -> {
                        // All arguments come from the state. The presenter asks for a reason
                        // through this path, and the entered reason goes back to it in
                        // showReasonDialog.
                        showReasonDialog(
                            newsFeedState.activity,
                            newsFeedState.item,
                            newsFeedState.newFeedRespone,
                            newsFeedState.student,
                            newsFeedState.listVoteUpsert
                        )
                    }

                    is NewFeedState.LoadingState -> {
                        // The message is set again on every LoadingState, so repeated loads reuse
                        // the same dialog.
                        val message = activity.getString(R.string.waiting_process)
                        progressDialog.setMessage(message)
                        progressDialog.show()
                    }

                    is NewFeedState.IdleState -> {
                        progressDialog.dismiss()
                    }

                    is NewFeedState.VoteResult -> {
                        // The state carries the children to choose from and any existing vote
                        // records; the choice returns through showSelectChildDialog's callback.
                        showSelectChildDialog(
                            newsFeedState.item,
                            newsFeedState.newFeedRespone,
                            newsFeedState.listChild,
                            newsFeedState.listVoteUpsert
                        )
                    }
                }
            }
        // The flow is cold, so none of the state handling above runs until FlowObserver, given
        // this as owner, consumes it.
        FlowObserver(this, flow, {})
        // A view-screen analytics event is posted once for each platform view created.
        EventBus.getDefault().post(EventAnalytic(Feature.NEWSFEED, Action.VIEW_SCREEN, null))
    }

    /**
     * Flutter may call this repeatedly. The guard moves the registry only on the first call; from
     * INITIALIZED, the registry dispatches create, start and resume to observers in that order.
     */
    override fun getView(): View? {
        if (lifecycleRegistry.currentState != Lifecycle.State.RESUMED) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }
        return this.lithoView
    }

    /**
     * Unregistering first stops EventBus events from reaching a presenter that is about to be
     * cleared. Going to DESTROYED then stops lifecycle-bound observers before clear() cleans up
     * the presenter.
     */
    override fun dispose() {
        EventBus.getDefault().unregister(this)
        progressDialog.dismiss()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        viewModelStore.clear()
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onMoreMediaClick(payload: NewsfeedPost) {
        val intent = Intent(activity, ViewListAttachmentActivity::class.java)
        // Only the inner payload is sent, as Gson JSON under the extra key.
        intent.putExtra("NewsfeedResponse", GsonHelper.getGson().toJson(payload.payload))
        activity.startActivity(intent)
    }

    override fun showDetail(payload: NewsfeedPost) {
        // Opens the same detail screen as onPostClick, but always with the keyboard flag set to
        // true and without copying the like count.
        val intent = Intent(context, TimeLineDetailActivity::class.java)
        intent.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(payload.payload))
        intent.putExtra("IsShowKeyboard", true)
        context?.startActivity(intent)
    }

    override fun showLikes(data: ListLike) {
        // A failure while hiding the keyboard is handled here, so the likes list still opens.
        try {
            MISACommon.hideKeyBoard(activity)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        val listLikeDialog = ListLikeFragment.newInstance()
        listLikeDialog.setPost(data.statusNewsFeed)
        // The count is read from the post's own countStatus, so the dialog's header matches the
        // post it was given.
        listLikeDialog.setLikeCount(data.statusNewsFeed.countStatus.countLike)
        listLikeDialog.show(activity.supportFragmentManager, null)
    }

    override fun onFileClick(file: NewsfeedFile) {
        EventBus.getDefault().post(EventAnalytic(Feature.NEWSFEED, Action.OPEN_LINK, null))
        // A null link or name is passed on as an empty string.
        val fileUrl = file.link ?: ""
        val fileName = file.fileName ?: ""
        MISACommonV2.download(activity, fileUrl, fileName, null, false, 15000, 15000)
    }


    override fun notifyLikeChanged(post: NewsfeedPost) {
        // The presenter updates the like state before the analytics event is posted.
        viewModel.likePost(post)
        EventBus.getDefault().post(EventAnalytic(Feature.NEWSFEED, Action.LIKE, null))
    }

    override fun onPostClick(payload: NewsfeedPost, isShowKeyboard: Boolean) {
        val intent = Intent(context, TimeLineDetailActivity::class.java)
        // Runs only when the payload has a likeCount object; it copies the post's likeCount into
        // it so the serialized JSON carries the count currently shown.
        payload.payload.likeCount?.apply {
            like = payload.likeCount
        }
        intent.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(payload.payload))
        intent.putExtra("IsShowKeyboard", isShowKeyboard)
        context?.startActivity(intent)
        EventBus.getDefault().post(EventAnalytic(Feature.NEWSFEED, Action.COMMENT, null))
    }

    /**
     * The presenter argument is not read; both dialog buttons act on viewModel.
     */
    override fun onFilterSortClick(presenter: ViewModel) {
        val confirmDialog =
            ArchivePolicyDialog.newInstance(MainActivity.archivePolicyType)
        confirmDialog.setListener(object : ArchivePolicyDialog.Listener {
            // Both buttons store the chosen type and then reload. The stored type is set first, so
            // the reload sees the new value.
            override fun onPositiveClick(type: Int) {
                MainActivity.archivePolicyType = type
                viewModel.reloadFeed()
                confirmDialog.dismiss()
            }

            override fun onNegativeClick(type: Int) {
                MainActivity.archivePolicyType = type
                viewModel.reloadFeed()
                confirmDialog.dismiss()
            }
        })
        confirmDialog.show((activity).supportFragmentManager, "")
    }

    override fun onSeeAllClicked() {
        val intent = Intent(context, PinnedPostActivity::class.java)
        context?.startActivity(intent)
    }

    override fun onVoteInfoClick(item: VoteOptionContentPost) {
        // Without a vote item there is nothing to show, so the click is ignored.
        val voteItem = item.voteItem ?: return

        val intent = Intent(activity, ListVotedActivity::class.java)
        intent.putExtra("KEY_VOTE_ITEM_ID", voteItem.Id)
        intent.putExtra("KEY_VOTE_ITEM_NAME", voteItem.Content)
        intent.putExtra("KEY_VOTE_DATA", voteItem.IsAddedByParent)
        activity.startActivity(intent)
    }

    override fun onGroupClick(groupId: String?) {
        val type = FireBaseCommonEnum.SocialBusinessType.newfeedGroup
        MISACommon.logEventFirebase(
            type.value, "", FireBaseCommonEnum.BusinessGroup.Social.value, "", type.getName()
        )

        // Both cache values are written before the intent starts. The group ID goes in the intent,
        // and the screen mode and pin flag go through the cache.
        MISACache.getInstance().putStringValue(
            "KEY_DETAIL_GROUP",
            CommonEnum.TypeSeeMoreAndComment.DetailGroup.value
        )
        val intent = Intent(context, GroupDetailActivity::class.java)
        MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true)
        intent.putExtra("KEY_GROUP_ID", groupId)
        context?.startActivity(intent)
    }

    /**
     * Entered from the ShowStudentPicker state. The activity from the state goes to the presenter,
     * while the dialog is hosted on this view's own activity. The try covers only building and
     * showing the dialog; the listener runs later, outside it.
     */
    fun showReasonDialog(
        activity: Activity?,
        item: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        student: Student,
        list: List<VoteUpsert>?,
    ) {
        try {
            val dialog = ReasonDialog()
            dialog.setListener(object : ReasonDialog.ReasonListener {
                override fun onReasonEntered(reason: String) {
                    viewModel.submitVoteWithReason(
                        activity = activity,
                        voteOptionContentPost = item,
                        newFeedRespone = newFeedRespone,
                        student = student,
                        reason = reason,
                        listVoteUpsert = list,
                    )
                }
            })
            dialog.showDialog(this.activity.supportFragmentManager)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Entered from the VoteResult state. On confirm, the callback hands the presenter the children
     * to add and to remove in one bulk submission, along with the existing vote records.
     */
    fun showSelectChildDialog(
        item: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        listChild: List<Student>,
        list: List<VoteUpsert>?,
    ) {
        try {
            val dialog = SelectChildToVoteFragment
                .newInstance(item, newFeedRespone, listChild, list)
            dialog.setCallback(object : SelectChildToVoteFragment.SelectChildCallback {
                override fun onConfirm(
                    item: VoteOptionContentPost,
                    newFeedRespone: NewFeedRespone,
                    listInsert: List<Student>,
                    listDelete: List<Student>,
                    list: List<VoteUpsert>?,
                ) {
                    viewModel.submitBulkVote(
                        activity = activity,
                        voteOptionContentPost = item,
                        newFeedRespone = newFeedRespone,
                        listInsert = listInsert,
                        listDelete = listDelete,
                        listVoteUpsert = list,
                    )
                }
            })
            dialog.show(activity.supportFragmentManager, "SelectChildToVoteFragment")
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onVoteOptionClick(item: VoteOptionContentPost, postData: NewsfeedPost) {
        // The presenter decides the next step, and later emits ShowStudentPicker or VoteResult to
        // the state handler in init.
        viewModel.onVoteClicked(activity, item, postData.payload)
    }

    override fun onTaggedChildrenClick(payload: NewsfeedPost) {
        val intent = Intent(context, ListAttachmentActivity::class.java)
        // Only the post ID is passed; the attachment list screen works from that ID.
        intent.putExtra("PostID", payload.id)
        context?.startActivity(intent)
    }

    /**
     * EventBus calls each subscriber on the posting thread by default, so these reloads run on
     * whatever thread sent the event.
     */
    @Subscribe
    fun onEvent(onDeleteCommentSuccess: OnDeleteCommentSuccess?) {
        try {
            viewModel.loadFeed(RefreshType.Reload)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onMediaClick(
        listMedias: List<NewsfeedPostMedia>, currentIndex: Int
    ) {
        try {
            // Nothing opens when context is null. createdDate is the current time when tapped, not
            // taken from the post.
            context?.let {
                it.startActivity(
                    MediaViewerActivity.createIntentWithDate(
                        context = it,
                        listMedias = listMedias,
                        createdDate = Date(),
                        startPosition = currentIndex
                    )
                )
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onLinkClick(payload: NewsfeedPost) {
        EventBus.getDefault().post(EventAnalytic(Feature.NEWSFEED, Action.OPEN_LINK, null))
        // A null link is passed to openUrl as an empty string.
        val fileUrl = payload.link ?: ""
        MISACommonV2.openUrl(fileUrl, activity)
    }

    override fun onMoreClick(payload: NewsfeedPost) {
        try {
            val seeMoreFragment = SeeMoreFragment(object : SeeMoreFragment.SeeMoreCallback {
                override fun pinPost(newsFeedDetail: NewsFeedDetail) {
                }

                override fun unpinPost(newsFeedDetail: NewsFeedDetail) {
                }

                override fun savePost(newsFeedDetail: NewsFeedDetail, lnSavePost: LinearLayout) {
                }

                override fun unsavePost(newsFeedDetail: NewsFeedDetail) {
                }
            })
            // The fragment gets the post and its list position in a NewsFeedDetail, the same type
            // the NewsFeedDetail subscriber receives.
            val detail = NewsFeedDetail()
            detail.position = payload.position
            detail.newFeed = payload.payload
            seeMoreFragment.setNewsFeed(detail)
            seeMoreFragment.show(activity.supportFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @Subscribe
    fun onEvent(postSuccess: PostSuccess?) {
        try {
            // A new post triggers Refresh, while comment deletion, reload requests and survey
            // completion trigger Reload.
            viewModel.loadFeed(RefreshType.Refresh)
        } catch (ex: Exception) {
            MISACommon.handleException(ex, "")
        }
    }

    @Subscribe
    fun onEvent(newsFeedDetail: NewsFeedDetail?) {
        // A null event or a detail without newFeed is ignored; otherwise only that post is
        // refreshed, with no feed reload.
        newsFeedDetail?.newFeed?.let { viewModel.refreshPost(it) }
    }

    @Subscribe
    fun onEvent(reloadNewfeed: ReloadNewfeed?) {
        try {
            viewModel.loadFeed(RefreshType.Reload)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @Subscribe
    fun onEvent(eventSurveySuccess: EventSurveySuccess?) {
        try {
            viewModel.loadFeed(RefreshType.Reload)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @Subscribe
    fun onEvent(deletePost: DeletePost) {
        try {
            // The position carried in the event selects the item to remove. An exception from
            // removeItemAt is handled here rather than reaching EventBus.
            viewModel.removeItemAt(deletePost.newsFeedDetail.position)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @Subscribe
    fun onEvent(deletePost: DeletePostError?) {
        // A null event is ignored; otherwise a generic error toast is shown.
        if (deletePost == null) return

        try {
            MISACommon.showToastError(activity, activity.getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
