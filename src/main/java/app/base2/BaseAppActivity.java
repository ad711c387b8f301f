/*
 * Root activity for the app. It wraps the base context with the selected language locale and a
 * ViewPump wrapper, and on creation gets one FirebaseAnalytics instance that all screens share.
 * adjustStatusBarHeight lets subclasses size a spacer view to the status bar height.
 */
package app.base2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.LanguageHelper;
import vn.com.cyretro.emisparent.utils.MISACommon;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseAppActivity extends AppCompatActivity {
    /**
     * This field is static, so the first activity created fills it and later activities reuse it.
     */
    public static FirebaseAnalytics analytics;
    private ActivityRef toro;

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is applied before super.attachBaseContext, so resources loaded by this
        // activity use the selected language.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LanguageHelper.Companion.getInstance().setLocale(base,LanguageHelper.Companion.getInstance().getSelectedLanguageCode())));
    }

    /**
     * Function : Xử lý chiều cao thanh status bar
     */
    protected void adjustStatusBarHeight() {
        try {
            View heightStatusBar = findViewById(R.id.heightStatusBar);
            // Layouts without a heightStatusBar view are left untouched.
            if (heightStatusBar != null) {
                heightStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            toro = new ActivityRef(this);
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
