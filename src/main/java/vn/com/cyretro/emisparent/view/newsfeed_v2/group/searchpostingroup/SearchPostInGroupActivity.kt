/*
 * Runs a keyword search over the posts of one group and shows the matches as a paged news feed.
 * Text typed into the search box goes through a debounced Rx stream, or straight through the
 * keyboard search action, into the presenter's loadPosts with isLoadMore false. Scrolling to the
 * end asks for the next page with isLoadMore true. The presenter answers through showPosts, which
 * clears or extends the shared items list that NewsFeedAdapter renders. Like, vote, detail and
 * report actions from the feed rows either go back to the presenter or open another screen or
 * dialog.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.searchpostingroup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base2.BasePresenterActivity
import app.comment.ShimmerCommentAdapter
import databinding.ActivitySearchPostIngroupBinding
import app.spans.LoadingDialog
import app.vote.ReasonDialog
import app.vote.SelectChildToVoteFragment

import java.util.concurrent.TimeUnit

import newsfeed.vote.VoteContract
import newsfeed.vote.VotePresenter
import newsfeed.vote.VoteView

import org.greenrobot.eventbus.EventBus
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import androidx.appcompat.content.res.AppCompatResources
import adapter.NewsFeedAdapter
import listener.NewsFeedListener
import listener.PostListenerHelper
import loading.LoadingBinder
import app.feed.FeedItem
import ui.newsfeed.NewsFeedDividerAdapter

import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.group.PostSuccess
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeed.ItemDividerNewsFeed
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike
import vn.com.cyretro.emisparent.enties.newsfeedv2.ItemNewsFeedText
import vn.com.cyretro.emisparent.enties.newsfeedv2.Loading
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedFourMedia
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedMultipleMedia
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedOneMedia
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedThreeMedia
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedTowMedia
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.FourMediaItemChain
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.MediaInfor
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.MediaViews
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.OneMediaItemChain
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.ThreeMediaItemChain
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.TwoMediaItemChain
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.view.newsfeed.listlike.ListLikeFragment
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.ItemNewsFeedTextBinder
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedOneMediaBinder
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedTwoMediaBinder
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedThreeMediaBinder
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedFourMediaBinder
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedMultipleMediaBinder
import vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.ListVotedActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity
import vn.com.cyretro.emisparent.worker.network.GsonHelper

/**
 * Is the view for VotePresenter and the listener for every feed row binder, so both presenter
 * results and row clicks land in this class.
 */
