package vn.com.cyretro.emisparent.base;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The application: keeps the instance for code that has no context at hand.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * The context whose resources follow the language chosen in the app (set by LanguageHelper).
     */
    public static Context localizedContext;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Native libraries (SoLoader) are set up before Fresco by the Litho helper's code here.
        Fresco.initialize(this);
    }
}
