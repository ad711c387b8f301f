/*
 * Robolectric tests of BankingAppDialog and FullBankingAppDialog in a plain AppCompatActivity.
 * setUp clears the remembered banking app, sets Vietnamese and installs one banking package, so
 * the sheet can tell installed apps from others. showSheet shows the sheet, idles the main looper
 * and lays its list out 1080 wide, so every tile exists as a child; names reads each tile's label
 * in order. The tests check tile order, what tapping a tile starts, and that More reaches the
 * listener while a choice in the full list reaches its callback.
 */
package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import dialogs.BankingAppDialog;
import dialogs.BankingAppListener;
import dialogs.FullBankingAppDialog;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.MISACache;

/** The banking app sheets as MainActivity shows them for openAppBakingWithPathFileImage. */
@RunWith(RobolectricTestRunner.class)
public class BankingAppDialogTest {
    private AppCompatActivity activity;
    private int moreClicks;

    @Before
    public void setUp() {
        // Cleared so that an app remembered by an earlier test does not lead the list.
        MISACache.getInstance().clearValue("KEY_LATEST_BANKING");
        // Labels follow the language: the assertions expect the Vietnamese More and Share texts.
        MISACache.getInstance().putStringValue("LANGUAGE", "vi");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PackageInfo bidv = new PackageInfo();
        bidv.packageName = "com.vnpay.bidv";
        // The one installed package; the tests expect its tile right after any remembered app.
        shadowOf(activity.getPackageManager()).installPackage(bidv);
    }

    private RecyclerView showSheet(String image) {
        BankingAppDialog dialog = BankingAppDialog.Companion.newInstance(image, new BankingAppListener() {
            @Override
            public void onClick() {
                // Counts More taps; onDismiss is ignored.
                moreClicks++;
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        return layout(dialog.requireView().findViewById(R.id.rvBankingApp));
    }

    private static RecyclerView layout(RecyclerView list) {
        // AT_MOST lets the list take its content height up to 2000, so every tile is laid out as a
        // child and getChildAt can index tiles by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvBankingAppName)).getText().toString());
        }
        return names;
    }

    @Test
    public void tilesAreLastUsedInstalledPaddedThenMoreAndShare() {
        MISACache.getInstance().saveCacheLatestBanking("vn.com.vng.zalopay");
        RecyclerView list = showSheet("qr.png");
        // Expected order in this case: the remembered app, the installed one, a filler app to make
        // three, then More and Share.
        assertEquals(List.of("ZaloPay", "BIDV SmartBanking", "Vietcombank", "Xem thêm", "Chia sẻ"), names(list));
    }

    @Test
    public void missingAppTileOpensTheStoreAndIsRemembered() {
        RecyclerView list = showSheet("qr.png");
        // With nothing remembered and only one app installed, index 1 is an app that is not
        // installed.
        assertEquals("Vietcombank", names(list).get(1));
        list.getChildAt(1).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        // An app that is not installed opens its store page by package name and becomes the
        // remembered app.
        assertEquals(Uri.parse("market://details?id=com.VCB"), store.getData());
        assertEquals("com.VCB", MISACache.getInstance().getCacheLatestBanking());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        // A real file in filesDir under the name the sheet is given; three bytes are enough.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "qr.png"))) {
            out.write(new byte[]{1, 2, 3});
        }
        RecyclerView list = showSheet("qr.png");
        // Index 4 is Share, after three app tiles and More.
        list.getChildAt(4).performClick();

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing hands out a content URI under the app's provider authority rather than a file
        // path.
        assertEquals("content://vn.com.cyretro.emisparent.provider/files/qr.png", uri.toString());
    }

    @Test
    public void moreOpensTheFullListWhoseChoiceIsHandedBack() {
        // Index 3 is More, which only calls the listener; the test then builds the full list
        // itself.
        showSheet("qr.png").getChildAt(3).performClick();
        assertEquals(1, moreClicks);

        List<String> chosen = new ArrayList<>();
        FullBankingAppDialog full = FullBankingAppDialog.Companion.newInstance(p -> {
            chosen.add(p);
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        full.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sections = layout(full.requireView().findViewById(R.id.rvBankingApp));
        // The outer list holds four sections, each with its own nested rvBankingApp.
        assertEquals(4, sections.getAdapter().getItemCount());
        // The fourth section holds the wallets, laid out in the same way to get its tiles.
        RecyclerView wallets = layout(sections.getChildAt(3).findViewById(R.id.rvBankingApp));
        assertEquals(List.of("MoMo", "ZaloPay"), names(wallets));
        wallets.getChildAt(0).performClick();
        // Tapping a tile passes its package name to the callback.
        assertEquals(List.of("com.mservice.momotransfer"), chosen);
    }
}
