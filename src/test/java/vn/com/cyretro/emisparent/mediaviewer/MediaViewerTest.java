/*
 * Tests both ways media is shown full screen: MediaViewerActivity, started from an intent carrying
 * a media list, a creation date and a start index, and the MediaViewer dialog built on a host
 * FragmentActivity. After setup, each test advances the main looper by a fixed virtual time so
 * pages are built and listeners attached. It then reads the counter, quality badge and archive
 * views, clicks buttons, or dispatches raw touch sequences to the MediaViewerView to drive
 * swipe-to-close. WorkManager is put in test mode before each test so the activity's download can
 * be looked up by its unique work name.
 */
package vn.com.cyretro.emisparent.mediaviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import media.model.NewsfeedPostMedia;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.CommonEnumV2;
import vn.com.cyretro.emisparent.utils.MISACache;

@RunWith(RobolectricTestRunner.class)
public class MediaViewerTest {
    private static final String IMAGE = "http://127.0.0.1:9/photo.jpg";
    /**
     * The video URL is also the unique work name the download is looked up under.
     */
    private static final String VIDEO = "http://127.0.0.1:9/clip.mp4";
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Installs the test WorkManager before any activity asks for an instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
    }

    /**
     * Advances the paused main looper's clock by the given time, running every task that falls due
     * within it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** viewMedia: the activity pages image -> video, shows counter, HD badge, archive days, no share (it has no share listener), and downloads the video once. */
    @Test
    public void activityPagesAndDownloadsCurrentItem() throws Exception {
        // Cached video config: videos are kept for 30 days.
        MISACache.getInstance().putStringValue("KEY_VIDEO_CONFIG", "{\"NumberDaysVideoStored\":30}");
        List<NewsfeedPostMedia> medias = Arrays.asList(
                new NewsfeedPostMedia(IMAGE, "photo.jpg", null, "1", null, null, CommonEnumV2.EMediaQuality.HD),
                new NewsfeedPostMedia(IMAGE, "clip.mp4", VIDEO, "2", null, null, CommonEnumV2.EMediaQuality.SD));
        // Created 10 days and one hour ago; with 30 stored days, the archive text on the video
        // page is expected to contain 20.
        Date created = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10) - TimeUnit.HOURS.toMillis(1));
        Intent intent = MediaViewerActivity.IntentBuilder.createIntentWithDate(context, medias, created, 0);
        MediaViewerActivity activity = Robolectric.buildActivity(MediaViewerActivity.class, intent).setup().get();
        // 600 ms of virtual time lets the pager build its pages and update the counter.
        idle(600);

        TextView counter = activity.findViewById(R.id.tvContent);
        TextView archive = activity.findViewById(R.id.tvArchiveTime);
        // The counter is one-based: position 0 of 2 reads 1/2.
        assertEquals("1/2", counter.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivQuality).getVisibility());
        // Archive time appears only on the video page; the image page hides it.
        assertEquals(View.GONE, archive.getVisibility());
        // Share is hidden because the intent path gave no share listener.
        assertEquals(View.GONE, activity.findViewById(R.id.lnShare).getVisibility());

        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        idle(100);
        assertEquals("2/2", counter.getText().toString());
        // The SD item hides the quality badge as INVISIBLE, keeping its space, whereas the HD item
        // showed it.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivQuality).getVisibility());
        assertEquals(View.VISIBLE, archive.getVisibility());
        assertTrue(archive.getText().toString().contains("20"));

        activity.findViewById(R.id.lnDownload).performClick();
        // A second click must not queue a second download.
        activity.findViewById(R.id.lnDownload).performClick();
        idle(100);
        // get() blocks until the query over the unique work named by the video URL returns.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(VIDEO).get();
        assertEquals(1, work.size());
        // The progress bar stays visible while the queued download is pending.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    /** previewMedia: the overlay opens at the start index, shares the current position (no download without its listener) and closes on a downward swipe. */
    @Test
    public void overlayOpensSharesAndSwipesAway() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Three links, made distinct by their query strings.
        List<String> links = Arrays.asList(IMAGE, IMAGE + "?2", IMAGE + "?3");
        List<Integer> shared = new ArrayList<>();
        // Start index 1 opens the dialog on the second link; the share listener receives the
        // position being shown.
        Dialog dialog = new MediaViewer.Builder<>(host, links, new Date())
                .setStartIndex(1)
                .setFullscreen(false)
                .setShareListener(shared::add)
                .show();
        idle(600);
        assertEquals("2/3", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        // Download is hidden because the builder was given no download listener.
        assertEquals(View.GONE, dialog.findViewById(R.id.lnDownload).getVisibility());
        dialog.findViewById(R.id.lnShare).performClick();
        // Share reported position 1, the page currently shown.
        assertEquals(Arrays.asList(1), shared);

        // MediaViewerView sits three parents above the pager; touches are sent to it directly so
        // its own drag handling runs.
        MediaViewerView viewer = (MediaViewerView) dialog.findViewById(R.id.pager).getParent().getParent().getParent();
        long t = SystemClock.uptimeMillis();
        // Down at y 100, moves to 300 and 700, then up: a 600-pixel downward drag that closes the
        // dialog.
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 700, 0));
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 700, 0));
        idle(100);
        assertFalse(dialog.isShowing());
    }

    /** A short drag springs back instead of closing; a tap on the close button closes. */
    @Test
    public void shortDragStaysAndCloseButtonCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built with a single image and no date, start index or listeners.
        Dialog dialog = new MediaViewer.Builder<>(host, Arrays.asList(IMAGE)).show();
        idle(600);
        MediaViewerView viewer = (MediaViewerView) dialog.findViewById(R.id.pager).getParent().getParent().getParent();
        long t = SystemClock.uptimeMillis();
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A 30-pixel drag and release leaves the dialog open after 100 ms: the view springs back
        // instead of closing.
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 130, 0));
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 130, 0));
        idle(100);
        assertTrue(dialog.isShowing());
        // A tap on the close button, as the screen delivers it.
        View close = dialog.findViewById(R.id.ivClose);
        int[] at = new int[2];
        close.getLocationOnScreen(at);
        // The centre of the close button in screen coordinates, so the tap passes through the
        // viewer's touch handling the way a real one would instead of calling performClick.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        t = SystemClock.uptimeMillis();
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
        assertFalse(dialog.isShowing());
    }
}
