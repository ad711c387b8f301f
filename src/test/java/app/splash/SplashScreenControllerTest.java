/*
 * Robolectric test of SplashScreenController. showSplash puts the splash views into the activity,
 * and they stay visible through five seconds of main-looper time until onFlutterUiDisplayed is
 * called. After that call, another five seconds of looper time hides them.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import vn.com.cyretro.emisparent.R;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenControllerTest {

    @Test
    public void splashShowsUntilFlutterDisplaysThenHides() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SplashScreenController controller = new SplashScreenController(activity);
        controller.showSplash();
        View container = activity.findViewById(R.id.csContainer);
        TextView copyRight = activity.findViewById(R.id.tvCopyRight);
        assertTrue(copyRight.getText().toString().startsWith("Copyright"));

        // Runs every task due within five seconds. The splash is still visible afterwards, so time
        // alone within that window does not hide it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, container.getVisibility());

        controller.onFlutterUiDisplayed();
        // The hide may be posted or delayed, so the looper is advanced again before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, container.getVisibility());
    }
}
