/*
 * Checks that the admin of group g-1a is offered the pin action on a post's detail. It caches the
 * admin's id, loads the post and the group through PostRepository from a school server started for
 * each test, and passes both to TimeLineDetailActivity as extras. It then opens the more sheet
 * from the detail fragment and checks that the pin row is visible. The cached id must be set, and
 * both fetches must finish, before the activity is built.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.newsfeed2.PostRepository;
import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.GetInforGroupParam;
import vn.com.cyretro.emisparent.enties.param.GetPostIDParam;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.view.newsfeed_v2.seemore.SeeMoreFragment;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

/** The post detail's actions sheet for the admin of the post's group (RoleType 0). */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerActionsTest {
    /**
     * Started in setUp and stopped in tearDown, so each test talks to a fresh server.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = VoteBackend.startOwn("access-hoa-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theGroupsAdminIsOfferedPinning() {
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-hoa");
        GetPostIDParam post = new GetPostIDParam();
        post.setPostID("p-menu");
        GetInforGroupParam group = new GetInforGroupParam();
        group.setGroupID("g-1a");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeLineDetailActivity.class);
        // blockingFirst waits for the repository's first result, so the extra already holds the
        // post JSON when the activity reads it during setup().
        intent.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(PostRepository.getInstance().getPostById(post, "school-1").blockingFirst()));
        intent.putExtra("KeyInfo", PostRepository.getInstance().getGroupInfo(group).blockingFirst());
        TimeLineDetailActivity activity = Robolectric.buildActivity(TimeLineDetailActivity.class, intent).setup().get();
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("TimeLineDetailFragment");

        detail.getView().findViewById(R.id.ivMore).performClick();
        // Runs the queued transaction that shows the sheet; without it the child fragment list
        // could still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 assumes the sheet is the detail fragment's only child fragment.
        SeeMoreFragment sheet = (SeeMoreFragment) detail.getChildFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, sheet.getView().findViewById(R.id.lnPin).getVisibility());
    }
}
