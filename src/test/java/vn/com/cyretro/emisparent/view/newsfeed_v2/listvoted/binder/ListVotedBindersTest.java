/*
 * Renders ListVotedBinder and ListVotedOtherBinder rows in a plain RecyclerView inside a bare
 * AppCompatActivity, then checks the name, the nickname with its student title, and the other
 * option's reason. Each test first saves a DBOptionRes into MISACache, because the title shown
 * before the nickname follows that cached option. show then registers both binders on a
 * MultiTypeAdapter and lays the list out, so getChildAt returns rows in item order.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.DBOptionRes;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.UserVoted;
import vn.com.cyretro.emisparent.enties.vote.ListVoted;
import vn.com.cyretro.emisparent.enties.vote.ListVotedOther;
import vn.com.cyretro.emisparent.utils.MISACache;

@RunWith(RobolectricTestRunner.class)
public class ListVotedBindersTest {

    /**
     * Fills only the three fields the rows display.
     */
    private static UserVoted voter(String name, String nickname, String content) {
        UserVoted user = new UserVoted();
        user.setFullName(name);
        user.setNickName(nickname);
        user.setVoteContent(content);
        return user;
    }

    private static RecyclerView show(Object... items) {
        // setup() brings the activity to resumed, so its content can be laid out.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Each item class is bound to its own binder, so the adapter picks the row layout from the
        // item's type.
        adapter.register(ListVoted.class, new ListVotedBinder(activity));
        adapter.register(ListVotedOther.class, new ListVotedOtherBinder(activity));
        adapter.setItems(Arrays.asList(items));
        list.setAdapter(adapter);
        // Fixed 1080 by 1920 layout params, plus an exact measure and layout, create every row at
        // once, since rows exist only after layout.
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt indexes attached rows. These match item positions here because the list
        // starts at the top and all rows fit.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void votersShowNameNicknameAndTheOtherOptionsReason() {
        // An empty DBOptionRes sets no student title, and the nickname is then shown with "Bé" in
        // front.
        MISACache.getInstance().saveCacheDBOption(new DBOptionRes());
        RecyclerView list = show(new ListVoted(voter("Tran Van Minh", "Bin", "The zoo")),
                new ListVotedOther(voter("Le Thi Mai", "Na", "The museum")));

        assertEquals("Tran Van Minh", text(list, 0, R.id.tvName));
        assertEquals("Bé Bin", text(list, 0, R.id.tvNickname));
        assertEquals("Le Thi Mai", text(list, 1, R.id.tvName));
        // Both binders put the same title before the nickname.
        assertEquals("Bé Na", text(list, 1, R.id.tvNickname));
        assertEquals("The museum", text(list, 1, R.id.tvReason));
    }

    @Test
    public void otherOptionUsesTheSchoolsStudentTitleAndHidesAMissingNickname() {
        DBOptionRes option = new DBOptionRes();
        // A school title of "Con" replaces the default title before the nickname.
        option.setStudentTitleConfig("Con");
        MISACache.getInstance().saveCacheDBOption(option);

        RecyclerView list = show(new ListVotedOther(voter("Le Thi Mai", "Na", "The museum")),
                new ListVotedOther(voter("Tran Van Minh", "", "A farm")));

        assertEquals("Con Na", text(list, 0, R.id.tvNickname));
        // An empty nickname hides the nickname view entirely, while the reason in the same row is
        // still shown.
        assertTrue(list.getChildAt(1).findViewById(R.id.tvNickname).getVisibility() == View.GONE);
        assertEquals("A farm", text(list, 1, R.id.tvReason));
    }
}
