/*
 * A runner that starts the app for real. start reads the data and calls paths from system
 * properties (with defaults), starts SchoolServer, points api.baseUrl and api.uploadUrl at it, and
 * always stops it afterwards. run prepares the device, builds MainActivity, installs a Dart-side
 * handler that logs and acknowledges native-to-Dart calls, then replays each JSON entry in turn. A
 * platformView entry builds and photographs that view. Any other entry sends a method call, waits
 * for the reply while answering permission requests, and then photographs new screens and dialogs.
 * The fields shots, shownDialogs and answered carry state across entries, so files are numbered in
 * order and nothing is shot or answered twice.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.download.DeviceMediaStore;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformView;
import server.SchoolServer;

/**
 * The start command (see README): runs MainActivity under Robolectric with the backend stand-in
 * on a loopback port, seeded from -Dstart.data, and plays the Dart side's channel calls listed in
 * -Dstart.calls. Prints each call with its reply, each call native makes to Dart, and saves a PNG
 * of each screen that opens under target/screens/. It plays the device's part (see playDevice),
 * checking started activities against the manifest as a device does. Not part of the test suite
 * (surefire excludes it; -Dtest=StartApp runs it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class StartApp {
    /**
     * Output folder; start creates it before any shot is written.
     */
    private final Path screens = Paths.get("target", "screens");
    /**
     * Dialogs already saved, so openedScreens shoots each dialog once even though getShownDialogs
     * keeps listing it.
     */
    private final List<Dialog> shownDialogs = new ArrayList<>();
    /**
     * The request answered last; getLastRequestedPermission keeps returning the same object, and
     * this stops it from being answered twice.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Counter used as a prefix on every PNG name, so files sort in the order taken, e.g.
     * 01-MainActivity.png first.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Path data = Paths.get(System.getProperty("start.data", "stubs/server/school-data.json"));
        Path calls = Paths.get(System.getProperty("start.calls", "examples/start-calls.json"));
        Files.createDirectories(screens);
        SchoolServer server = new SchoolServer(data, 0);
        try {
            String base = server.url();
            // Set before run builds the app, so code created there can read these properties.
            System.setProperty("api.baseUrl", base);
            System.setProperty("api.uploadUrl", base);
            System.out.println("backend stand-in at " + base + " seeded from " + data);
            run(calls, base);
        } finally {
            server.stop();
        }
    }

    /**
     * What a device does and Robolectric leaves out: creates the manifest's androidx.startup provider
     * (which initialises WorkManager as the app starts), reports a validated network, a charged
     * battery and free storage (what WorkManager's constraints read), keeps a media store that
     * downloads are saved to, has the system's permission dialog (answered by answerPermissions) and
     * checks started activities against the manifest.
     */
    private static void playDevice(Application app) throws Exception {
        // With checks on, starting an activity that the manifest does not declare throws.
        shadowOf(app).checkActivities(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Only the capabilities set here are reported for the active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            if (provider.name.startsWith("androidx.startup.")) {
                // Each provider is created with its own ProviderInfo from the manifest, so its
                // onCreate runs as at app start.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        }
        // Sticky, so receivers registered later still get the last battery state: status full,
        // level 100 of scale 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_OK));
        // Registers DeviceMediaStore under MediaStore's authority, so content-resolver calls to
        // the media store reach it.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        // The package is the one Robolectric's PackageManager names as the permission controller.
        ComponentName permissionDialog = new ComponentName("org.robolectric.permissioncontroller", "GrantPermissionsActivity");
        // The activity, with a filter for ACTION_REQUEST_PERMISSIONS in the DEFAULT category, lets
        // the permission request intent resolve under checkActivities; openedScreens then skips
        // that intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(permissionDialog);
        IntentFilter permissionRequest = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        permissionRequest.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(permissionDialog, permissionRequest);
    }

    /** The user allows what the app asks for, as far as the manifest declares it (Android denies the rest). */
    private void answerPermissions(Activity activity) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // null means nothing has been asked yet; the same object means it was already answered in
        // an earlier round of the wait loop.
        if (request == null || request == answered) return;
        answered = request;
        String[] declared = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is null when the manifest declares none, and then everything is
        // denied.
        List<String> manifest = declared == null ? List.of() : Arrays.asList(declared);
        int[] grants = new int[request.requestedPermissions.length];
        // grants follows the request's order. For example, a request for CAMERA and one undeclared
        // permission, with only CAMERA declared, gives [0, -1], since PERMISSION_GRANTED is 0 and
        // PERMISSION_DENIED is -1.
        for (int i = 0; i < grants.length; i++) {
            boolean allowed = manifest.contains(request.requestedPermissions[i]);
            // Granted on the application's shadow too, so later permission checks agree with the
            // result delivered.
            if (allowed) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions[i]);
            grants[i] = allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        System.out.println("  user answers the permission request: " + Arrays.toString(request.requestedPermissions) + " " + Arrays.toString(grants));
        // Delivers the answer straight to the activity, as the system does after its dialog
        // closes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
    }

    private void run(Path callsFile, String base) throws Exception {
        // The device is prepared before MainActivity is built, so the startup providers and the
        // network state exist when the app starts.
        playDevice(RuntimeEnvironment.getApplication());
        // asSubclass throws if the loaded class is not an Activity.
        Class<? extends Activity> main = Class.forName("vn.com.cyretro.emisparent.MainActivity").asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main).setup().get();
        // Six seconds of looper time and wall time for start-up work, which includes the splash's
        // delayed exit.
        settle(6000);
        FlutterEngine engine = ((FlutterFragmentActivity) activity).getFlutterEngine();
        DartExecutor dart = engine.getDartExecutor();
        // Every call native makes to Dart is logged and answered with success(null), so native
        // code waiting on a reply carries on.
        dart.setDartSide((channel, call, callback) -> {
            System.out.println("  native -> Dart: " + channel + " " + call.method + " " + describe(call.arguments));
            if (callback != null) callback.success(null);
        });
        shoot(activity.getWindow().getDecorView(), main.getSimpleName());

        // "${api.baseUrl}" in the calls file stands for the backend stand-in's address.
        JsonArray list = JsonParser.parseString(Files.readString(callsFile).replace("${api.baseUrl}", base)).getAsJsonArray();
        for (JsonElement element : list) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has("platformView")) {
                String type = entry.get("platformView").getAsString();
                System.out.println("Dart creates platform view " + type);
                // Built through the engine's platform views controller, as when Dart asks for the
                // view, with no creation arguments.
                PlatformView view = engine.getPlatformViewsController().createView(activity, type, null);
                FrameLayout host = new FrameLayout(activity);
                host.setBackgroundColor(Color.WHITE);
                // -1 is MATCH_PARENT in both directions; the white host covers what lies beneath
                // in the screenshot.
                host.addView(view.getView(), new FrameLayout.LayoutParams(-1, -1));
                activity.addContentView(host, new ViewGroup.LayoutParams(-1, -1));
                settle(entry.has("waitMs") ? entry.get("waitMs").getAsInt() : 3000);
                // The name uses the part of the type after its last dot, e.g. a.b.Feed gives
                // platform-Feed.
                shoot(activity.getWindow().getDecorView(), "platform-" + type.substring(type.lastIndexOf('.') + 1));
                continue;
            }
            // ServiceNative is the channel used when an entry names none.
            String channel = entry.has("channel") ? entry.get("channel").getAsString() : "ServiceNative";
            String method = entry.get("method").getAsString();
            Object args = arguments(entry);
            System.out.println("Dart -> native: " + channel + " " + method + " " + describe(args));
            DartExecutor.Reply reply = dart.sendMethodCall(channel, method, args);
            // waitMs defaults to 3000; the loop settles in 50 ms steps and answers any permission
            // request, which may be what is holding up the reply.
            long deadline = System.currentTimeMillis() + (entry.has("waitMs") ? entry.get("waitMs").getAsInt() : 3000);
            // kind stays null until the native side replies; a call that never replies is printed
            // as none once the deadline passes.
            while (reply.kind == null && System.currentTimeMillis() < deadline) {
                settle(50);
                answerPermissions(activity);
            }
            // A further 300 ms lets work started by the reply, such as a new screen, get posted
            // before openedScreens looks.
            settle(300);
            System.out.println("  reply: " + (reply.kind == null ? "none" : reply));
            openedScreens();
        }
    }

    /** Arguments as Dart sends them; with "encode": each list item as Base64 of its UTF-8 JSON. */
    private static Object arguments(JsonObject entry) {
        // Missing or JSON-null arguments are sent as null.
        if (!entry.has("arguments") || entry.get("arguments").isJsonNull()) return null;
        JsonElement args = entry.get("arguments");
        boolean encode = entry.has("encode") && entry.get("encode").getAsBoolean();
        if (encode && args.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement item : args.getAsJsonArray()) {
                // A string item is encoded as its raw text without quotes, so abc becomes Base64
                // of the three bytes abc; an object or array is encoded as its JSON text.
                String json = item.isJsonPrimitive() ? item.getAsString() : item.toString();
                out.add(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
            return out;
        }
        // Otherwise Gson turns the JSON into maps, lists, strings, booleans and doubles, so 3
        // arrives as 3.0.
        return new Gson().fromJson(args, Object.class);
    }

    private static String describe(Object value) {
        String text = String.valueOf(value);
        // Caps a logged value at 300 characters and marks the cut with an ellipsis.
        return text.length() > 300 ? text.substring(0, 300) + "..." : text;
    }

    /** Screens started since the last call: each is created, shown and saved as a PNG. */
    private void openedScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drains every intent recorded since the last drain, one at a time, until none is left.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) continue;  // the system's dialog
            String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
            System.out.println("  opens: " + (name != null ? name : intent));
            // An intent with no component is only logged, since there is no class to build.
            if (name == null) continue;
            try {
                Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                settle(2000);
                shoot(screen.getWindow().getDecorView(), name.substring(name.lastIndexOf('.') + 1));
            } catch (Throwable t) {
                System.out.println("  could not show " + name + ": " + t);
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Skips dialogs already saved and those dismissed since.
            if (shownDialogs.contains(dialog) || !dialog.isShowing()) continue;
            shownDialogs.add(dialog);
            System.out.println("  shows dialog: " + dialog.getClass().getSimpleName());
            shoot(dialog.getWindow().getDecorView(), "dialog-" + dialog.getClass().getSimpleName());
        }
    }

    private static void settle(long ms) throws InterruptedException {
        // At least one round runs, even for 0 ms.
        long end = System.currentTimeMillis() + ms;
        do {
            // Moves the main looper's clock too, so delayed work (the splash's exit) runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // A real sleep as well, so wall-clock time passes for work that does not run on the
            // looper.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void shoot(View view, String name) throws Exception {
        // A view that was never laid out gets an 800 x 1600 pass first, which is 400 x 800 dp at
        // xhdpi's factor of 2; createBitmap rejects a zero width or height.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // ++shots numbers the file before it is written, so the first shot is 01.
        Path file = screens.resolve(String.format("%02d-%s.png", ++shots, name));
        try (OutputStream out = new FileOutputStream(file.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen saved: " + file);
    }
}
