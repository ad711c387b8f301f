// Stand-in for Flutter's io.flutter.embedding.android.FlutterFragmentActivity: a FragmentActivity
// that makes a FlutterEngine stand-in in onCreate, calls configureFlutterEngine once, attaches the
// plug-ins to itself, and reports the first frame once it is resumed.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        if (this instanceof FlutterUiDisplayListener) flutterEngine.addIsDisplayingFlutterUiListener((FlutterUiDisplayListener) this);
        configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().attachToActivity(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        FlutterEngine engine = flutterEngine;
        // The first frame is reported after resume, not after anything is drawn. Flutter reports
        // it only once the engine has rendered a frame.
        new Handler(Looper.getMainLooper()).post(engine::reportFirstFrame);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        flutterEngine.getPlugins().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        flutterEngine.getPlugins().detachFromActivity();
        super.onDestroy();
    }

    /**
     * Empty here, unlike Flutter's default, which registers the generated plug-ins.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
