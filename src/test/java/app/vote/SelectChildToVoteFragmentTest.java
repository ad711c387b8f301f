/*
 * Robolectric tests of SelectChildToVoteFragment over a list of children. The first test starts
 * VoteBackend and records an existing vote for one child, then taps both rows and confirms. It
 * checks that the callback gets the newly picked child to insert and the previously voted one to
 * delete, and that sending both lists in one vote call updates each child's status on the server.
 * The second test taps a row, then closes the picker, and checks that the tap's change to the
 * child is undone.
 */
package app.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import service.VoteService;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

@RunWith(RobolectricTestRunner.class)
public class SelectChildToVoteFragmentTest {

    /**
     * Builds a child with an id, a name, a fixed school name and a starting voted flag, which the
     * taps below toggle.
     */
    private static Student child(String id, String name, boolean voted) {
        Student s = new Student();
        s.setStudentID(id);
        s.setFullName(name);
        s.setTenantName("School 1");
        s.setVoted(voted);
        return s;
    }

    private static VoteUser voteUser(Student s, String itemId) {
        // A vote by the given child for the given option; every other argument is the same on each
        // call.
        return new VoteUser(null, itemId, s.getStudentID(), s.getFullName(), "", 1, null);
    }

    @Test
    public void pickedChildrenAreSentInOneBulkVote() throws Exception {
        VoteBackend.start();
        Student minh = child("s-minh", "Tran Van Minh", false);
        Student an = child("s-an", "Tran Van An", true);
        // Gives the second child a vote on vi-park on the server first, so the later delete has
        // something to remove.
        VoteService.getInstance().vote(new VoteParam("v-trip", new ArrayList<>(Arrays.asList(voteUser(an, "vi-park"))), null, true), "school-1").blockingFirst();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<List<Student>> sent = new ArrayList<>();
        SelectChildToVoteFragment fragment = SelectChildToVoteFragment.newInstance(
                new VoteOptionContentPost(new VoteUpsert(), null, null), new NewFeedRespone(), Arrays.asList(minh, an), null);
        // The callback's fourth and fifth arguments are the insert and delete lists, recorded in
        // that order.
        fragment.setCallback((item, post, listInsert, listDelete, list) -> {
            sent.add(listInsert);
            sent.add(listDelete);
        });
        fragment.show(activity.getSupportFragmentManager(), "SelectChildToVoteFragment");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvChild = fragment.getView().findViewById(R.id.rvChild);
        // Measuring and laying out by hand makes the RecyclerView create its rows, so getChildAt
        // can find them.
        rvChild.measure(0, 0);
        rvChild.layout(0, 0, 1080, 1920);

        // Tapping toggles each child: the unvoted child becomes picked and the voted child becomes
        // unpicked.
        rvChild.getChildAt(0).findViewById(R.id.containerChild).performClick();
        rvChild.getChildAt(1).findViewById(R.id.containerChild).performClick();
        fragment.getView().findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the changes are passed on: the newly picked child to insert and the unpicked one to
        // delete.
        assertEquals(Arrays.asList(minh), sent.get(0));
        assertEquals(Arrays.asList(an), sent.get(1));
        List<VoteUser> upsert = new ArrayList<>(Arrays.asList(voteUser(minh, "vi-park")));
        List<VoteUser> delete = new ArrayList<>(Arrays.asList(voteUser(an, "vi-park")));
        // One vote call carries both the upsert list and the delete list.
        VoteService.getInstance().vote(new VoteParam("v-trip", upsert, delete, true), "school-1").blockingFirst();
        List<VoteUpsert> status = VoteService.getInstance().getVoteStatus("v-trip", Arrays.asList("s-minh", "s-an"), "school-1").blockingFirst();
        // Statuses come back in the order of the ids asked for. The first child's second option is
        // now voted, and the second child's no longer is.
        assertTrue(status.get(0).getVoteItems().get(1).getIsVoted());
        assertTrue(!status.get(1).getVoteItems().get(1).getIsVoted());
    }

    @Test
    public void closingThePickerRestoresTheChildren() {
        Student minh = child("s-minh", "Tran Van Minh", false);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelectChildToVoteFragment fragment = SelectChildToVoteFragment.newInstance(
                new VoteOptionContentPost(new VoteUpsert(), null, null), new NewFeedRespone(), Arrays.asList(minh), null);
        fragment.show(activity.getSupportFragmentManager(), "SelectChildToVoteFragment");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvChild = fragment.getView().findViewById(R.id.rvChild);
        rvChild.measure(0, 0);
        rvChild.layout(0, 0, 1080, 1920);

        // The tap changes the Student object itself, so the change is visible outside the
        // fragment.
        rvChild.getChildAt(0).findViewById(R.id.containerChild).performClick();
        assertTrue(minh.isVoted());
        fragment.getView().findViewById(R.id.ivClose).performClick();

        // The close button undoes the tap on that same object.
        assertTrue(!minh.isVoted());
    }
}
