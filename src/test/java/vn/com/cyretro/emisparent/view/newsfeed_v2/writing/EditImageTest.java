package vn.com.cyretro.emisparent.view.newsfeed_v2.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.RealmList;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.emisparent.enties.group.AddImage;
import vn.com.cyretro.emisparent.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.emisparent.view.newsfeed_v2.editpost.editimage.EditImageActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.chooseimage.SelectImageActivity;

@RunWith(RobolectricTestRunner.class)
public class EditImageTest {
    private final List<TwoImageSelect> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(TwoImageSelect event) {
        posted.add(event);
    }

    @Before
    public void setUp() {
        GalleryProvider.PATHS.clear();
        GalleryProvider.PATHS.addAll(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/c.jpg"));
        Robolectric.setupContentProvider(GalleryProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static MediaData media(String link) {
        MediaData m = new MediaData();
        m.setLink(link);
        return m;
    }

    private static RecyclerView laidOut(android.app.Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvData);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void removesAnOldPictureAddsPickedOnesAndAnswersWithTheRest() {
        RealmList<MediaData> old = new RealmList<>(media("file:///old/1.jpg"), media("file:///old/2.jpg"));
        TwoImageSelect start = new TwoImageSelect(new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg")), old);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class).putExtra("InfoTwoImage", start);
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, editor.items.size());
        assertTrue(editor.items.get(3) instanceof AddImage);

        RecyclerView rv = laidOut(editor);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemove).performClick();
        assertEquals(3, editor.items.size());

        laidOut(editor).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(SelectImageActivity.class.getName(), pick.getComponent().getClassName());
        SelectImageActivity picker = Robolectric.buildActivity(SelectImageActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = laidOut(picker);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        picker.findViewById(R.id.tvDone).performClick();
        assertTrue(picker.isFinishing());

        editor.findViewById(R.id.btnDone).performClick();
        assertEquals(1, posted.size());
        assertEquals(1, posted.get(0).getMedia().size());
        assertEquals("file:///old/2.jpg", posted.get(0).getMedia().get(0).getLink());
        assertEquals(Arrays.asList("/sdcard/DCIM/b.jpg", "/sdcard/DCIM/c.jpg"), posted.get(0).getImagelist());
        assertTrue(editor.isFinishing());
    }
}