class SearchPostInGroupActivity : BasePresenterActivity<VoteContract>(), VoteView,
    NewsFeedListener {

    /**
     * Stays null until the first showLoading call creates it; after that it is reused for every
     * later show or dismiss.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Binds to the first child of the content view on first access. The layout must already be
     * inflated at that point, or the !! throws.
     */
    private val bindingHolder: ActivitySearchPostIngroupBinding by lazy {
        ActivitySearchPostIngroupBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    /**
     * The same list instance is handed to the adapter in setupRecyclerView, so every change here
     * must be followed by a notify call on mAdapter. It holds mixed row types, and each post is
     * followed by an ItemDividerNewsFeed.
     */
    private val items = mutableListOf<Any>()
    /**
     * Assigned only in setupRecyclerView, which loadData calls; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: NewsFeedAdapter

    fun getBinding(): ActivitySearchPostIngroupBinding {
        return bindingHolder
    }

    override fun createPresenter(): VoteContract = VotePresenter(this)
    override fun getLayoutId() = R.layout.activity_search_post_ingroup
    override fun initViews() {}

    /**
     * Wires up the search box before the list, so the Rx stream exists before the delayed focus
     * below runs.
     */
    override fun loadData() {
        setupSearchInput()

        // Auto focus and keyboard
        Handler().postDelayed({
            getBinding().edtSearch.requestFocus()
            MISACommon.showKeyBoard(this, getBinding().edtSearch)
        }, 500)

        setupRecyclerView()

        // Hand the group id to the presenter
        val groupId = intent.getStringExtra("GroupId")
        this.presenter.setGroupId(groupId)

        getBinding().imgBack.setOnClickListener {
            MISACommon.disableView(it)
            onBackPressed()
        }

        // Tapping the area outside the input dismisses the keyboard; any failure is only reported,
        // not rethrown.
        getBinding().viewOutside.setOnClickListener {
            try {
                hideKeyboardAndClearFocus()
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
    }

    private fun setupSearchInput() {

        // Setup RxJava for search input
        RxTextView.textChanges(getBinding().edtSearch).map { it.toString() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe(object : DisposableObserver<String>() {
                // Acts on the field's current text rather than the emitted keyword. Empty text
                // hides the clear icon and shows the empty state; any other text starts a
                // first-page search.
                override fun onNext(keyword: String) {
                    if (getBinding().edtSearch.text.toString().isEmpty()) {
                        getBinding().imgClear.visibility = View.GONE
                        resetResults()
                    } else {
                        getBinding().imgClear.visibility = View.VISIBLE
                        triggerSearch(getBinding().edtSearch.text.toString())
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            })
        // Swaps the field background between the focused and unfocused round drawables.
        getBinding().edtSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    getBinding().edtSearch.background = AppCompatResources.getDrawable(this, R.drawable.bg_focused_round)
                } else {
                    getBinding().edtSearch.background = AppCompatResources.getDrawable(this, R.drawable.bg_gray_round)
                }
            }
        // The keyboard search action searches at once, without the debounce, and returning true
        // consumes the action. Other actions return false so the default handling still runs.
        getBinding().edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                triggerSearch(getBinding().edtSearch.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
        // Works only when there is text. setText("") also emits into the Rx stream, so after the
        // debounce onNext runs resetResults a second time.
        getBinding().imgClear.setOnClickListener { v ->
            if (getBinding().edtSearch.text.toString().isNotEmpty()) {
                MISACommon.disableView(v)
                getBinding().edtSearch.setText("")
                resetResults()
                getBinding().edtSearch.requestFocus()
                MISACommon.showKeyBoard(this, getBinding().edtSearch)
            }

        }
    }

    /**
     * Sends an empty keyword to the empty state instead of the presenter. Any other keyword
     * requests the first page, which replaces the current results.
     */
    private fun triggerSearch(keyword: String) {
        if (keyword.isEmpty()) {
            resetResults()
        } else {
            presenter.loadPosts(keyword, false)
        }
    }

    /**
     * The adapter receives the items list before the binders are registered, and each row class
     * must have a binder before it can be shown.
     */
    private fun setupRecyclerView() {
        mAdapter = NewsFeedAdapter()
        mAdapter.setItems(items)
        registerItemBinders(mAdapter)
        getBinding().rvPost.setCacheManager(mAdapter)
        getBinding().rvPost.adapter = mAdapter
        getBinding().rvPost.layoutManager = LinearLayoutManager(this)

        getBinding().rvPost.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Requests the next page when the last fully visible row is the final one. With 20
            // rows, position 19 meets 19 >= 20 - 1 and triggers a load. isLoading, which
            // showLoading sets, blocks a second request while one is running. The keyword is
            // re-read from the field, so it matches what is on screen.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val layoutManager = recyclerView.layoutManager
                    val totalItemCount = layoutManager?.itemCount ?: 0
                    val lastVisibleItemPosition =
                        (layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition()
                    if (!isLoading && lastVisibleItemPosition >= totalItemCount - 1 && presenter.canLoadMore()) {
                        presenter.loadPosts(getBinding().edtSearch.text.toString(), true)
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }

            }
        })
    }

    /**
     * Maps each row class to its binder. Every class that appendPosts or the media chain puts into
     * items needs an entry here. A null adapter is ignored.
     */
    fun registerItemBinders(adapter: NewsFeedAdapter?) {
        if (adapter != null) {
            adapter.register(ItemNewsFeedText::class.java, ItemNewsFeedTextBinder(this, this, false))
            adapter.register(NewsFeedOneMedia::class.java, NewsFeedOneMediaBinder(this, this, false))
            adapter.register(NewsFeedTowMedia::class.java, NewsFeedTwoMediaBinder(this, this, false))
            adapter.register(NewsFeedThreeMedia::class.java, NewsFeedThreeMediaBinder(this, this, false))
            adapter.register(NewsFeedFourMedia::class.java, NewsFeedFourMediaBinder(this, this, false))
            adapter.register(NewsFeedMultipleMedia::class.java, NewsFeedMultipleMediaBinder(this, this, false))
            adapter.register(ItemDividerNewsFeed::class.java, NewsFeedDividerAdapter())
            adapter.register(Loading::class.java, LoadingBinder())
            adapter.register(FeedItem::class.java, ShimmerCommentAdapter())
        }
    }

    /**
     * Links the handlers in the order one, two, three, four and returns the head, so process
     * always starts at OneMediaItemChain and is passed along through setNext.
     */
    private fun createMediaChain(): MediaViews {
        val oneMediaItemChain: MediaViews = OneMediaItemChain()
        val twoMediaItemChain: MediaViews = TwoMediaItemChain()
        val threeMediaItemChain: MediaViews = ThreeMediaItemChain()
        val fourMediaItemChain: MediaViews = FourMediaItemChain()
        oneMediaItemChain.setNext(twoMediaItemChain)
        twoMediaItemChain.setNext(threeMediaItemChain)
        threeMediaItemChain.setNext(fourMediaItemChain)
        return oneMediaItemChain
    }

    /**
     * Scans only ItemNewsFeedText rows and returns the first index whose post id equals the
     * response id. Rows of other classes never match, and the method returns -1 when nothing is
     * found or the scan throws.
     */
    private fun findPostPosition(respone: NewFeedRespone?): Int {
        try {
            for (i in items.indices) {
                if (items[i] is ItemNewsFeedText) {
                    val news = items[i] as ItemNewsFeedText
                    if (news.newFeed.id == respone?.id) {
                        return i
                    }
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return -1
    }

    /**
     * A post counts as media only if some entry of mediaByRolePermission has a non-empty link.
     * Media posts go to the chain wrapped in MediaInfor together with items; plain posts become
     * ItemNewsFeedText. Each post then gets a divider. For example, 10 existing rows plus 3 text
     * posts produce notifyItemRangeInserted(10, 6).
     */
    fun appendPosts(newPosts: List<NewFeedRespone>?) {
        try {
            // A null or empty page adds nothing and sends no notify call.
            if (!newPosts.isNullOrEmpty()) {
                val oldSize = items.size
                for (respone in newPosts) {
                    var hasMedia = false
                    if (respone.mediaByRolePermission != null) {
                        for (m in respone.mediaByRolePermission) {
                            if (!MISACommon.isNullOrEmpty(m.link)) {
                                hasMedia = true
                                break
                            }
                        }
                    }
                    if (hasMedia) {
                        val mediaInfor = MediaInfor(items, respone)
                        val c = createMediaChain()
                        c.process(mediaInfor)
                    } else items.add(ItemNewsFeedText(respone, ""))
                    items.add(ItemDividerNewsFeed())
                }
                mAdapter.notifyItemRangeInserted(
                    oldSize,
                    items.size - oldSize
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hides the result area and shows the empty state; the items list itself is kept as it is.
     */
    fun resetResults() {
        getBinding().layoutResult.visibility = View.GONE
        updateEmptyState()
    }

    /**
     * An empty query shows the start-of-search prompt. A non-empty one shows the no-result message
     * with the query inserted, rendered as HTML on API 24 and later and replaced by a plain string
     * on older versions. The result area ends up INVISIBLE here, even though resetResults set it
     * to GONE just before.
     */
    @SuppressLint("SetTextI18n")
    private fun updateEmptyState() {
        val query = getBinding().edtSearch.text.toString()
        if (query.isEmpty()) {
            getBinding().imgEmptyState.setImageResource(R.drawable.ic_search_empty_state)
            getBinding().tvEmptyDescription.setText(getText(R.string.label_search_post_ingroup_empty_description))
        } else {
            getBinding().imgEmptyState.setImageResource(R.drawable.ic_search_empty_state_searching)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getBinding().tvEmptyDescription.setText(
                    Html.fromHtml(
                        String.format(getString(R.string.search_post_msg_no_result), query),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            } else {
                getBinding().tvEmptyDescription.setText(getText(R.string.no_data_search))
            }
        }
        getBinding().layoutResult.visibility = View.INVISIBLE
        getBinding().layoutEmpty.visibility = View.VISIBLE
    }

    /**
     * Reloads the first page for the current text and broadcasts PostSuccess on the default
     * EventBus.
     */
    override fun onPostSuccess() {
        try {
            presenter.loadPosts(getBinding().edtSearch.text.toString(), false)
            EventBus.getDefault().post(PostSuccess())
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * An empty first page shows the empty state and leaves the list untouched. A non-empty first
     * page clears the list, with a full notify, before appending. An empty load-more page changes
     * nothing except making the results visible.
     */
    override fun showPosts(posts: List<NewFeedRespone>, isLoadMore: Boolean) {
        if (posts.isEmpty() && !isLoadMore) {
            updateEmptyState()
            return
        }
        getBinding().layoutResult.visibility = View.VISIBLE
        if (!isLoadMore) {
            items.clear()
            mAdapter.notifyDataSetChanged()
        }
        getBinding().layoutEmpty?.visibility = View.GONE
        appendPosts(posts)
    }

    override fun showSearchError() {
        MISACommon.showToastError(
            this, getString(R.string.message_error_search_post)
        )
    }

    /**
     * Redraws only the row found by findPostPosition; a post that is not matched is left as it is.
     */
    override fun updateItem(item: VoteOptionContentPost, newFeedRespone: NewFeedRespone) {
        try {
            val postPosition = findPostPosition(newFeedRespone)
            if (postPosition >= 0) mAdapter.notifyItemChanged(postPosition)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Shows the child picker. On confirm it calls batchVote with the item and post captured from
     * this call, while the insert list, delete list and voteUpserts come from the callback's own
     * parameters.
     */
    override fun showSelectChildToVote(
        itemOriginal: VoteOptionContentPost,
        newFeedResponeOriginal: NewFeedRespone,
        listChild: List<Student>,
        voteUpserts: List<VoteUpsert>?
    ) {
        try {
            val selectChildFragment = SelectChildToVoteFragment.newInstance(
                itemOriginal,
                newFeedResponeOriginal,
                listChild,
                voteUpserts
            )
            selectChildFragment.setCallback(object : SelectChildToVoteFragment.SelectChildCallback {
                override fun onConfirm(
                    item: VoteOptionContentPost,
                    newFeedRespone: NewFeedRespone,
                    listInsert: List<Student>,
                    listDelete: List<Student>,
                    voteUpserts: List<VoteUpsert>?
                ) {
                    presenter.batchVote(
                        this@SearchPostInGroupActivity,
                        itemOriginal,
                        newFeedResponeOriginal,
                        listInsert,
                        listDelete,
                        voteUpserts
                    )
                }
            })
            selectChildFragment.show(supportFragmentManager, "SelectChildToVoteFragment")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Opens the voters list, passing the vote option's Id, Content and IsAddedByParent as extras.
     */
    override fun onShowVoteResult(item: VoteOptionContentPost) {
        try {
            val intent = Intent(this, ListVotedActivity::class.java)
            intent.putExtra("KEY_VOTE_ITEM_ID", item.voteItem.Id)
            intent.putExtra("KEY_VOTE_ITEM_NAME", item.voteItem.Content)
            intent.putExtra("KEY_VOTE_DATA", item.voteItem.IsAddedByParent)
            startActivity(intent)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Leaves it to the presenter to decide how the vote goes ahead, for example through
     * showSelectChildToVote or showReportDialog.
     */
    override fun onVoteOptionClick(
        item: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone
    ) {
        try {
            presenter.checkAndVote(this, item, newFeedRespone)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


    /**
     * Posts a sticky NewsFeedDetail marked LIKE before asking the presenter to like the post.
     * Because the event is sticky, subscribers that register later still receive it.
     */
    override fun onLikePost(newFeed: NewFeedRespone?) {
        val postDetail = NewsFeedDetail()
        postDetail.newFeed = newFeed
        postDetail.updateType = CommonEnum.UpdateUI.LIKE.getValue()
        EventBus.getDefault().postSticky(postDetail)
        presenter?.likePost(newFeed)
    }

    /**
     * A null list is ignored. A failure to hide the keyboard is only printed, and the like list
     * dialog still opens.
     */
    override fun onShowLikeList(likes: ListLike?) {
        if (likes == null) {
            return
        }
        try {
            MISACommon.hideKeyBoard(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val fm = supportFragmentManager
        val frListLike = ListLikeFragment.newInstance()
        frListLike.setPost(likes.statusNewsFeed)
        frListLike.setLikeCount(likes.statusNewsFeed.countStatus.countLike)
        frListLike.show(fm, "")
    }

    /**
     * Serialises the post to JSON with GsonHelper for the detail screen. IsShowKeyboard tells that
     * screen whether to open on the comment input.
     */
    override fun onOpenDetail(newFeed: NewFeedRespone?, isOpenComment: Boolean) {
        try {
            // đóng bàn phím, clear focus
            hideKeyboardAndClearFocus()
            val intent = Intent(this, TimeLineDetailActivity::class.java)
            val data: String = GsonHelper.getGson().toJson(newFeed)
            intent.putExtra("NewFeedRespone", data)
            intent.putExtra("IsShowKeyboard", isOpenComment)
            startActivity(intent)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ẩn bàn phím và clear focus ở ô tìm kiếm
     */
    fun hideKeyboardAndClearFocus() {
        // Used both by taps outside the input and before opening a post's detail.
        try {
            MISACommon.hideKeyBoard(this)
            getBinding().edtSearch.clearFocus()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Asks for a reason first, then calls voteWithReason with the activity that was passed in
     * rather than this one.
     */
    override fun showReportDialog(
        activity: Activity?,
        item: VoteOptionContentPost,
        newFeedRespone: NewFeedRespone,
        student: Student,
        voteUpserts: List<VoteUpsert>?
    ) {
        try {
            val reasonDialog = ReasonDialog()
            reasonDialog.setListener(object : ReasonDialog.ReasonListener {
                override fun onReasonEntered(reason: String) {
                    presenter.voteWithReason(
                        activity,
                        item,
                        newFeedRespone,
                        student,
                        reason,
                        voteUpserts
                    )
                }
            })
            reasonDialog.showDialog(supportFragmentManager)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * isLoading comes from the base activity and is the flag the scroll listener checks before
     * loading another page.
     */
    override fun showLoading(isShow: Boolean) {
        super.showLoading(isShow)
        // Đánh dấu đang loading dữ liệu, extend BaseActivity
        isLoading = isShow
        // The first call creates the dialog; every call then shows or dismisses it.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        if (isShow) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Attachment and media-tag taps do nothing on this screen.
     */
    override fun onOpenAttachment(data: LinkData?) {}
    override fun onOpenMediaTag(id: String) {}

    /**
     * Comment taps are handed to PostListenerHelper.onEmptyAction.
     */
    override fun onCommentClick() {
        PostListenerHelper.onEmptyAction(this)
    }

    fun onEmptyResult() {
    }

    override fun onMoreClick(detailUpdate: NewsFeedDetail?) {
    }

    fun onLoadComplete() {
    }

    /**
     * Redraws every row, for changes that cannot be narrowed to a single position.
     */
    override fun onDataChanged() {
        mAdapter.notifyDataSetChanged()
    }

    override fun onOpenLink(message: String?) {}
}
