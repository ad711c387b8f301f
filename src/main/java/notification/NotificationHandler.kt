/*
 * Turns a notification's extra data into a screen launch. The first non-empty of comment, post and
 * group id picks the activity. All three ids are then copied into one serializable payload in the
 * intent extras, from which the opened screen can read them.
 */
package notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import vn.com.cyretro.emisparent.enties.reponse.ExtraData1
import vn.com.cyretro.emisparent.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.emisparent.utils.MISAConstant
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup.GroupDetailActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.replycomment.ReplyCommentActivity

/**
 * Opens the screen a tapped notification names: the replies of a comment, else the post, else
 * the group. A payload naming none opens nothing.
 */
object NotificationHandler {

    @JvmStatic
    fun handleNotificationClick(data: ExtraData1, activity: Activity) {
        val target = when {
            // The order sets priority: a payload with both commentID and postID opens the reply
            // screen, not the post.
            !data.commentID.isNullOrEmpty() -> ReplyCommentActivity::class.java
            !data.postID.isNullOrEmpty() -> TimeLineDetailActivity::class.java
            !data.groupID.isNullOrEmpty() -> GroupDetailActivity::class.java
            else -> return
        }
        // Null or empty ids are copied as they are; only the choice of target skips them.
        val recive = FirebaseNotifyRecive()
        recive.postID = data.postID
        recive.commentIDLevel1 = data.commentID
        recive.groupID = data.groupID
        val bundle = Bundle()
        bundle.putSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, recive)
        val intent = Intent(activity, target)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
