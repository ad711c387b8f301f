/*
 * Defines the closed set of events a feed screen can receive: two vote payloads carrying the post
 * response, chosen vote option and vote records, plus four argument-less failure and progress-bar
 * signals, so a `when` over it can be exhaustive.
 */
package app.feed.event

import android.app.Activity
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert

sealed class FeedEvent {

    /**
     * Both activity and listChildWithVoteData may be null here, unlike the non-null list fields of
     * ShowListChild.
     */
    data class ShowEnterVoteReason(
        val activity: Activity?,
        val item: VoteOptionContentPost,
        val newFeedRespone: NewFeedRespone,
        val student: Student,
        val listChildWithVoteData: List<VoteUpsert>?,
    ) : FeedEvent()

    data class ShowListChild(
        val item: VoteOptionContentPost,
        val newFeedRespone: NewFeedRespone,
        val listChild: List<Student>,
        val result: List<VoteUpsert>,
    ) : FeedEvent()

    data object OnGetGroupInfoFailed : FeedEvent()
    data object OnException : FeedEvent()
    data object HideProgressBar : FeedEvent()
    data object ShowProgressBar : FeedEvent()
}
