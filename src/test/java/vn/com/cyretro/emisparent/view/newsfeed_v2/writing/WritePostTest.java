package vn.com.cyretro.emisparent.view.newsfeed_v2.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.GroupSocial;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.PostSuccess;
import vn.com.cyretro.emisparent.enties.group.shareiamge.OneImageSelect;
import vn.com.cyretro.emisparent.enties.newsfeed.Post;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.emisparent.view.newsfeed_v2.editpost.EditPostActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.ShareActivity;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

/** Editing a post and writing one in a group, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WritePostTest {
    private SchoolServer server;
    private final List<PostSuccess> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(PostSuccess event) {
        posted.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = VoteBackend.startOwn("access-hoa-1");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private static NewFeedRespone post(String id, String content, String... mediaIds) {
        NewFeedRespone post = new NewFeedRespone();
        post.setId(id);
        post.setContent(content);
        GroupSocial group = new GroupSocial();
        group.setGroupID("g-1a");
        group.setName("Class 1A parents");
        post.setByGroup(group);
        NewFeedByUser user = new NewFeedByUser();
        user.setMisaId("m-hoa");
        user.setName("Le Thi Hoa");
        post.setByUser(user);
        RealmList<MediaData> media = new RealmList<>();
        for (String mediaId : mediaIds) {
            MediaData m = new MediaData();
            m.setMediaID(mediaId);
            m.setLink("file:///media/" + mediaId + ".jpg");
            media.add(m);
        }
        post.setMedia(media);
        return post;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static EditText contentBox(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvData);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edtContent);
    }

    /** Each row of the add-to-post sheet shows its word. */
    private static void assertAddRowsShowTheirWords(Activity activity) {
        int[] rows = {R.id.lnAddPostSheet, R.id.lnImage, R.id.lnCamera, R.id.lnTag, R.id.lnFile, R.id.lnEmotion};
        int[] words = {R.string.writing_add_to_post, R.string.writing_photo, R.string.writing_camera, R.string.writing_tag, R.string.writing_file, R.string.writing_feeling};
        for (int i = 0; i < rows.length; i++) {
            TextView word = (TextView) ((ViewGroup) activity.findViewById(rows[i])).getChildAt(0);
            assertTrue(word.isShown());
            assertEquals(activity.getString(words[i]), word.getText().toString());
        }
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private JsonObject serverPost(String id) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "posts/" + id).openConnection();
        c.setRequestProperty("Authorization", "access-hoa-1");
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void editedTextIsSentWithThePostIdAndTheKeptPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPostActivity.class)
                .putExtra("InfoPost", GsonHelper.getGson().toJson(new NewsFeedDetail(post("p-menu", "Menu", "md-1"), false)));
        EditPostActivity activity = start(EditPostActivity.class, intent);
        assertTrue(activity.items.get(2) instanceof OneImageSelect);
        assertAddRowsShowTheirWords(activity);

        contentBox(activity).setText("New menu for the week");
        activity.findViewById(R.id.tvShare).performClick();
        waitUntilFinishing(activity);

        assertTrue(activity.isFinishing());
        assertEquals(1, posted.size());
        JsonObject saved = serverPost("p-menu");
        assertEquals("New menu for the week", saved.get("Content").getAsString());
        assertEquals("md-1", saved.getAsJsonArray("Media").get(0).getAsJsonObject().get("MediaID").getAsString());
    }

    @Test
    public void emptyPostCannotBeSharedAndCancelAsksFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPostActivity.class)
                .putExtra("InfoPost", GsonHelper.getGson().toJson(new NewsFeedDetail(post("p-trip", "Trip"), false)));
        EditPostActivity activity = start(EditPostActivity.class, intent);

        contentBox(activity).setText("");
        assertFalse(activity.findViewById(R.id.tvShare).isClickable());

        activity.findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void postWrittenInAGroupIsSavedThere() throws Exception {
        Post group = new Post("", "g-1a", "Class 1A parents", "Le Thi Hoa", "m-hoa");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("Post", group);
        ShareActivity activity = start(ShareActivity.class, intent);
        assertAddRowsShowTheirWords(activity);

        contentBox(activity).setText("Field trip on Friday");
        activity.findViewById(R.id.tvShare).performClick();
        waitUntilFinishing(activity);

        assertTrue(activity.isFinishing());
        assertEquals(1, posted.size());
    }
}
