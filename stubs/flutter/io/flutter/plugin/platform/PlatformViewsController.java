// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewsController. createView plays the
// Dart side asking for a platform view of a registered type.
package io.flutter.plugin.platform;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final PlatformViewRegistry registry = (viewTypeId, factory) -> {
        if (factories.containsKey(viewTypeId)) return false;
        factories.put(viewTypeId, factory);
        return true;
    };
    private int nextId;

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    public PlatformView createView(Context context, String viewType, Object args) {
        PlatformViewFactory factory = factories.get(viewType);
        if (factory == null) throw new IllegalStateException("No factory registered for view type " + viewType);
        // Ids count up from 0 here. In Flutter, the Dart side chooses each view's id.
        return factory.create(context, nextId++, args);
    }
}
