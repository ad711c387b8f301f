package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.newsfeed2.PostRepository;
import com.google.gson.Gson;

import retrofit2.HttpException;
import server.SchoolServer;
import service.VoteService;
import vn.com.cyretro.emisparent.enties.DataUploadDrive;
import vn.com.cyretro.emisparent.enties.UploadGoogleDriveParam;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.ListPostAndPinResult;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.DeleteCommentParam;
import vn.com.cyretro.emisparent.enties.group.ListPostByGroupParamV2;
import vn.com.cyretro.emisparent.enties.group.PostParam;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ListVotedParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUser;
import vn.com.cyretro.emisparent.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.emisparent.enties.param.GetPostIDParam;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;
import vn.com.cyretro.emisparent.utils.MISACache;

/** PostRepository's calls against the backend stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {
    /**
     * Static and made lazily, so every test in this class shares one server and all the changes
     * made on it.
     */
    private static SchoolServer server;
    private PostRepository repo;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new SchoolServer(Paths.get("stubs/server/school-data.json"), 0);
            // Set only when the server is first made, before any repository in this class is
            // rebuilt below.
            System.setProperty(config.ApiConfig.BASE_URL_PROPERTY, server.url());
        }
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "access-lan-1");
        MISACache.getInstance().putStringValue("TENANT_ID", "school-1");
        // Dropping the singleton makes getInstance build a new one after the token, tenant and URL
        // above are in place.
        PostRepository.resetInstance();
        repo = PostRepository.getInstance();
    }

    /**
     * Fetches one post synchronously by its id.
     */
    private NewFeedRespone post(String id) {
        GetPostIDParam p = new GetPostIDParam();
        p.setPostID(id);
        return repo.getPostById(p, "school-1").blockingFirst();
    }

    @Test
    public void feedPagesNewestFirst() {
        NewfeedParam page = new NewfeedParam();
        page.setTake(2);
        List<NewFeedRespone> first = repo.getNewsFeed(page, "school-1").blockingFirst();
        // The same param keeps take 2, so skip 2 returns posts three and four: the newest post
        // heads page one and the third-newest heads page two.
        page.setSkip(2);
        List<NewFeedRespone> second = repo.getNewsFeed(page, "school-1").blockingFirst();
        assertEquals("p-trip", first.get(0).getId());
        assertEquals(2, first.size());
        assertEquals("p-menu", second.get(0).getId());
    }

    @Test
    public void postWithCommentsPagesBothWays() {
        assertEquals(1, post("p-menu").getMedia().size());
        GetCommentByPostIDPagingParam p = new GetCommentByPostIDPagingParam();
        p.setPostID("p-menu");
        p.setTake(2);
        // Load status 0 fetches the newest comments; status 1 with a comment id then pages
        // backwards from that comment, so the cursor c-2 yields c-1.
        p.setLoadStatus(0);
        List<CommentsData> newest = repo.getCommentsByPostId(p).blockingFirst();
        p.setLoadStatus(1);
        p.setCommentID(newest.get(0).getId());
        List<CommentsData> older = repo.getCommentsByPostId(p).blockingFirst();
        assertEquals("c-2", newest.get(0).getId());
        assertEquals("c-1", older.get(0).getId());
    }

    @Test
    public void likeCountsOnce() {
        LikePostParam like = new LikePostParam();
        like.setPostID("p-link");
        like.setLike(true);
        assertTrue(repo.likePost(like, "school-1").blockingFirst().isStatus());
        // A second like still reports success, but the count stays 1, so a repeated like from the
        // same user is not counted twice.
        assertTrue(repo.likePost(like, "school-1").blockingFirst().isStatus());
        assertTrue(post("p-link").isLike());
        assertEquals(1, post("p-link").getLikeCount().getLike());
    }

    @Test
    public void commentPostEditDelete() {
        PostCommentMediaParam c = new PostCommentMediaParam();
        c.setPostID("p-welcome");
        c.setByUser("{\"MisaId\":\"m-lan\",\"Name\":\"Lan\"}");
        c.setContent("Happy new year");
        // The new comment's id, used by the update and the delete below.
        String id = repo.uploadPostCommentMedia(c, null, "school-1").blockingFirst().getId();
        c.setCommentID(id);
        c.setContent("Happy new school year");
        repo.updatePostComment(c, "school-1").blockingFirst();
        // The count stays 1 after the edit, so the update changed the comment rather than adding
        // another.
        assertEquals(1, post("p-welcome").getCommentCount());
        DeleteCommentParam d = new DeleteCommentParam();
        d.setCommentID(id);
        assertTrue(repo.deleteComment(d).blockingFirst());
        assertEquals(0, post("p-welcome").getCommentCount());
        // Empty content must be refused with 422, and blockingFirst rethrows it as HttpException.
        c.setContent("");
        try {
            repo.uploadPostCommentMedia(c, null, "school-1").blockingFirst();
            fail("empty comment accepted");
        } catch (HttpException e) {
            assertEquals(422, e.code());
        }
    }

    @Test
    public void groupPostsFilterAndPins() {
        ListPostByGroupParamV2 p = new ListPostByGroupParamV2();
        p.setGroupID("g-school");
        p.setTake(20);
        ListPostAndPinResult r = repo.getGroupPosts(p, "school-1").blockingFirst();
        p.setGroupID("g-1a");
        p.setKeySearch("menu");
        ListPostAndPinResult found = repo.getGroupPosts(p, "school-1").blockingFirst();
        // The school-wide group has the welcome post pinned; searching the class group for the
        // keyword finds only the menu post.
        assertEquals("p-welcome", r.getPinnedPost().get(0).getId());
        assertEquals(1, found.getListPost().size());
        assertEquals("p-menu", found.getListPost().get(0).getId());
    }

    @Test
    public void feedAndGroupFollowTheLoadOrderSent() {
        PostCommentMediaParam c = new PostCommentMediaParam();
        c.setPostID("p-menu");
        c.setByUser("{\"MisaId\":\"m-lan\",\"Name\":\"Lan\"}");
        c.setContent("Noted, thanks");
        // A fresh comment makes the menu post the most recently active one.
        String comment = repo.uploadPostCommentMedia(c, null, "school-1").blockingFirst().getId();
        NewfeedParam feed = new NewfeedParam();
        ListPostByGroupParamV2 group = new ListPostByGroupParamV2();
        group.setGroupID("g-1a");
        // With the default load order, the commented menu post comes first; with load order 1 the
        // trip post comes first, the order the assertions below expect when sorting by creation.
        String feedByActivity = repo.getNewsFeed(feed, "school-1").blockingFirst().get(0).getId();
        String groupByActivity = repo.getGroupPosts(group, "school-1").blockingFirst().getListPost().get(0).getId();
        feed.setLoadOrder(1);
        group.setLoadOrder(1);
        String feedByCreation = repo.getNewsFeed(feed, "school-1").blockingFirst().get(0).getId();
        String groupByCreation = repo.getGroupPosts(group, "school-1").blockingFirst().getListPost().get(0).getId();
        DeleteCommentParam d = new DeleteCommentParam();
        d.setCommentID(comment);
        // Deleted before the asserts, so the comment is removed even when an assertion fails.
        repo.deleteComment(d).blockingFirst();
        assertEquals("p-menu", feedByActivity);
        assertEquals("p-menu", groupByActivity);
        assertEquals("p-trip", feedByCreation);
        assertEquals("p-trip", groupByCreation);
    }

    @Test
    public void postWrittenFromTheAppHasATypeAndItsGroup() {
        PostParam p = new PostParam();
        p.setGroupID("g-1a");
        p.setContent("Sports day on Friday");
        // The answer is untyped, so the new post's id is read from its Id key.
        String id = (String) ((Map<?, ?>) repo.updatePost(p).blockingFirst()).get("Id");
        NewFeedRespone written = post(id);
        // Removed before the asserts, so the shared server keeps its seeded posts even if an
        // assertion fails.
        repo.deletePostById(id).blockingFirst();
        assertEquals("1", written.getType());
        assertEquals("g-1a", written.getByGroup().getGroupID());
    }

    @Test
    public void parentsReasonAndChildsVoteSurviveAReload() {
        VoteService votes = new VoteService();
        // With no vote item id, the voter's content becomes a new option, and the answer's first
        // voter carries that option's id.
        List<VoteUser> add = new ArrayList<>(List.of(new VoteUser(null, null, "s-an", "Tran Van An", "", 1, "The museum")));
        String museum = votes.vote(new VoteParam("v-trip", add, null, true), "school-1").blockingFirst().get(0).getVoteItemId();
        List<VoteUser> join = new ArrayList<>(List.of(new VoteUser(null, museum, "s-minh", "Tran Van Minh", "Bin", 1, "Close to school")));
        votes.vote(new VoteParam("v-trip", join, null, true), "school-1").blockingFirst();
        NewfeedParam feed = new NewfeedParam();
        // The feed fetched for the second student must mark the new option as voted on the post
        // that carries the vote; posts without a vote are skipped.
        feed.setStudentId("s-minh");
        boolean voted = false;
        for (NewFeedRespone p : repo.getNewsFeed(feed, "school-1").blockingFirst()) {
            if (p.getVote() == null) continue;
            for (VoteItem item : p.getVote().getVoteItems()) voted |= museum.equals(item.getId()) && item.getIsVoted();
        }
        assertTrue(voted);
        // Index 1 is the second voter on the new option, whose own content must be kept.
        assertEquals("Close to school", votes.getListVoted(new ListVotedParam(0, 10, museum), "school-1").blockingFirst().get(1).getVoteContent());
    }

    @Test
    public void videoUploadedWithTheDriveTokenIsServedFromItsUrl() throws Exception {
        ServiceResult answer = new NetworkClient().getUploadDriveToken("school-1", new UploadGoogleDriveParam()).blockingFirst();
        // The token answer's data is JSON text, parsed into the upload token, the file id and the
        // file URL.
        DataUploadDrive drive = new Gson().fromJson(answer.getData(), DataUploadDrive.class);
        // The login flag, the upload token and the upload URL are all set before ApiClient is
        // reset and built again below.
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        MISACache.getInstance().putStringValue("AccessTokenUploadDrive", drive.getAccessToken());
        System.setProperty("api.uploadUrl", server.url());
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), "mp4 clip".getBytes(StandardCharsets.UTF_8));
        app.network.ApiClient.resetInstance();
        assertEquals(200, app.network.ApiClient.getInstance().uploadVideo(drive.getFileID(), video).execute().code());
        // The bytes read back from the file URL given by the token answer must match what was
        // uploaded.
        try (java.io.InputStream served = new URL(drive.getFileUrl()).openStream()) {
            assertEquals("mp4 clip", new String(served.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
