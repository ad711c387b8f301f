package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.service.VideoService;
import server.SchoolServer;
import service.VoteService;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUser;
import vn.com.cyretro.emisparent.utils.MISACache;

/** VoteService and the 401 -> refresh -> retry path of TokenAuthenticator against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoteAndTokenTest {
    private static SchoolServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new SchoolServer(Paths.get("stubs/server/school-data.json"), 0);
        }
        System.setProperty(config.ApiConfig.BASE_URL_PROPERTY, server.url());
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "access-lan-1");
        MISACache.getInstance().putStringValue("TENANT_ID", "school-1");
    }

    @Test
    public void voteIsCountedPerStudent() {
        // One vote for the item vi-park; the status then reports item index 1 as voted and index 0
        // as not.
        VoteUser choice = new VoteUser(null, "vi-park", "s-minh", "Tran Van Minh", "Bin", 1, null);
        VoteParam v = new VoteParam("v-trip", new ArrayList<>(Collections.singletonList(choice)), null, true);
        assertEquals(1, VoteService.getInstance().vote(v, "school-1").blockingFirst().size());
        List<VoteUpsert> status = VoteService.getInstance().getVoteStatus("v-trip", Collections.singletonList("s-minh"), "school-1").blockingFirst();
        assertTrue(status.get(0).getVoteItems().get(1).getIsVoted());
        assertFalse(status.get(0).getVoteItems().get(0).getIsVoted());
    }

    @Test
    public void staleTokenIsRefreshedAndRetried() throws Exception {
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "stale-token");
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", "refresh-hoa-1");
        // VideoService keeps the client of the first caller; another test's server may have made it.
        java.lang.reflect.Field shared = VideoService.class.getDeclaredField("instance");
        shared.setAccessible(true);
        shared.set(null, null);
        // The config value comes back only if the retry with the refreshed token succeeded.
        assertEquals(30, (int) VideoService.getInstance().getVideoConfig().blockingFirst().getNumberDaysVideoStored());
        // The refresh replaced the cached access token.
        assertNotEquals("stale-token", MISACache.getInstance().getStringValue("ACCESS_TOKEN"));
    }
}
