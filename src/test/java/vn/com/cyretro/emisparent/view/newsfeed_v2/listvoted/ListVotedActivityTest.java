/*
 * Tests the voters list screen. One test votes for a named option and checks the voter row and the
 * total; the other votes with a free-text "other" answer and checks the reason and the total
 * label. Votes are cast through VoteService against the backend started in setUp. open then passes
 * the item id, name and other flag as extras, polls until the list has rows, and lays it out so
 * rows can be read with getChildAt.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.vote.VoteBackend;
import service.VoteService;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam;

@RunWith(RobolectricTestRunner.class)
public class ListVotedActivityTest {

    @Before
    public void setUp() throws Exception {
        // Unlike startOwn in the other tests, no server handle is kept here, and nothing stops it
        // after the test.
        VoteBackend.start();
    }

    /**
     * The three arguments become the intent extras that pick the option, its display name and
     * whether it is the free-text option.
     */
    private ListVotedActivity open(String itemId, String itemName, boolean other) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListVotedActivity.class);
        intent.putExtra("KEY_VOTE_ITEM_ID", itemId);
        intent.putExtra("KEY_VOTE_ITEM_NAME", itemName);
        intent.putExtra("KEY_VOTE_DATA", other);
        ListVotedActivity activity = Robolectric.buildActivity(ListVotedActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvData);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Zero specs measure in UNSPECIFIED mode. Layout at 1080 by 1920 then attaches the row
        // views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void votersOfAnOptionAreListedWithTheTotal() throws Exception {
        // Casts a vote on v-trip for voter s-minh choosing vi-park, blocking until the server
        // answers, so the list has a row to show.
        VoteService.getInstance().vote(new VoteParam("v-trip", VoteBackend.one("s-minh", "vi-park", null), null, true), "school-1").blockingFirst();

        ListVotedActivity activity = open("vi-park", "The park", false);

        RecyclerView list = activity.findViewById(R.id.rvData);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tvName);
        TextView nickname = list.getChildAt(0).findViewById(R.id.tvNickname);
        assertEquals("Tran Van Minh", name.getText().toString());
        // The nickname row shows a title in front of the stored nickname.
        assertEquals("Bé Bin", nickname.getText().toString());
        String total = ((TextView) activity.findViewById(R.id.tvTotal)).getText().toString();
        // The total line must mention both the count 1 and the option's name.
        assertTrue(total, total.contains("1") && total.contains("The park"));
    }

    @Test
    public void otherOptionShowsEachVotersReason() throws Exception {
        // The vote carries no item id and a free-text answer. The reply's first entry gives the
        // item id the answer was filed under.
        List<UserVoted> voted = VoteService.getInstance().vote(new VoteParam("v-trip", VoteBackend.one("s-minh", null, "The museum"), null, true), "school-1").blockingFirst();
        String itemId = voted.get(0).getVoteItemId();

        // Opened with no name and the other flag set, so the total label is expected to use the
        // "other" string.
        ListVotedActivity activity = open(itemId, null, true);

        RecyclerView list = activity.findViewById(R.id.rvData);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView reason = list.getChildAt(0).findViewById(R.id.tvReason);
        assertEquals("The museum", reason.getText().toString());
        String total = ((TextView) activity.findViewById(R.id.tvTotal)).getText().toString();
        assertTrue(total, total.contains(activity.getString(R.string.other)));
    }
}
