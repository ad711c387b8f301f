/*
 * Robolectric tests of what MainActivity does for calls from Dart, and of the helpers it uses.
 * Calls go through the engine's DartExecutor: sendMethodCall plays a Dart call on the
 * ServiceNative channel, and getInvocations records the calls native makes back. b64 encodes
 * arguments the way Dart sends them. The tests cover the rating's store intent, the saved login
 * handed back after a login, the media viewer's Share label following the language, and which
 * cache keys logout clears and keeps.
 */
package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import auth.LogoutHelper;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import vn.com.cyretro.emisparent.MainActivity;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.reponse.LoginData;
import vn.com.cyretro.emisparent.mediaviewer.MediaViewerActivity;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

/** What MainActivity does for Dart's calls: rating, cached login, language and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    @Test
    public void ratingAgreeOpensTheStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MISACommon.showRating(activity);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened for the app's own package id.
        assertEquals(Uri.parse("market://details?id=vn.com.cyretro.emisparent"), store.getData());
    }

    /** The arguments as Dart sends them: each item Base64 of its UTF-8 JSON. */
    private static List<Object> b64(String... jsonItems) {
        List<Object> items = new ArrayList<>();
        // NO_WRAP keeps each item on one line; for example, the quoted JSON string "vi" is four
        // bytes and gives eight Base64 characters.
        for (String json : jsonItems) items.add(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return items;
    }

    @Test
    public void cachedLoginAfterLoginHandsDartTheSavedLogin() {
        DartExecutor dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        // Two items: the login response with its token, then the credentials.
        dart.sendMethodCall("ServiceNative", "ActionLogin", b64("{\"Token\":\"access-lan-1\",\"User\":{\"MisaId\":\"m-lan\"}}",
                "{\"UserName\":\"parent.lan\",\"Password\":\"lan-2026\"}"));
        // Cleared so that only the calls caused by the next request are indexed.
        dart.getInvocations().clear();
        dart.sendMethodCall("ServiceNative", "RequestCachedLogin", null);
        // The second recorded call is the one checked; the test expects DataLoginCached at that
        // position.
        MethodCall cached = dart.getInvocations().get(1).call;
        assertEquals("DataLoginCached", cached.method);
        // The argument comes back as Base64 of UTF-8 JSON, the same encoding Dart sends.
        String login = new String(Base64.decode((String) cached.arguments, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertEquals("access-lan-1", new Gson().fromJson(login, LoginData.class).getToken());
    }

    @Test
    public void languageFromDartSwitchesTheMediaViewersWords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = main.getFlutterEngine().getDartExecutor();
        // Each pair is a language as a JSON string and the Share label expected for it; vi, en, vi
        // checks the switch in both directions, not just once.
        String[][] expected = {{"\"vi\"", "Chia sẻ"}, {"\"en\"", "Share"}, {"\"vi\"", "Chia sẻ"}};
        for (String[] language : expected) {
            dart.sendMethodCall("ServiceNative", "ActionSetLanguage", b64(language[0]));
            dart.sendMethodCall("ServiceNative", "viewMedia", b64("{\"listMedia\":[{\"imageUrl\":\"https://example.invalid/a.jpg\"}],\"index\":0}"));
            // viewMedia starts MediaViewerActivity; its intent is built into a screen so the label
            // is read from the real layout.
            Intent viewer = shadowOf(main).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(MediaViewerActivity.class, viewer).setup().get();
            // The label is the second child of the lnShare group.
            TextView share = (TextView) ((ViewGroup) screen.findViewById(R.id.lnShare)).getChildAt(1);
            assertEquals(language[1], share.getText().toString());
        }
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

        // Both run, and the assertions cover what the two together leave behind.
        MISACommon.clearCache();
        LogoutHelper.logout(RuntimeEnvironment.getApplication());

        assertNull(cache.getStringValue("ACCESS_TOKEN"));
        assertNull(cache.getStringValue("USER_NAME"));
        // -1 is the default returned for a missing key, so these show the licence keys were
        // removed.
        assertEquals(-1, cache.getIntValue("License_Student", -1));
        assertEquals(-1, cache.getIntValue("License_App", -1));
        // Read without a default, false means the flag was removed or set to false.
        assertEquals(false, cache.getBooleanValue("License_Study_Online"));
        // LANGUAGE survives logout, so the next session keeps the chosen language.
        assertEquals("en", cache.getStringValue("LANGUAGE"));
    }
}
