/*
 * Checks which screen a notification click opens. Each case fills the notification extra data with
 * a different mix of post, comment and group ids and passes it to
 * NotificationHandler.handleNotificationClick along with a fresh Robolectric activity. It then
 * reads back the next intent that activity started. The started component and the payload
 * serialized under the notification extra key are compared with the ids that went in.
 */
package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import notification.NotificationHandler;
import vn.com.cyretro.emisparent.enties.reponse.ExtraData1;
import vn.com.cyretro.emisparent.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.emisparent.utils.MISAConstant;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.replycomment.ReplyCommentActivity;

/** MainActivity's ActionClickNotification: the screen the payload names opens with its extras. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerTest {

    /**
     * Builds a newly set-up activity on every call, so the only intent queued on it is the one
     * this click started; a null argument leaves that id unset.
     */
    private static Intent click(String postId, String commentId, String groupId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExtraData1 data = new ExtraData1();
        data.setPostID(postId);
        data.setCommentID(commentId);
        data.setGroupID(groupId);
        NotificationHandler.handleNotificationClick(data, activity);
        // Null when the handler started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static FirebaseNotifyRecive payload(Intent intent) {
        return (FirebaseNotifyRecive) intent.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
    }

    @Test
    public void notificationOpensTheScreenItNames() {
        // A comment id together with a post id routes to the reply screen, and the comment id
        // arrives as the level-one comment id.
        Intent replies = click("p1", "c1", null);
        assertEquals(ReplyCommentActivity.class.getName(), replies.getComponent().getClassName());
        assertEquals("c1", payload(replies).getCommentIDLevel1());
        assertEquals("p1", payload(replies).getPostID());

        // With no comment id, a post id takes precedence over a group id and opens the post
        // detail.
        Intent post = click("p1", null, "g1");
        assertEquals(TimeLineDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("p1", payload(post).getPostID());

        // A group id alone opens the group detail, carrying that id.
        Intent group = click(null, null, "g1");
        assertEquals(GroupDetailActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("g1", payload(group).getGroupID());

        // With no ids at all, nothing is started.
        assertNull(click(null, null, null));
    }
}
