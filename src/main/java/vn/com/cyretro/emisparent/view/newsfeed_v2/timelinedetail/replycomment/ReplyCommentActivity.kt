/*
 * Shows a ReplyCommentFragment in R.id.view_content_chat, built from the intent extras in one of
 * two ways. If the extras carry a Firebase notification object, it may save the level-2 comment
 * id, a show-title flag and the post id in MISACache. It then loads the level-1 comment from
 * PostRepository on an IO thread and opens the fragment on the main thread from the response.
 * Otherwise it parses a "NewFeedRespone" JSON extra and opens the fragment straight away, passing
 * keyboard and reply-mode flags. onDestroy disposes the request and clears the three cache keys.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.replycomment

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.base2.BaseActivity
import app.newsfeed2.PostRepository
import io.reactivex.disposables.Disposable
import observer.BaseObserver
import rx.SchedulerProvider
import scheduler.ThreadSchedulers
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail
import vn.com.cyretro.emisparent.enties.param.FindCommentByCommentIDParam
import vn.com.cyretro.emisparent.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.utils.MISAConstant
import vn.com.cyretro.emisparent.worker.network.GsonHelper

class ReplyCommentActivity : BaseActivity() {
    private var groupDataDetail: GroupDataDetail? = null
    private var commentsData: CommentsData? = null
    /**
     * Nullable, but always read through "?: false" before it reaches setReplyMode.
     */
    private var checkReply: Boolean? = false
    /**
     * Set in doOnSubscribe so onDestroy can cancel a fetch that is still running; it stays null on
     * the direct path.
     */
    private var commentRequest: Disposable? = null

    companion object {
        /**
         * Lets the anonymous observer reach the private showFragment; in the only call shown,
         * activity and mActivity are the same instance.
         */
        fun openFragment(
            activity: ReplyCommentActivity,
            mActivity: FragmentActivity,
            f: Fragment,
            tag: String,
            addToBackStack: Boolean
        ) {
            activity.showFragment(mActivity, f, tag, addToBackStack)
        }

        fun getGroupDataDetail(activity: ReplyCommentActivity): GroupDataDetail? {
            return activity.groupDataDetail
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reply_comment
    }

    /**
     * Reads the extras in two passes: first group info, parent-comment JSON and the reply flag,
     * then the branch choice. For example, a notification whose commentIDLevel2 is non-empty
     * writes three cache keys and then starts the fetch.
     */
    override fun initData() {
        if (intent.extras != null) {
            groupDataDetail = intent.extras?.getSerializable("KeyInfo") as GroupDataDetail?
            val stringExtra = intent.extras?.getString("CommentData")
            // getBoolean returns false when the key is missing, so checkReply is false here, never
            // null.
            checkReply = intent.extras?.getBoolean("isCheckReply")
            // A null or empty string skips parsing and leaves commentsData null, so the direct
            // path does not call setParentComment.
            if (!TextUtils.isEmpty(stringExtra)) {
                commentsData = GsonHelper.getInstance().fromJson(
                    stringExtra,
                    CommentsData::class.java
                )
            }
        }

        if (intent != null && intent.extras != null) {
            val firebaseNotifyRecive =
                intent?.extras?.getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive?
            if (firebaseNotifyRecive != null) {
                // The cache keys are written only when a level-2 id exists, but the fetch below
                // runs either way.
                if (!MISACommon.isNullOrEmpty(firebaseNotifyRecive.commentIDLevel2)) {
                    MISACache.getInstance().putStringValue(
                        "KEY_COMMENT_ID_LEVEL_2",
                        firebaseNotifyRecive.commentIDLevel2
                    )
                    MISACache.getInstance()
                        .putBooleanValue("KEY_SHOW_TITLE_NOTIFY", true)
                    MISACache.getInstance().putStringValue(
                        "KEY_POST_ID",
                        firebaseNotifyRecive.postID
                    )
                }
                val findCommentByCommentIDParam = FindCommentByCommentIDParam()
                // Only the level-1 id is sent. Within this activity, the level-2 id is passed on
                // only through MISACache.
                findCommentByCommentIDParam.CommentID = firebaseNotifyRecive.commentIDLevel1
                // Results are delivered on the main thread so the fragment transaction in onNext
                // runs there.
                PostRepository.getInstance()
                    .getCommentById(findCommentByCommentIDParam)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(ThreadSchedulers.mainThread())
                    .doOnSubscribe { commentRequest = it }
                    .subscribe(object : BaseObserver<NewFeedRespone>() {
                        override fun onNext(newFeedRespone: NewFeedRespone) {
                            try {
                                // The response goes through JSON and is parsed twice: once as
                                // CommentsData for the parent comment and once as a fresh
                                // NewFeedRespone for the detail, with the keyboard flag fixed at
                                // false.
                                val json = GsonHelper.getInstance().toJson(newFeedRespone)
                                if (!MISACommon.isNullOrEmpty(json)) {
                                    val commentsData1 = GsonHelper.getInstance().fromJson(
                                        json,
                                        CommentsData::class.java
                                    )
                                    val newFeedRespone1 = GsonHelper.getInstance().fromJson(
                                        json,
                                        NewFeedRespone::class.java
                                    )
                                    val fragment = ReplyCommentFragment.newInstance(
                                        NewsFeedDetail(newFeedRespone1, false)
                                    )
                                    // Uses the group info read from the extras earlier; this path
                                    // never calls setReplyMode.
                                    if (getGroupDataDetail(this@ReplyCommentActivity) != null) {
                                        fragment.setGroupDetail(getGroupDataDetail(this@ReplyCommentActivity)!!)
                                    }
                                    if (commentsData1 != null) {
                                        fragment.setParentComment(commentsData1)
                                    }
                                    openFragment(
                                        this@ReplyCommentActivity,
                                        this@ReplyCommentActivity,
                                        fragment,
                                        "ReplyCommentFragment",
                                        false
                                    )
                                }

                            } catch (e: Exception) {
                                // Any parse or transaction failure is only reported, so no
                                // fragment is shown.
                                MISACommon.handleException(e)

                            }
                        }

                        // Fetch errors are ignored, which leaves the container empty.
                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            } else {
                // With neither a notification nor this extra, the activity shows nothing.
                if (intent.hasExtra("NewFeedRespone")) {
                    val data = GsonHelper.getInstance().fromJson(
                        intent.getStringExtra("NewFeedRespone"),
                        NewFeedRespone::class.java
                    )
                    val isShowKeyboard = intent.getBooleanExtra("IsShowKeyboard", false)
                    val fragment = ReplyCommentFragment.newInstance(
                        NewsFeedDetail(data, isShowKeyboard)
                    )
                    if (groupDataDetail != null) {
                        fragment.setGroupDetail(groupDataDetail!!)
                    }
                    if (commentsData != null) {
                        fragment.setParentComment(commentsData!!)
                    }
                    // A null checkReply is treated as false.
                    fragment.setReplyMode(checkReply ?: false)
                    showFragment(
                        this@ReplyCommentActivity,
                        fragment,
                        "ReplyCommentFragment",
                        false
                    )
                }
            }
        }
    }

    /**
     * replace swaps out whatever the container holds, so a second call replaces the first fragment
     * rather than stacking on it.
     */
    private fun showFragment(
        mActivity: FragmentActivity,
        f: Fragment,
        tag: String,
        addToBackStack: Boolean
    ) {
        try {
            val fragmentManager = mActivity.supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.view_content_chat, f, tag)
            if (addToBackStack)
                fragmentTransaction.addToBackStack(tag)
            fragmentTransaction.commit()
            // Runs the commit at once, so the fragment is attached before this method returns.
            // Exceptions such as committing after state is saved are caught below.
            fragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initViews() {
    }

    override fun onDestroy() {
        // Disposed before super so a late onNext cannot open a fragment on a destroyed activity.
        commentRequest?.dispose()
        super.onDestroy()
        // Clears the notification keys so they do not carry over to a later opening of the screen.
        MISACache.getInstance().clearValue("KEY_COMMENT_ID_LEVEL_2")
        MISACache.getInstance().clearValue("KEY_SHOW_TITLE_NOTIFY")
        MISACache.getInstance().clearValue("KEY_POST_ID")
    }
}
