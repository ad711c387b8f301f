package app.vote;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.newsfeed2.PostRepository;
import server.SchoolServer;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUser;
import vn.com.cyretro.emisparent.utils.MISACache;

/**
 * The backend stand-in on loopback for the tests: one shared server for the vote tests, or one of a
 * test's own; the app's base URL points at it.
 */
public class VoteBackend {
    private static SchoolServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = new SchoolServer(Paths.get("stubs/server/school-data.json"), 0);
        }
        pointAt(server, "access-lan-1");
    }

    /** A server of the caller's own, seeded afresh, with the app pointed at it; the caller stops it. */
    public static SchoolServer startOwn(String accessToken) throws IOException {
        SchoolServer own = new SchoolServer(Paths.get("stubs/server/school-data.json"), 0);
        pointAt(own, accessToken);
        return own;
    }

    private static void pointAt(SchoolServer target, String accessToken) {
        System.setProperty("api.baseUrl", target.url());
        PostRepository.resetInstance();
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", accessToken);
        MISACache.getInstance().putStringValue("TENANT_ID", "school-1");
    }

    public static List<VoteUser> one(String studentId, String itemId, String content) {
        List<VoteUser> users = new ArrayList<>();
        users.add(new VoteUser(null, itemId, studentId, "Tran Van Minh", "Bin", 1, content));
        return users;
    }
}
