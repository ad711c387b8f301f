package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.newsfeed2.PostRepository;
import retrofit2.HttpException;
import server.SchoolServer;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.ListPostAndPinResult;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.DeleteCommentParam;
import vn.com.cyretro.emisparent.enties.group.ListPostByGroupParamV2;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedParam;
import vn.com.cyretro.emisparent.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.emisparent.enties.param.GetPostIDParam;
import vn.com.cyretro.emisparent.utils.MISACache;

/** PostRepository's calls against the backend stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {
    private static SchoolServer server;
    private PostRepository repo;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new SchoolServer(Paths.get("stubs/server/school-data.json"), 0);
            System.setProperty(config.ApiConfig.BASE_URL_PROPERTY, server.url());
        }
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "access-lan-1");
        MISACache.getInstance().putStringValue("TENANT_ID", "school-1");
        PostRepository.resetInstance();
        repo = PostRepository.getInstance();
    }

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
        String id = repo.uploadPostCommentMedia(c, null, "school-1").blockingFirst().getId();
        c.setCommentID(id);
        c.setContent("Happy new school year");
        repo.updatePostComment(c, "school-1").blockingFirst();
        assertEquals(1, post("p-welcome").getCommentCount());
        DeleteCommentParam d = new DeleteCommentParam();
        d.setCommentID(id);
        assertTrue(repo.deleteComment(d).blockingFirst());
        assertEquals(0, post("p-welcome").getCommentCount());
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
        assertEquals("p-welcome", r.getPinnedPost().get(0).getId());
        assertEquals(1, found.getListPost().size());
        assertEquals("p-menu", found.getListPost().get(0).getId());
    }
}
