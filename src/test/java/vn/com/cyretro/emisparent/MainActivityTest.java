/*
 * Exercises MainActivity as the native end of a Flutter method channel. Each test sends a call on
 * the ServiceNative channel through the engine's Dart executor, with each JSON argument
 * Base64-encoded as one list item. It then checks what the handler wrote to the app cache, what it
 * started, or what it sent back to Dart. The executor logs every outgoing invocation, so tests
 * clear that log before the call whose answer they read. Tests that need a session send
 * ActionLogin first.
 */
package vn.com.cyretro.emisparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import io.flutter.embedding.engine.dart.DartExecutor;
import vn.com.cyretro.emisparent.enties.events.EventGoneSurvey;
import vn.com.cyretro.emisparent.utils.CommonEnum;
import vn.com.cyretro.emisparent.utils.MISACache;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private DartExecutor dart;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Builds a fresh activity and engine for every test; dart both delivers calls into the
        // activity and records the calls it makes out.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
    }

    /**
     * NO_WRAP keeps the encoding on one line, with no newlines inserted every 76 characters.
     */
    private static String b64(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Each JSON string becomes one Base64 item in the argument list, in order; for ActionLogin the
     * first item is the login response and the second the credentials.
     */
    private void call(String method, String... jsonItems) {
        Object[] items = new Object[jsonItems.length];
        for (int i = 0; i < jsonItems.length; i++) items[i] = b64(jsonItems[i]);
        dart.sendMethodCall("ServiceNative", method, Arrays.asList(items));
    }

    /**
     * Saved by the login handler and later sent back in reply to RequestCachedLogin.
     */
    private static final String CREDENTIALS = "{\"UserName\":\"parent.lan\",\"Password\":\"lan-2026\"}";

    @Test
    public void loginSavesTokensUserAndChildren() {
        call("ActionLogin", "{\"Token\":\"access-lan-1\",\"RefreshToken\":\"refresh-lan-1\","
                + "\"User\":{\"MisaId\":\"m-lan\",\"FullName\":\"Nguyen Thi Lan\"},"
                + "\"Childs\":[{\"StudentID\":\"s-minh\",\"FullName\":\"Tran Van Minh\",\"ParentID\":\"u-lan\",\"SchoolLevel\":\"1\"}]}",
                CREDENTIALS);
        MISACache cache = MISACache.getInstance();
        assertEquals("access-lan-1", cache.getStringValue("ACCESS_TOKEN"));
        assertEquals("refresh-lan-1", cache.getStringValue("REFRESH_TOKEN"));
        // UserIDParent comes from User.MisaId, not from the child's ParentID.
        assertEquals("m-lan", cache.getStringValue("UserIDParent"));
        // The school level is taken from the child entry.
        assertEquals("1", cache.getStringValue("SCHOOL_LEVEL"));
        assertTrue(cache.getBooleanValue("IS_LOGIN"));
    }

    @Test
    public void loginWithoutChildrenIsGuest() {
        // An empty Childs list makes the account a guest under the revenue license.
        call("ActionLogin", "{\"Token\":\"t\",\"RefreshToken\":\"r\",\"User\":{\"MisaId\":\"m-x\"},\"Childs\":[]}", CREDENTIALS);
        assertEquals(CommonEnum.LicenseRevenue.Guest.getValue(), MISACache.getInstance().getIntValue("License_Revenue", -1));
    }

    @Test
    public void cachedLoginAnswersWithTheSavedCredentials() {
        // Logs in with no Childs key at all; the credentials are still saved for the cached-login
        // reply.
        call("ActionLogin", "{\"Token\":\"t\",\"RefreshToken\":\"r\",\"User\":{\"MisaId\":\"m-lan\"}}", CREDENTIALS);
        // Clears the invocations made during login so index 0 is the answer to RequestCachedLogin.
        dart.getInvocations().clear();
        dart.sendMethodCall("ServiceNative", "RequestCachedLogin", null);
        DartExecutor.Invocation cached = dart.getInvocations().get(0);
        assertEquals("CachedLogin", cached.call.method);
        // The answer is one Base64 string of JSON; DEFAULT decoding also accepts line breaks in
        // the encoding.
        String json = new String(Base64.decode((String) cached.call.arguments, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(json.contains("parent.lan"));
    }

    @Test
    public void updateTokenStoresTheNewPair() {
        call("ActionUpdateToken", "{\"AccessToken\":\"access-2\",\"RefreshToken\":\"refresh-2\"}");
        assertEquals("access-2", MISACache.getInstance().getStringValue("ACCESS_TOKEN"));
        assertEquals("refresh-2", MISACache.getInstance().getStringValue("REFRESH_TOKEN"));
    }

    @Test
    public void dbOptionSetsTheLoadOrder() {
        call("ActionGetDBOption", "{\"PostLoadOrder\":2}");
        // PostLoadOrder is stored both in the static load order and in the cached DB option.
        assertEquals(2, MainActivity.getLoadOrder());
        assertEquals(Integer.valueOf(2), MISACache.getInstance().getCacheCacheDBOption().getPostLoadOrder());
    }

    @Test
    public void unlicensedAnswerKeepsGuest() {
        // A single entry with IsLicense false keeps the Guest license and leaves the user license
        // flag false.
        call("ActionGetLicenseInfo", "[{\"LicenseApp\":1,\"LicenseType\":0,\"IsLicense\":false}]");
        assertEquals(CommonEnum.LicenseRevenue.Guest.getValue(), MISACache.getInstance().getIntValue("License_Revenue", -1));
        assertFalse(MISACache.getInstance().getBooleanValue("LISENCE_USER"));
    }

    @Test
    public void eventOnTheBusReachesDart() {
        dart.getInvocations().clear();
        EventBus.getDefault().post(new EventGoneSurvey("GoneSurvey"));
        // The activity has already forwarded the event to Dart by the time post returns, invoking
        // a method named after the event.
        assertEquals("GoneSurvey", dart.getInvocations().get(0).call.method);
    }

    @Test
    public void childSelectSavesTheStudentsSchool() {
        // Switching the selected child overwrites the cached tenant and school level.
        call("UpdateChildSelect", "{\"StudentId\":\"s-minh\",\"TenantId\":\"school-1\",\"SchoolLevel\":\"2\"}");
        assertEquals("school-1", MISACache.getInstance().getStringValue("TENANT_ID"));
        assertEquals("2", MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
    }

    @Test
    public void detailPostOpensThePostById() {
        // The argument is a Base64 post id rather than JSON; post detail opens with that id in the
        // notification payload.
        call("ActionDetailPost", "p-menu");
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p-menu", ((vn.com.cyretro.emisparent.enties.reponse.FirebaseNotifyRecive) started.getSerializableExtra(
                vn.com.cyretro.emisparent.utils.MISAConstant.NOTIFICATION_FIREBASE_RECIVE)).getPostID());
    }

    @Test
    public void logoutClearsTheLogin() {
        call("ActionLogin", "{\"Token\":\"t\",\"RefreshToken\":\"r\",\"User\":{\"MisaId\":\"m-lan\"}}", CREDENTIALS);
        // Logout takes no arguments; afterwards the login flag is false and the access token is
        // gone, so reading it gives null.
        dart.sendMethodCall("ServiceNative", "ActionLogout", null);
        assertFalse(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
        org.junit.Assert.assertNull(MISACache.getInstance().getStringValue("ACCESS_TOKEN"));
    }

    @Test
    public void aHandlerThatThrowsAnswersDartWithAnError() {
        // A different channel: the handler throws for a drawable that does not exist, and the
        // exception comes back to Dart as an error reply instead of propagating.
        DartExecutor.Reply reply = dart.sendMethodCall("vn.com.cyretro/foreground_notifications", "drawableToUri", "no_such_drawable");
        assertEquals("error", reply.kind);
        assertEquals("error", reply.errorCode);
    }
}
