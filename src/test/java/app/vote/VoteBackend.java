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
 * One backend stand-in on loopback for the vote tests; the app's base URL points at it.
 */
public class VoteBackend {
    private static SchoolServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = new SchoolServer(Paths.get("stubs/server/school-data.json"), 0);
        }
        System.setProperty("api.baseUrl", server.url());
        PostRepository.resetInstance();
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "access-lan-1");
        MISACache.getInstance().putStringValue("TENANT_ID", "school-1");
    }

    public static List<VoteUser> one(String studentId, String itemId, String content) {
        List<VoteUser> users = new ArrayList<>();
        users.add(new VoteUser(null, itemId, studentId, "Tran Van Minh", "Bin", 1, content));
        return users;
    }
}
