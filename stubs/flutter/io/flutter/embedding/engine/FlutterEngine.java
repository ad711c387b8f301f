// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine. No Dart VM runs: the
// DartExecutor stand-in plays the Dart side, and reportFirstFrame() tells the
// FlutterUiDisplayListeners that the Flutter UI is on screen.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.flutter.plugin.platform.PlatformViewsController;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewsController platformViewsController = new PlatformViewsController();
    private final PluginRegistry plugins;
    private final List<FlutterUiDisplayListener> uiListeners = new CopyOnWriteArrayList<>();
    private boolean displayingUi;

    /**
     * No native engine starts and no plug-ins are registered here. Flutter's constructor does both
     * by default.
     */
    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(context, dartExecutor);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        uiListeners.add(listener);
        if (displayingUi) listener.onFlutterUiDisplayed();
    }

    public void reportFirstFrame() {
        if (displayingUi) return;
        displayingUi = true;
        for (FlutterUiDisplayListener l : uiListeners) l.onFlutterUiDisplayed();
    }
}
