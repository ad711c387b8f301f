// Stand-in for Flutter's io.flutter.embedding.engine.plugins.PluginRegistry: attaches plug-ins to
// the engine and, while an activity is attached, to that activity; hands permission results on.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import android.content.Context;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;
import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {
    private final FlutterPlugin.FlutterPluginBinding binding;
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final List<RequestPermissionsResultListener> permissionListeners = new ArrayList<>();
    private Activity activity;
    private final ActivityPluginBinding activityBinding = new ActivityPluginBinding() {
        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
            permissionListeners.add(listener);
        }
    };

    public PluginRegistry(Context context, BinaryMessenger messenger) {
        binding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), messenger);
    }

    public void add(FlutterPlugin plugin) {
        // Here a plug-in added twice is attached twice. Flutter's registry ignores a plug-in that
        // is already registered.
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
        if (activity != null && plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
    }

    public void attachToActivity(Activity activity) {
        // An earlier activity is not detached first, as Flutter's registry would do.
        this.activity = activity;
        for (FlutterPlugin p : plugins) if (p instanceof ActivityAware) ((ActivityAware) p).onAttachedToActivity(activityBinding);
    }

    public void detachFromActivity() {
        for (FlutterPlugin p : plugins) if (p instanceof ActivityAware) ((ActivityAware) p).onDetachedFromActivity();
        permissionListeners.clear();
        activity = null;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (RequestPermissionsResultListener l : new ArrayList<>(permissionListeners)) {
            handled |= l.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        return handled;
    }
}
