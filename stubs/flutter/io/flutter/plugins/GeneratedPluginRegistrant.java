// Stand-in for the io.flutter.plugins.GeneratedPluginRegistrant that Flutter's tool generates: it
// registers the one plug-in in the tree, ms_downloader.
package io.flutter.plugins;

import android.util.Log;
import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new vn.com.cyretro.ms_downloader.MsDownloaderPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin ms_downloader, vn.com.cyretro.ms_downloader.MsDownloaderPlugin", e);
        }
    }
}
