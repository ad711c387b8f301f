package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import auth.LogoutHelper;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.base.MyApplication;
import vn.com.cyretro.emisparent.utils.LanguageHelper;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

/** What MainActivity hands to helpers for rating, language and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    @Test
    public void ratingAgreeOpensTheStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MISACommon.showRating(activity);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=vn.com.cyretro.emisparent"), store.getData());
    }

    @Test
    public void languageSwitchChangesLocaleAndStrings() {
        Context context = MyApplication.getContext();
        MISACache.getInstance().putStringValue("LANGUAGE", "en");
        LanguageHelper.Companion.getInstance().setupLanguage();
        assertEquals("Close", context.getString(R.string.close));
        assertEquals("en", MISACommon.getLanguageLocale().getLanguage());

        MISACache.getInstance().putStringValue("LANGUAGE", "vi");
        LanguageHelper.Companion.getInstance().setupLanguage();
        assertEquals("Đóng", context.getString(R.string.close));
        assertEquals("vi", MISACommon.getLanguageLocale().getLanguage());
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

        MISACommon.clearCache();
        LogoutHelper.logout(RuntimeEnvironment.getApplication());

        assertNull(cache.getStringValue("ACCESS_TOKEN"));
        assertNull(cache.getStringValue("USER_NAME"));
        assertEquals(-1, cache.getIntValue("License_Student", -1));
        assertEquals(-1, cache.getIntValue("License_App", -1));
        assertEquals(false, cache.getBooleanValue("License_Study_Online"));
        assertEquals("en", cache.getStringValue("LANGUAGE"));
    }
}
