/*
 * Drives the survey screen end to end against a SchoolServer loaded from a JSON data file, which
 * serves both the survey page and the API. Its URL is published through the api.baseUrl system
 * property once, before any test runs. Each test puts a session token and tenant in the cache and
 * opens the activity with a survey URL and id. It then fires one close path: the page's JavaScript
 * bridge, the toolbar back button or the page-finished hook. Finally it checks whether the
 * activity finishes, how the server's cancel count moved, and what reached Dart or the event bus.
 */
package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import network.ApiManager;
import server.SchoolServer;
import vn.com.cyretro.emisparent.MainActivity;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.UpdateCancelCountParam;
import vn.com.cyretro.emisparent.enties.events.EventGoneSurvey;
import vn.com.cyretro.emisparent.view.main.SurveyActivity;

/** The survey screen as MainActivity opens it, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    /**
     * Shared by every test in the class; each test uses its own survey id so cancel counts on the
     * server do not mix.
     */
    private static SchoolServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 leaves the choice of port to the server, so every address below is built from
        // server.url() rather than a fixed one.
        server = new SchoolServer(Paths.get("stubs/server/school-data.json"), 0);
        System.setProperty("api.baseUrl", server.url());
        // Trampoline runs io-scheduled work on the calling thread, so requests the activity fires
        // have finished by the time a test asserts.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopServer() {
        // Puts RxJava's default schedulers back so later test classes do not inherit the
        // trampoline.
        RxJavaPlugins.reset();
        server.stop();
    }

    private SurveyActivity open(String id) {
        // a logged-in parent: the requests carry the session's token and tenant
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "access-lan-1");
        MISACache.getInstance().putStringValue("TENANT_ID", "tenant-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class);
        // The page URL contains a space, which the first test expects to reach the WebView encoded
        // as %20.
        intent.putExtra("KEY_URL_SURVEY", server.url() + "survey/form " + id);
        intent.putExtra("KEY_ID_SURVEY", id);
        return Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
    }

    /**
     * Bumps the server's cancel count for the survey and returns the value after that bump. A
     * result of 2 therefore means the screen had already reported one cancel, and 1 means it
     * reported none.
     */
    private static int cancelCount(String id) {
        UpdateCancelCountParam param = new UpdateCancelCountParam();
        param.setSurveyID(id);
        // blockingFirst waits for the single response; its data object is expected to hold an
        // integer CancelCount.
        JsonObject data = ApiManager.getInstance().updateCancelCount(param).blockingFirst().getData().getAsJsonObject();
        return data.get("CancelCount").getAsInt();
    }

    @Test
    public void pageCloseReportsTheCancelAndFinishes() {
        SurveyActivity activity = open("s1");
        WebView web = activity.findViewById(R.id.wvContentDetail);
        // The WebView was given the escaped form of the URL from the intent.
        assertEquals(server.url() + "survey/form%20s1", shadowOf(web).getLastLoadedUrl());

        ((SurveyActivity.JsInterface) shadowOf(web).getJavascriptInterface("Android")).close();

        assertTrue(activity.isFinishing());
        // The bridge's close reported one cancel before this helper added its own.
        assertEquals(2, cancelCount("s1"));
    }

    @Test
    public void toolbarCloseReportsTheCancel() {
        SurveyActivity activity = open("s2");
        ((vn.com.cyretro.emisparent.customview.CustomToolbar) activity.findViewById(R.id.toolbar)).ivBack.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(2, cancelCount("s2"));
    }

    @Test
    public void submitClosesWithoutReportingAndTellsDart() {
        // A MainActivity is built first so that a Flutter engine exists whose Dart executor
        // records what the survey screen sends.
        DartExecutor dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        SurveyActivity activity = open("s3");
        WebView web = activity.findViewById(R.id.wvContentDetail);
        // Drops the calls MainActivity made during its own setup, so index 0 below is the survey's
        // message.
        dart.getInvocations().clear();

        ((SurveyActivity.JsInterface) shadowOf(web).getJavascriptInterface("Android")).closeSubmit();

        assertTrue(activity.isFinishing());
        // Only the helper's own bump: submitting does not report a cancel.
        assertEquals(1, cancelCount("s3"));
        assertEquals("ActionCheckSurvey", dart.getInvocations().get(0).call.method);
    }

    @Test
    public void sameHostLinksLoadInPlaceOthersGoOut() {
        SurveyActivity activity = open("s4");
        WebView web = activity.findViewById(R.id.wvContentDetail);
        ShadowWebView shadow = shadowOf(web);

        String inPlace = server.url() + "survey/next";
        // True means the client handled the link itself; a link on the server's host was loaded in
        // the same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, inPlace));
        assertEquals(inPlace, shadow.getLastLoadedUrl());

        // A link on another host is also handled, but by starting a view intent instead of loading
        // it.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/terms"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("https://example.org/terms"), out.getData());
        // The outside link left the last loaded URL unchanged.
        assertEquals(inPlace, shadow.getLastLoadedUrl());
    }

    /**
     * Records every EventGoneSurvey delivered to it while it is registered on the bus.
     */
    public static class GoneSurveyListener {
        final List<EventGoneSurvey> events = new ArrayList<>();

        @Subscribe
        public void on(EventGoneSurvey event) {
            events.add(event);
        }
    }

    @Test
    public void surveyIsGoneOnlyOnceThePageCloses() {
        SurveyActivity activity = open("s5");
        WebView web = activity.findViewById(R.id.wvContentDetail);
        GoneSurveyListener listener = new GoneSurveyListener();
        EventBus.getDefault().register(listener);
        try {
            // Simulates the page finishing, after which the screen is expected to have evaluated
            // script mentioning closeNPS.
            shadowOf(web).getWebViewClient().onPageFinished(web, server.url() + "survey/form%20s5");
            assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("closeNPS"));
            // Drains the main looper so that an event posted too early would already have arrived
            // before the zero check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, listener.events.size());
            ((SurveyActivity.JsInterface) shadowOf(web).getJavascriptInterface("Android")).close();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Unregistered in finally, so a failed assertion does not leave the listener on the
            // shared default bus.
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(1, listener.events.size());
        // The event must carry a method name; MainActivityTest shows that a posted event's name
        // becomes the Dart method invoked.
        assertNotNull(listener.events.get(0).getMethodName());
    }
}
