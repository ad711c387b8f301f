/*
 * Callbacks VotePresenter uses to drive the screen: search results flagged by isLoadMore, a search
 * error, one vote option refreshed with its post, and dialogs for choosing students or filing a
 * report.
 */
package newsfeed.vote

import android.app.Activity
import app.base2.LoadingView
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert

/**
 * Screen driven by [VotePresenter]: search results of a group, votes and likes.
 */
interface VoteView : LoadingView {
    fun showPosts(posts: List<NewFeedRespone>, isLoadMore: Boolean)
    fun showSearchError()
    fun updateItem(item: VoteOptionContentPost, newFeedRespone: NewFeedRespone)
    fun onPostSuccess()
    fun showSelectChildToVote(itemOriginal: VoteOptionContentPost, newFeedResponeOriginal: NewFeedRespone,
                              listChild: List<Student>, voteUpserts: List<VoteUpsert>?)
    /**
     * Takes what VoteContract.voteWithReason takes, except the reason.
     */
    fun showReportDialog(activity: Activity?, item: VoteOptionContentPost, newFeedRespone: NewFeedRespone,
                         student: Student, voteUpserts: List<VoteUpsert>?)
    fun onDataChanged()
}
