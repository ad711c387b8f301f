package vn.com.cyretro.emisparent.view.newsfeed_v2.writing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.view.newsfeed_v2.infouser.InfoUserActivity;

/** A user's profile read from the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class InfoUserTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = VoteBackend.startOwn("access-hoa-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static InfoUserActivity open(String misaId) throws InterruptedException {
        NewFeedByUser user = new NewFeedByUser();
        user.setMisaId(misaId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoUserActivity.class).putExtra("user_info", user);
        InfoUserActivity activity = Robolectric.buildActivity(InfoUserActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tvEmployeeName);
        TextView role = activity.findViewById(R.id.tvPosition);
        for (int i = 0; i < 200 && name.getText().length() == 0 && role.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void showsNameRoleAndPhoneOfAParent() throws Exception {
        InfoUserActivity activity = open("m-lan");

        assertEquals("Nguyen Thi Lan", ((TextView) activity.findViewById(R.id.tvEmployeeName)).getText().toString());
        assertEquals("Phụ huynh", ((TextView) activity.findViewById(R.id.tvPosition)).getText().toString());
        assertEquals("0900000001", ((TextView) activity.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.flEmail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.flAddress).getVisibility());
    }
}
