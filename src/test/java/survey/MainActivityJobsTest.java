package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import auth.LogoutHelper;
import notification.NotificationHandler;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.base.MyApplication;
import vn.com.cyretro.emisparent.enties.reponse.ExtraData1;
import vn.com.cyretro.emisparent.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.emisparent.utils.LanguageHelper;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.MISAConstant;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.replycomment.ReplyCommentActivity;

/** What MainActivity hands to helpers for rating, language, logout and notification clicks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    @Test
    public void ratingAgreeOpensTheStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MISACommon.showRating(activity);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=vn.com.cyretro.emisparent"), store.getData());
    }

    @Test
    public void languageSwitchChangesLocaleAndStrings() {
        Context context = MyApplication.getContext();
        MISACache.getInstance().putStringValue("LANGUAGE", "en");
        LanguageHelper.getInstance().setupLanguage();
        assertEquals("Close", context.getString(R.string.close));
        assertEquals("en", MISACommon.getLanguageLocale().getLanguage());

        MISACache.getInstance().putStringValue("LANGUAGE", "vi");
        LanguageHelper.getInstance().setupLanguage();
        assertEquals("Đóng", context.getString(R.string.close));
        assertEquals("vi", MISACommon.getLanguageLocale().getLanguage());
    }

    @Test
    public void logoutClearsSessionAndLicenceButKeepsLanguage() {
        MISACache cache = MISACache.getInstance();
        cache.putStringValue("LANGUAGE", "en");
        cache.putStringValue("ACCESS_TOKEN", "token");
        cache.putStringValue("USER_NAME", "parent1");
        cache.putIntValue("License_Student", 2);
        cache.putBooleanValue("License_Study_Online", true);
        cache.putIntValue("License_App", 3);

        MISACommon.clearCache();
        LogoutHelper.logout(ApplicationProvider.getApplicationContext());

        assertNull(cache.getStringValue("ACCESS_TOKEN"));
        assertNull(cache.getStringValue("USER_NAME"));
        assertEquals(-1, cache.getIntValue("License_Student", -1));
        assertEquals(-1, cache.getIntValue("License_App", -1));
        assertEquals(false, cache.getBooleanValue("License_Study_Online"));
        assertEquals("en", cache.getStringValue("LANGUAGE"));
    }

    private static Intent click(String postId, String commentId, String groupId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExtraData1 data = new ExtraData1();
        data.setPostID(postId);
        data.setCommentID(commentId);
        data.setGroupID(groupId);
        NotificationHandler.handleNotificationClick(data, activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static FirebaseNotifyRecive payload(Intent intent) {
        return (FirebaseNotifyRecive) intent.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
    }

    @Test
    public void notificationOpensTheScreenItNames() {
        Intent replies = click("p1", "c1", null);
        assertEquals(ReplyCommentActivity.class.getName(), replies.getComponent().getClassName());
        assertEquals("c1", payload(replies).getCommentIDLevel1());
        assertEquals("p1", payload(replies).getPostID());

        Intent post = click("p1", null, "g1");
        assertEquals(TimeLineDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("p1", payload(post).getPostID());

        Intent group = click(null, null, "g1");
        assertEquals(GroupDetailActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("g1", payload(group).getGroupID());

        assertNull(click(null, null, null));
    }
}
