/*
 * Presenter side of the vote screen. The view sets a group, then loads posts by search text as a
 * first or further page, and passes on like and vote actions. Every vote call carries the option
 * and its post together.
 */
package newsfeed.vote

import android.app.Activity
import app.base2.Presenter
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert

/**
 * What a [VoteView] asks of [VotePresenter]: search posts of one group, like, vote.
 */
interface VoteContract : Presenter {
    fun setGroupId(groupId: String?)
    fun canLoadMore(): Boolean
    fun loadPosts(keySearch: String, loadMore: Boolean)
    fun likePost(respone: NewFeedRespone?)
    fun checkAndVote(activity: Activity?, item: VoteOptionContentPost, newFeedRespone: NewFeedRespone)
    fun voteWithReason(activity: Activity?, item: VoteOptionContentPost, newFeedRespone: NewFeedRespone,
                       student: Student, reason: String?, voteStatus: List<VoteUpsert>?)
    /**
     * Takes separate insert and delete student lists plus the current vote status, so one call can
     * change several students' votes.
     */
    fun batchVote(activity: Activity?, item: VoteOptionContentPost, newFeedRespone: NewFeedRespone,
                  listInsert: List<Student>, listDelete: List<Student>, curVoteStatus: List<VoteUpsert>?)
}
