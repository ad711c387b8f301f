/*
 * Shows one group's header and its feed of posts, and turns taps on those posts into screens,
 * dialogs or view model calls. newInstance stores the group id in the arguments, and initData
 * passes it to viewModel.loadGroup. initViews places a Litho NewsfeedComponent in contentFrame and
 * collects viewModel.eventFlow for error toasts, the progress dialog and the voting dialogs. It
 * also observes the group detail LiveData, which fills the header and rebuilds the app bar offset
 * listener on each emission. The fragment is the component's PostCallback, so post taps come back
 * to the overrides here. Between initViews and onDestroyView it is registered on EventBus, and
 * those events reload the feed or patch single posts.
 */
package app.groupdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.facebook.litho.AOSPLithoLifecycleProvider
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.collection.LazyCollectionController
import com.facebook.litho.widget.collection.OnNearCallback
import com.google.android.material.appbar.AppBarLayout

import app.oblevia.GroupSearchBinding
import newsfeed.platform.FeedPayload
import app.base.observeInLifecycle
import app.base2.BaseFragment
import callback.PostCallback
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import app.vote.ReasonDialog
import app.vote.SelectChildToVoteFragment
import refresh.RefreshType
import nl.FilterStatusDialog
import om.Action
import om.Feature
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.feed.event.FeedEvent
import media.model.NewsfeedFile
import media.model.NewsfeedPost
import media.model.NewsfeedPostMedia

import java.util.Date

import kotlin.math.abs

import vn.com.cyretro.emisparent.MainActivity
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.EventSurveySuccess
import vn.com.cyretro.emisparent.enties.ReloadNewfeed
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.events.EventAnalytic
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail
import vn.com.cyretro.emisparent.enties.group.InforGroup
import vn.com.cyretro.emisparent.enties.group.OnDeleteCommentSuccess
import vn.com.cyretro.emisparent.enties.group.PostSuccess
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike
import vn.com.cyretro.emisparent.enties.newsfeed.Post
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePostError
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert
import vn.com.cyretro.emisparent.mediaviewer.MediaViewerActivity
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.MISACommonV2
import vn.com.cyretro.emisparent.utils.ViewUtils
import vn.com.cyretro.emisparent.view.newsfeed.listlike.ListLikeFragment
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.groupmemberadmin.DetailsInfoGroupAdminActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.searchpostingroup.SearchPostInGroupActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.ShareActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.list_attachment.ListAttachmentActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.ListVotedActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.seemore.SeeMoreFragment
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.view_list_attachment.ViewListAttachmentActivity
import vn.com.cyretro.emisparent.worker.network.GsonHelper

class NewsfeedGroupDetailFragment : BaseFragment(), PostCallback {

    /**
     * Request code passed to startActivityForResult when the edit-group screen is opened from
     * openEditGroup.
     */
    private val requestCode = 11
    private var searchActive : Boolean= false
    /**
     * Read only when the cancel-search animation ends. A non-zero value keeps the collapsed title
     * bar visible, and zero hides it.
     */
    private var postCount : Int = 0
    /**
     * Kept in a field so the listener callbacks can dismiss the same dialog they were attached to.
     * Each filter tap replaces it with a new dialog.
     */
    private var filterDialog: FilterStatusDialog? = null
    /**
     * Last vertical offset handled by the app bar listener. It starts at 0, so a first callback at
     * offset 0 (fully expanded) returns early and the layout keeps its initial styling.
     */
    private var lastOffset = 0
    /**
     * Created in initViews. onDestroyView checks isInitialized because the view may be torn down
     * before initViews has run.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * bind() uses requireView(), so the first access must come after the view exists. The binding
     * is kept until the fragment has a new view, and is then made for that view.
     */
    private var bindingView: View? = null
    private var viewBinding: GroupSearchBinding? = null
    /**
     * When view is null the cached binding is returned if there is one. With no cache,
     * requireView() throws IllegalStateException.
     */
    private val binding: GroupSearchBinding
        get() = viewBinding?.takeIf { view == null || bindingView === view }
            ?: GroupSearchBinding.bind(requireView()).also { viewBinding = it; bindingView = view }
    /**
     * Held so the next call to observeAppBarOffset can remove it before adding a new one. Without
     * that, each group detail emission would add another listener.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Created lazily and scoped to this fragment. The same instance is handed to
     * NewsfeedComponent, so the feed and this fragment share one state.
     */
    private val viewModel by lazy { ViewModelProvider(this)[GroupDetailViewModel::class.java] }

