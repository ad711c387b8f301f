/*
 * Closed set of feed events. Three stateless signals cover error, loading and idle. Two further
 * events carry what the screen needs to pick a student for a vote or to show a vote's result.
 */
package newsfeed.state

import android.app.Activity
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost
import vn.com.cyretro.emisparent.enties.inforstudent.Student
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert

/** One-off events a feed presenter sends to its screen. */
sealed class NewFeedState {
    /**
     * As data objects, these singletons get a readable toString and equality, so repeated events
     * compare equal.
     */
    data object ErrorState : NewFeedState()
    data object LoadingState : NewFeedState()
    data object IdleState : NewFeedState()

    class ShowStudentPicker(
        val activity: Activity?,
        val item: VoteOptionContentPost,
        val newFeedRespone: NewFeedRespone,
        val student: Student,
        val listVoteUpsert: List<VoteUpsert>?
    ) : NewFeedState()

    class VoteResult(
        val item: VoteOptionContentPost,
        val newFeedRespone: NewFeedRespone,
        val listChild: List<Student>,
        val listVoteUpsert: List<VoteUpsert>?
    ) : NewFeedState()
}