    /**
     * Sends the current group detail to the edit screen, or null if none has loaded yet.
     * KEY_MANAGER is added only when getLoadedCount() equals the Admin or Manager value; for any
     * other value the extra is left out.
     */
    private fun openEditGroup() {
         val groupDetail = viewModel.getGroupDetailObservable().value

        val intent = Intent(context, DetailsInfoGroupAdminActivity::class.java)
        intent.putExtra("KEY_DATA_GROUP", groupDetail)
        intent.action = CommonEnum.ActionGroup.EDIT.value
        if (viewModel.getLoadedCount() == CommonEnum.TypeManager.Admin.value) {
            intent.putExtra("KEY_MANAGER", CommonEnum.TypeManager.Admin.value)
        } else if (viewModel.getLoadedCount() == CommonEnum.TypeManager.Manager.value) {
            intent.putExtra("KEY_MANAGER", CommonEnum.TypeManager.Manager.value)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the composer for this group. The author is the logged-in parent, named and shown as on
     * a comment they write.
     */
    private fun openShare() {
        // The id and name are null if the group detail has not been loaded yet.
        val groupDetail = viewModel.getGroupDetailObservable().value
        // When the cached parent name is null or empty, USER_NAME is used as the author name.
        val parentName = MISACache.getInstance().getStringValue("KEY_PARENT_NAME")
        val post = Post(
            MISACommon.getURLAvatar(MISACache.getInstance().getStringValue("ParentID"), CommonEnum.ImageAvatarType.AvatarNormal.value),
            groupDetail?.id,
            groupDetail?.name,
            if (!MISACommon.isNullOrEmpty(parentName)) parentName else MISACache.getInstance().getStringValue("USER_NAME"),
            MISACache.getInstance().getStringValue("KEY_MISAID")
        )
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra("Post", post)
        startActivity(intent)
    }

    /**
     * Called from bindGroupDetail on every group detail emission. The listener switches the
     * toolbar between two looks: collapsed over a white background, or expanded over a transparent
     * one.
     */
    private fun observeAppBarOffset() {
            val groupDetail = viewModel.getGroupDetailObservable().value
            // The previous emission's listener is replaced, so only this snapshot is shown.
            offsetListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
            offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                try {
                    if (verticalOffset == lastOffset) {
                        return@OnOffsetChangedListener
                    }
                    lastOffset = verticalOffset
                    when {
                        // Collapsed only when the bar is scrolled its full range. For example,
                        // with totalScrollRange 300, an offset of -300 takes this branch and -299
                        // takes the else branch.
                        abs(verticalOffset) == appBarLayout.totalScrollRange -> {
                            binding.statusBarSpace.visibility = View.VISIBLE
                            MISACommon.setFullStatusBarLight(activity)

                            binding.toolbarLayout.setBackgroundResource(R.color.colorWhite)
                            binding.searchBarLayout.visibility = View.VISIBLE
                            binding.searchLayout.visibility = View.INVISIBLE
                            binding.titleGroupLayout.visibility = View.VISIBLE

                            // Name and avatar come from the groupDetail captured when this
                            // listener was built, not from the current LiveData value.
                            binding.groupNameText.text = groupDetail?.name
                            if (!groupDetail?.link.isNullOrEmpty()) {
                                ViewUtils.setImageUrl(
                                    binding.groupAvatar,
                                    MISACommon.getUrlImageConvert(
                                        groupDetail?.link
                                    )
                                )
                            } else {
                                binding.groupAvatar
                                    .setImageResource(R.drawable.ic_bg_group_2)
                            }

                            // On the white collapsed toolbar the back and search icons are tinted
                            // colorPrimary. The expanded branch below tints them white over the
                            // transparent bar.
                            binding.backButton.setColorFilter(
                                ContextCompat.getColor(
                                    MyApplication.getInstance()
                                        .applicationContext, R.color.colorPrimary
                                ), PorterDuff.Mode.SRC_IN
                            )
                            binding.searchButton.setColorFilter(
                                ContextCompat.getColor(
                                    MyApplication.getInstance()
                                        .applicationContext, R.color.colorPrimary
                                ), PorterDuff.Mode.SRC_IN
                            )
                        }

                        else -> {
                            binding.statusBarSpace.visibility = View.GONE
                            binding.toolbarLayout.setBackgroundResource(R.color.transparent)
                            binding.searchBarLayout.visibility = View.INVISIBLE
                            binding.searchLayout.visibility = View.INVISIBLE
                            binding.titleGroupLayout.visibility = View.INVISIBLE

                            binding.backButton.setColorFilter(
                                ContextCompat.getColor(
                                    MyApplication.getInstance()
                                        .applicationContext,
                                    R.color.white
                                ), PorterDuff.Mode.SRC_IN
                            )
                            binding.searchButton.setColorFilter(
                                ContextCompat.getColor(
                                    MyApplication.getInstance()
                                        .applicationContext, R.color.white
                                ), PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                } catch (e: Exception) {
                    // A failure while restyling is reported here, and the listener stays attached
                    // for later offsets.
                    MISACommon.handleException(e)
                }
            }
            binding.appBar.addOnOffsetChangedListener(offsetListener)
        }

    /**
     * Called once from initViews, after the binding and the feed view exist.
     */
    private fun setupListeners() {
        binding.editAvatarLayout.setOnClickListener {
            openEditGroup()
        }

        // Looked up by id instead of through the binding. findViewById returns null when the view
        // is absent, and the safe call then skips the listener.
        requireView().findViewById<View>(R.id.tvWritePost)?.setOnClickListener {
            MISACommon.disableView(it)
            openShare()
        }

        binding.backButton.setOnClickListener {
            MISACommon.disableView(it)
            MISACommon.hideKeyBoard(activity)
            activity?.finish()
        }

        // Both the search area and the input only show the skill_improving toast. Post search goes
        // through searchButton, which opens SearchPostInGroupActivity.
        binding.searchLayout.setOnClickListener {
            Toast.makeText(
                context,
                getString(R.string.skill_improving),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.searchInput.setOnClickListener {
            Toast.makeText(
                context,
                getString(R.string.skill_improving),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including the clear() in the clear button's handler. The
            // clear button is shown only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                if (!MISACommon.isNullOrEmpty(binding.searchInput.text.toString())) {
                    binding.clearSearchButton.visibility = View.VISIBLE
                } else {
                    binding.clearSearchButton.visibility = View.GONE
                }
            }
        })

        binding.clearSearchButton.setOnClickListener {
            // clear() fires afterTextChanged, which already hides the button. Setting GONE here
            // gives the same result either way.
            binding.searchInput.text.clear()
            binding.clearSearchButton.visibility = View.GONE
        }

        binding.searchButton.setOnClickListener {
            MISACommon.disableView(it)
            val intent = Intent(context, SearchPostInGroupActivity::class.java)
            // The group id is null when the detail has not loaded. It is still put in the intent.
            intent.putExtra("GroupId", viewModel.getGroupDetailObservable().value?.id)
            startActivity(intent)
        }

        binding.cancelSearchText.setOnClickListener {
            MISACommon.disableView(it)
            endSearchAnimation()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindGroupDetail(detail: GroupDataDetail?) {
        val groupDetail = detail
        val group = InforGroup(
            groupDetail?.name,
            groupDetail?.admin1,
            groupDetail?.members,
            groupDetail?.numberMember,
            groupDetail?.authPrivacy,
            groupDetail?.link
        )

        if (!MISACommon.isNullOrEmpty(group.Name)) {
            binding.groupNameLabel.text = group.Name
        }
        if (viewModel.getLoadedCount() == CommonEnum.TypeManager.Manager.value ||
            viewModel.getLoadedCount() == CommonEnum.TypeManager.Admin.value
        ) {
            binding.editAvatarLayout.visibility = View.VISIBLE
        } else {
            binding.editAvatarLayout.visibility = View.INVISIBLE
        }
        if (group.NumberMember != null) {
            val listMember = ArrayList<Any?>()
            if (!group.Members.isNullOrEmpty()) {
                listMember.addAll(group.Members)
            }
        }

        if (!MISACommon.isNullOrEmpty(group.Link)) {
            ViewUtils.setImageUrl(binding.headerImage, MISACommon.getUrlImageConvert(group.Link))
        } else {
            binding.headerImage
                .setImageResource(R.drawable.ic_bg_group_2)
        }
        // Rebuilt on each emission so the collapsed toolbar shows the latest name and avatar.
        observeAppBarOffset()
    }

    /**
     * Slides searchLayout right by its own width over 500 ms, and fillAfter keeps it at the end
     * position. The back button is shown again after 300 ms, before the slide ends, and once more
     * in onAnimationEnd. If searchLayout has width 0, the translation is zero and only the
     * listener steps take effect.
     */
    private fun endSearchAnimation() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.backButton.visibility = View.VISIBLE
            }, 300)
            val animate = TranslateAnimation(
                0f,
                binding.searchLayout.width.toFloat(),
                0f,
                0f
            )
            animate.duration = 500
            animate.fillAfter = true
            animate.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // The keyboard is hidden when the slide begins, not when it ends.
                    MISACommon.hideKeyBoard(binding.searchInput, context)
                }

                override fun onAnimationEnd(animation: Animation) {
                    // onAnimationEnd resets the search controls to their idle state: the text is
                    // cleared, the input, clear and cancel views are hidden, and the search button
                    // is shown.
                    searchActive = false

                    binding.searchInput.text.clear()
                    binding.backButton.visibility = View.VISIBLE
                    binding.searchInput.visibility = View.GONE
                    binding.clearSearchButton.visibility = View.GONE
                    binding.cancelSearchText.visibility = View.GONE
                    binding.searchButton.visibility = View.VISIBLE

                    if(postCount != 0) {
                        binding.searchBarLayout.visibility = View.VISIBLE
                        binding.searchLayout.visibility = View.INVISIBLE
                        binding.titleGroupLayout.visibility = View.VISIBLE
                    } else {
                        binding.searchBarLayout.visibility = View.INVISIBLE
                        binding.searchLayout.visibility = View.INVISIBLE
                        binding.titleGroupLayout.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            binding.searchLayout.startAnimation(animate)
        } catch (e: Exception) {
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch")
        }
    }

    /**
     * Unregisters from EventBus to match the register call in initViews, so later events do not
     * reach a fragment whose view is gone. Any showing progress dialog is dismissed with the view.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_detail_litho
    }

    override fun initData() {
        // A missing KEY_GROUP_ID becomes an empty string, which is still passed to loadGroup.
        val groupId = arguments?.getString("KEY_GROUP_ID") ?: ""
        viewModel.loadGroup(groupId)
    }

    override fun initViews(view: View) {
        // Created before eventFlow is collected below, because the ShowProgressBar and
        // HideProgressBar events use it.
        progressDialog = ProgressDialog(activity)
        // Registered together with the view, so @Subscribe handlers below run only while it is
        // registered.
        EventBus.getDefault().register(this)

        // Add margin for status bar height
        val toolbarLayoutParams =
            binding.toolbarLayout.layoutParams as? ViewGroup.MarginLayoutParams
        // The status bar height is applied only when the toolbar has margin layout params.
        // Otherwise its layout is left as it is.
        if (toolbarLayoutParams != null) {
            toolbarLayoutParams.topMargin = MISACommon.getHeightStatusBar(requireContext())
            binding.toolbarLayout.layoutParams = toolbarLayoutParams
        }
        // The collection hands over its controller as Any. The cast stops the refresh spinner at
        // once, before the Refresh request is made. Any other argument type would throw
        // ClassCastException.
        val onRefresh: (Any) -> Unit =  {
            (it as LazyCollectionController).setRefreshing(false)
            viewModel.refreshNewsfeed(RefreshType.Refresh)
        }
        // Given to OnNearCallback, so the component asks the view model for a LoadMore when the
        // list nears its end.
        val onLoadMore: () -> Unit = {
            viewModel.refreshNewsfeed(RefreshType.LoadMore)
        }
        // Sets the isCheckActionNew cache flag, then opens the filter dialog preselected with the
        // current MainActivity.postLoadOrder.
        val onFilterClick: () -> Unit = {
            MISACache.getInstance().putBooleanValue("isCheckActionNew", true)
            filterDialog =    FilterStatusDialog.init(MainActivity.postLoadOrder)
            filterDialog?.setListener(object : FilterStatusDialog.FilterStatusListener {
                override fun onFilterSelected(i: Int) {
                    // The chosen filter is stored in the static MainActivity.postLoadOrder, which
                    // other screens also read. The feed is reloaded before the dialog is
                    // dismissed.
                    MainActivity.postLoadOrder = i
                    viewModel.reloadWithLoadOrder()
                    filterDialog?.dismiss()
                }

                // Does the same as onFilterSelected: stores the order, reloads the feed and
                // dismisses the dialog.
                override fun onFilterChanged(i: Int) {
                    MainActivity.postLoadOrder = i
                    viewModel.reloadWithLoadOrder()
                    filterDialog?.dismiss()
                }
            })
            activity?.let {filterDialog?.show(it.supportFragmentManager,"FilterStatusDialog") }
        }
        // Passing this as postCallback sends every post tap in the component to the PostCallback
        // overrides in this fragment.
        val newsfeedComponent = NewsfeedComponent(
            viewModel = viewModel,
            onRefresh = onRefresh,
            OnNearCallback(callback = onLoadMore),
            postCallback = this,
            onFilterClick = onFilterClick
        )
        // AOSPLithoLifecycleProvider(this) ties the LithoView's lifecycle to this fragment.
        val newsfeedComponentView = LithoView.create(
            ComponentContext(requireContext()),
            newsfeedComponent,
            AOSPLithoLifecycleProvider(this)
        )

        binding.contentFrame
            .addView(
                newsfeedComponentView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

        // Collection is bound to viewLifecycleOwner through observeInLifecycle. An upstream
        // exception is printed by catch, and the flow then completes, so no more events arrive
        // after it.
        viewModel.eventFlow
            .catch { throwable ->
                throwable.printStackTrace()
            }.onEach { event ->
                when (event) {
                    // Both failure events show the same generic error toast. Event types not
                    // listed in this when are ignored.
                    FeedEvent.OnException, FeedEvent.OnGetGroupInfoFailed -> {
                        MISACommon.showToastError(activity, getString(R.string.error_exception))
                    }

                    is FeedEvent.ShowEnterVoteReason -> {
                        showReportDialog(
                            activity,
                            event.item,
                            event.newFeedRespone,
                            event.student,
                            event.listChildWithVoteData
                        )
                    }

                    is FeedEvent.ShowProgressBar -> {
                        progressDialog.setMessage(activity?.getString(R.string.waiting_process))
                        progressDialog.show()
                    }

                    is FeedEvent.HideProgressBar -> {
                        progressDialog.dismiss()
                    }

                    is FeedEvent.ShowListChild -> {
                        showChildSelectDialog(
                            event.item,
                            event.newFeedRespone,
                            event.listChild,
                            event.result
                        )
                    }
                }
            }.observeInLifecycle(viewLifecycleOwner)

            // Observed with viewLifecycleOwner, so a recreated view binds again from the latest
            // group detail.
            viewModel.getGroupDetailObservable()
            .observe(viewLifecycleOwner, Observer { detail ->
                bindGroupDetail(detail)
            })
        // Registered after the feed view and observers are in place, so the click handlers can use
        // the binding and the view model.
        setupListeners()
        // A VIEW_SCREEN analytics event is posted each time the views are initialised.
        EventBus.getDefault().post(EventAnalytic(Feature.GROUP_DETAIL, Action.VIEW_SCREEN, null))
    }

    /**
     * Does nothing when voteItem is null. Otherwise the option's Id, Content and IsAddedByParent
     * are sent to ListVotedActivity.
     */
    override fun onVoteInfoClick(item: VoteOptionContentPost) {
        item.voteItem?.let {
            val intent =
                Intent(activity, ListVotedActivity::class.java)
            intent.putExtra("KEY_VOTE_ITEM_ID", it.Id)
            intent.putExtra("KEY_VOTE_ITEM_NAME", it.Content)
            intent.putExtra("KEY_VOTE_DATA", it.IsAddedByParent)
            activity?.startActivity(intent)
        }
    }

    /**
     * Shown for the ShowListChild event. On confirm, the children to add and remove, along with
     * the current vote list, go to submitVoteChanges. Without an activity the dialog is not shown,
     * and construction errors are reported.
     */
    fun showChildSelectDialog(
        item: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        listChild: List<Student>,
        result: List<VoteUpsert>?
    ) {
        try {
            val dialog =  SelectChildToVoteFragment.newInstance(
                item, newFeedRespone, listChild, result
            )
            dialog.setCallback(object : SelectChildToVoteFragment.SelectChildCallback {
                override fun onConfirm(
                    item: VoteOptionContentPost,
                    newFeedRespone: NewFeedRespone,
                    listInsert: List<Student>,
                    listDelete: List<Student>,
                    list: List<VoteUpsert>?
                ) {
                    viewModel.submitVoteChanges(activity,
                        item,
                        newFeedRespone,
                        listInsert,
                        listDelete,
                        list)
                }

            }
            )
            activity?.let {
                dialog.show(it.supportFragmentManager, "SelectChildToVoteFragment")
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Only the post's payload goes to the view model, with the chosen option and the current
     * activity.
     */
    override fun onVoteOptionClick(item: VoteOptionContentPost, postData: NewsfeedPost) {
        viewModel.onVoteClicked(
            activity,
            item,
            postData.payload
        )
    }

    /**
     * Only the post id is passed. ListAttachmentActivity loads the tagged children itself.
     */
    override fun onTaggedChildrenClick(payload: NewsfeedPost) {
        val intent = Intent(context, ListAttachmentActivity::class.java)
        intent.putExtra("PostID", payload.id)
        context?.startActivity(intent)
    }

    /**
     * The whole post payload is serialised to JSON with the shared Gson instance, and the
     * receiving activity parses it back.
     */
    override fun onMoreMediaClick(payload: NewsfeedPost) {
        val intent = Intent(
            activity, ViewListAttachmentActivity::class.java
        )
        intent.putExtra(
            "NewsfeedResponse",
            GsonHelper.getGson().toJson(
                payload.payload
            )
        )
        activity?.startActivity(intent)
    }

    /**
     * Opens the detail screen with IsShowKeyboard always true. onPostClick instead takes that
     * value from the caller.
     */
    override fun showDetail(payload: NewsfeedPost) {
        val intent = Intent(
            context, TimeLineDetailActivity::class.java
        )
        intent.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(payload.payload))
        intent.putExtra("IsShowKeyboard", true)
        context?.startActivity(intent)
    }

    override fun showLikes(data: ListLike) {
        try {
            // A failure to hide the keyboard is reported, and the like list is still shown.
            MISACommon.hideKeyBoard(activity)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

        val listLikeFragment = ListLikeFragment.newInstance()
        listLikeFragment.setPost(data.statusNewsFeed)
        // The like count is read from the post's countStatus, not counted from a list.
        listLikeFragment.setLikeCount(data.statusNewsFeed.countStatus.countLike)
        listLikeFragment.show(childFragmentManager, null)
    }

    override fun onFileClick(media: NewsfeedFile) {
        EventBus.getDefault().post(EventAnalytic(Feature.GROUP_DETAIL, Action.OPEN_ATTACHMENT, null))
        // A null link or file name is passed on as an empty string.
        MISACommonV2.download(
            requireContext(),
            media.link ?: "",
            media.fileName ?: "",
            null,
            false,
            15000,
            15000
        )
    }

    /**
     * The view model applies the like first, then the LIKE analytics event is posted.
     */
    override fun notifyLikeChanged(payload: NewsfeedPost) {
        viewModel.likePost(payload)
        EventBus.getDefault().post(EventAnalytic(Feature.GROUP_DETAIL, Action.LIKE, null))

    }

    /**
     * Opens the detail screen for a post tap, passing the keyboard flag given by the caller, and
     * posts a VIEW_DETAIL analytics event.
     */
    override fun onPostClick(payload: NewsfeedPost, isShowKeyboard : Boolean) {
            val intent =
                Intent(
                    context,
                    TimeLineDetailActivity::class.java
                )
            // The current like count is copied into the payload before serialising, so the detail
            // screen opens with it. A null likeCount is left unchanged.
            if (payload.payload.likeCount != null) {
                payload.payload.likeCount?.setLike(payload.likeCount)
            }
            intent.putExtra(
                "NewFeedRespone",
                GsonHelper.getGson().toJson(
                    payload.payload
                )
            )
            intent.putExtra("IsShowKeyboard", isShowKeyboard)
            context?.startActivity(intent)
            EventBus.getDefault().post(EventAnalytic(Feature.GROUP_DETAIL, Action.VIEW_DETAIL, null))
    }

    fun onFeedItemClick(payload: FeedPayload) {
        // Do nothing
    }

    /**
     * A null link is passed to openUrl as an empty string.
     */
    override fun onLinkClick(payload: NewsfeedPost) {
            EventBus.getDefault().post(EventAnalytic(Feature.GROUP_DETAIL, Action.OPEN_ATTACHMENT, null))
                MISACommonV2.openUrl(payload.link ?: "",requireActivity())
    }

    override fun onMoreClick(payload: NewsfeedPost) {
        try {
            // SeeMoreEmptyListener ignores every callback. Pin, unpin, save and unsave chosen
            // from this screen have no effect here.
            val seeMoreFragment = SeeMoreFragment(SeeMoreEmptyListener())
            val newsFeedDetail = NewsFeedDetail()
            newsFeedDetail.position = payload.position
            newsFeedDetail.newFeed = payload.payload
            seeMoreFragment.setNewsFeed(newsFeedDetail)
            seeMoreFragment.show(childFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Shown for the ShowEnterVoteReason event. The entered reason goes to submitVoteWithReason
     * with the original option, post, student and vote list. The passed-in sourceActivity is used
     * for the submit, while this fragment's own activity's fragment manager shows the dialog.
     */
    fun showReportDialog(
        sourceActivity: Activity?,
        item: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        student: Student,
        list: List<VoteUpsert>?
    ) {
        try {
            val reportDialog = ReasonDialog()
            reportDialog.setListener(object : ReasonDialog.ReasonListener {
                override fun onReasonEntered(reason: String) {
                    viewModel.submitVoteWithReason(
                        sourceActivity,
                        item,
                        newFeedRespone, student, reason, list
                    )
                }
            })
            activity?.supportFragmentManager?.let { reportDialog.showDialog(it) }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    companion object {

        /**
         * The id may be null. It is stored under KEY_GROUP_ID, which initData reads back.
         */
        fun newInstance(groupId: String?): NewsfeedGroupDetailFragment {
            val fragment = NewsfeedGroupDetailFragment()
            val bundle = Bundle(1)
            bundle.putString("KEY_GROUP_ID", groupId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private class SeeMoreEmptyListener : SeeMoreFragment.SeeMoreCallback{
        override fun savePost(
            newsFeedDetail: NewsFeedDetail,
            lnSavePost: LinearLayout
        ) {

        }

        override fun pinPost(newsFeedDetail: NewsFeedDetail) {

        }

        override fun unpinPost(newsFeedDetail: NewsFeedDetail) {

        }

        override fun unsavePost(newsFeedDetail: NewsFeedDetail) {

        }
    }

    /**
     * A deleted comment triggers a full Reload of the feed. A failure is reported, not rethrown.
     */
    @Subscribe
    fun onEvent(success: OnDeleteCommentSuccess) {
        try {
            viewModel.refreshNewsfeed(RefreshType.Reload)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(success: PostSuccess) {
        try {
            viewModel.refreshNewsfeed(RefreshType.Refresh)
        } catch (ex: Exception) {
            MISACommon.handleException(ex, "")
        }
    }

    @Subscribe
    fun onEvent(detail: NewsFeedDetail?) {
        if (detail == null || detail.newFeed == null) return
        val newfeed: NewFeedRespone = detail.newFeed
        viewModel.updatePostInList(newfeed)
    }

    @Subscribe
    fun onEvent(newfeed: ReloadNewfeed) {
        try {
            viewModel.refreshNewsfeed(RefreshType.Reload)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(success: EventSurveySuccess) {
        try {
            viewModel.refreshNewsfeed(RefreshType.Reload)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(deletePost: DeletePost) {
        try {
            viewModel.removePostAt(deletePost.newsFeedDetail.position)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @Subscribe
    fun onEvent(e: DeletePostError?) {
        if (e == null) return
        try {
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun onTextClick(text: String?) {
    }

    /**
     * The current time is passed as the date, together with the media list and the tapped index.
     * Nothing opens when the fragment has no context.
     */
    override fun onMediaClick(listMedias: List<NewsfeedPostMedia>, position: Int) {
        try {
            context?.let { it.startActivity(MediaViewerActivity.createIntentWithDate(it, listMedias, Date(), position)) }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    // This screen is the group already.
    override fun onGroupClick(groupId: String?) {}

    // The full pinned-post list is the newsfeed's, not this group's.
    override fun onSeeAllClicked() {}
}
