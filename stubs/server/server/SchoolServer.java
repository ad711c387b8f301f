// Stands in for the school backend (posts, comments, likes, views, saves, pins, groups, votes,
// media, surveys, token refresh and login) and the Drive upload endpoint. In memory, on a loopback
// port, seeded from a JSON data file; plain Java (JDK HTTP server + Gson), no Android classes.
// Run: java -cp <classes:gson.jar> server.SchoolServer data.json [port]
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public class SchoolServer {
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject users = new JsonObject();          // UserName -> user
    private final Map<String, String> accessTokens = new HashMap<>();  // token -> UserName
    private final Map<String, String> refreshTokens = new HashMap<>(); // token -> UserName
    private final Map<String, String> driveTokens = new HashMap<>();
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, JsonObject> posts = new LinkedHashMap<>();
    private final Map<String, JsonObject> comments = new LinkedHashMap<>();
    private final Map<String, JsonObject> votes = new LinkedHashMap<>();
    private final List<JsonObject> voteUsers = new ArrayList<>();
    private final Map<String, Long> order = new HashMap<>();        // id -> creation order
    private final Map<String, Map<String, JsonObject>> likes = new HashMap<>(); // post -> user -> liker
    private final Map<String, Map<String, JsonObject>> views = new HashMap<>();
    private final Map<String, List<String>> saved = new HashMap<>(); // user -> post ids
    private final Map<String, Integer> surveyCancels = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final AtomicLong clock = new AtomicLong();
    private JsonObject videoConfig = new JsonObject();

    public SchoolServer(Path data, int port) throws IOException {
        seed(JsonParser.parseString(Files.readString(data)).getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        SchoolServer s = new SchoolServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("School backend stand-in at " + s.url());
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void seed(JsonObject d) {
        for (JsonElement u : arr(d, "users")) users.add(str(u, "UserName"), u);
        for (JsonElement t : arr(d, "tokens")) {
            accessTokens.put(str(t, "AccessToken"), str(t, "UserName"));
            refreshTokens.put(str(t, "RefreshToken"), str(t, "UserName"));
        }
        for (JsonElement g : arr(d, "groups")) groups.put(str(g, "Id"), g.getAsJsonObject());
        for (JsonElement v : arr(d, "votes")) votes.put(str(v, "Id"), v.getAsJsonObject());
        for (JsonElement v : arr(d, "voteUsers")) voteUsers.add(v.getAsJsonObject());
        for (JsonElement p : arr(d, "posts")) put(posts, p.getAsJsonObject());
        for (JsonElement c : arr(d, "comments")) put(comments, c.getAsJsonObject());
        if (d.has("videoConfig")) videoConfig = d.getAsJsonObject("videoConfig");
        for (JsonElement f : arr(d, "files")) {  // served from files/<Id>
            files.put(str(f, "Id"), str(f, "Text").getBytes(StandardCharsets.UTF_8));
            fileTypes.put(str(f, "Id"), str(f, "ContentType"));
        }
    }

    private void put(Map<String, JsonObject> into, JsonObject o) {
        if (!o.has("CreatedDate")) o.addProperty("CreatedDate", now());
        order.put(str(o, "Id"), clock.incrementAndGet());
        into.put(str(o, "Id"), o);
    }

    // ---- HTTP plumbing ----

    private static class Reply extends RuntimeException {
        final int code;
        Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                String id = path.substring(7);
                if (!files.containsKey(id)) throw new Reply(404, "No such file");
                out = files.get(id);
                type = fileTypes.get(id);
            } else {
                Object result = route(ex, ex.getRequestMethod(), path.substring(1).split("/"), query(ex));
                out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Reply r) {
            code = r.code;
            out = gson.toJson(error(r.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 400;
            out = gson.toJson(error(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private synchronized Object route(HttpExchange ex, String m, String[] p, Map<String, String> q) throws IOException {
        String r = m + " " + p[0];
        if (r.equals("GET license")) return license();
        if (r.equals("POST auth")) return p[1].equals("login") ? login(body(ex)) : refresh(body(ex));
        if (r.equals("POST upload")) return driveUpload(ex, q);
        String user = authorize(ex);
        switch (r) {
            case "POST feed": return feed(user, body(ex));
            case "POST posts":
                if (p.length == 1) return result(true, decorate(savePostForm(user, multipart(ex)), user));
                if (p[1].equals("pinned")) return pinned(user, null, body(ex));
                if (p[2].equals("like")) return like(user, p[1], body(ex));
                if (p[2].equals("view")) return view(user, p[1], body(ex));
                if (p[2].equals("save")) return save(user, p[1], true);
                if (p[2].equals("comments")) return topComments(p[1], body(ex));
                break;
            case "PUT posts": return decorate(savePostForm(user, multipart(ex)), user);
            case "GET posts":
                if (p.length == 2) return decorate(post(p[1]), user);
                if (p[2].equals("likers")) return page(new ArrayList<>(likesOf(p[1]).values()), q);
                if (p[2].equals("viewers")) return page(new ArrayList<>(viewsOf(p[1]).values()), q);
                if (p[2].equals("media")) return mediaList(p[1], q.get("videoUrl"));
                break;
            case "DELETE posts":
                if (p.length == 2) return deletePost(p[1]);
                if (p[2].equals("save")) return save(user, p[1], false);
                break;
            case "POST comments":
                if (p.length == 1) return saveComment(user, multipart(ex), false);
                if (p[1].equals("children")) return childComments(body(ex));
                if (p[1].equals("delete")) return deleteComment(body(ex));
                break;
            case "PUT comments": return saveComment(user, multipart(ex), true);
            case "GET comments": return commentById(p[1], user);
            case "GET groups": return p.length == 1 ? page(myGroups(user), q) : group(p[1]);
            case "PUT groups": return editGroup(user, p[1], body(ex));
            case "POST groups":
                if (p[2].equals("posts")) return groupPosts(user, p[1], body(ex));
                if (p[2].equals("pinned")) return pinned(user, p[1], body(ex));
                break;
            case "POST votes":
                if (p.length == 1 || p[1].equals("delete")) return vote(body(ex));
                if (p[1].equals("voted")) return voted(body(ex));
                if (p[2].equals("status")) return voteStatus(p[1], body(ex).getAsJsonArray());
                break;
            case "GET videos": return videoConfig;
            case "POST surveys": return surveyCancel(body(ex));
            case "POST drive": return driveToken();
            case "POST users":
                if (p.length == 2 && p[1].equals("info")) return userInfo(body(ex));
                break;
            default: break;
        }
        throw new Reply(404, "No such call: " + m + " " + String.join("/", p));
    }

    private String authorize(HttpExchange ex) {
        String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
        String user = accessTokens.get(token);
        if (user == null) throw new Reply(401, "Token expired");
        return user;
    }

    private static String bearer(String header) {
        return header == null ? "" : header.startsWith("Bearer ") ? header.substring(7) : header;
    }

    private JsonElement body(HttpExchange ex) throws IOException {
        String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Form fields as strings; file parts as "Files" (a list of stored URLs) plus their names. */
    private Map<String, Object> multipart(HttpExchange ex) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || !ct.contains("boundary=")) throw new Reply(400, "Expected a multipart form");
        byte[] sep = ("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = ex.getRequestBody().readAllBytes();
        Map<String, Object> form = new HashMap<>();
        List<JsonObject> uploads = new ArrayList<>();
        int at = indexOf(all, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(all, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(all, headEnd + 4, next - 2);
            String name = headValue(head, "name");
            String fileName = headValue(head, "filename");
            if (fileName == null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String partType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
                }
                uploads.add(store(content, partType, fileName));
            }
            at = next;
        }
        form.put("Files", uploads);
        return form;
    }

    private static String headValue(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private JsonObject store(byte[] content, String contentType, String name) {
        String id = UUID.randomUUID().toString();
        files.put(id, content);
        fileTypes.put(id, contentType);
        JsonObject media = new JsonObject();
        media.addProperty("MediaID", id);
        media.addProperty("Name", name);
        media.addProperty("Link", url() + "files/" + id);
        media.addProperty("Type", contentType.startsWith("video") ? 2 : 1);
        media.addProperty("FileSize", content.length);
        return media;
    }

    // ---- accounts ----

    private JsonElement license() {
        JsonObject l = new JsonObject();
        l.addProperty("LicenseApp", 1);
        l.addProperty("LicenseType", 0);
        l.addProperty("IsLicense", false);
        JsonArray a = new JsonArray();
        a.add(l);
        return a;
    }

    private JsonObject issueTokens(String user) {
        accessTokens.values().removeIf(user::equals);
        refreshTokens.values().removeIf(user::equals);
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        JsonObject t = new JsonObject();
        t.addProperty("AccessToken", access);
        t.addProperty("RefreshToken", refresh);
        return t;
    }

    private JsonObject refresh(JsonElement b) {
        String user = refreshTokens.get(str(b, "RefreshToken"));
        if (user == null) throw new Reply(401, "Refresh token refused");
        return issueTokens(user);
    }

    private JsonObject login(JsonElement b) {
        JsonElement u = users.get(nz(str(b, "UserName")));
        if (u == null || !nz(str(u, "Password")).equals(str(b, "Password"))) throw new Reply(401, "Wrong user name or password");
        JsonObject t = issueTokens(str(u, "UserName"));
        JsonObject user = u.getAsJsonObject().deepCopy();
        user.remove("Password");
        JsonObject data = new JsonObject();
        data.addProperty("Token", t.get("AccessToken").getAsString());
        data.addProperty("RefreshToken", t.get("RefreshToken").getAsString());
        data.add("User", user);
        data.add("Childs", user.has("Childs") ? user.remove("Childs") : new JsonArray());
        return data;
    }

    private JsonObject userOf(String userName) {
        JsonObject u = users.getAsJsonObject(userName);
        JsonObject by = new JsonObject();
        by.addProperty("MisaId", str(u, "MisaId"));
        by.addProperty("Name", str(u, "FullName"));
        by.addProperty("LinkAvatar", str(u, "LinkAvatar"));
        return by;
    }

    /** Profile of the user whose MisaId is UserID; MemberType 0 for a parent (has children), 1 otherwise. */
    private JsonObject userInfo(JsonElement b) {
        for (String name : users.keySet()) {
            JsonObject u = users.getAsJsonObject(name);
            if (!nz(str(u, "MisaId")).equals(str(b, "UserID"))) continue;
            JsonObject info = new JsonObject();
            for (String k : new String[]{"FullName", "PhoneNumber", "Email", "Address"}) {
                if (u.has(k)) info.add(k, u.get(k));
            }
            info.addProperty("MemberType", u.has("Childs") && u.getAsJsonArray("Childs").size() > 0 ? 0 : 1);
            return info;
        }
        throw new Reply(404, "No such user");
    }

    private String misaId(String userName) {
        return str(users.get(userName), "MisaId");
    }

    // ---- posts ----

    private JsonObject post(String id) {
        JsonObject p = posts.get(id);
        if (p == null) throw new Reply(404, "Post not found");
        return p;
    }

    private List<JsonObject> newestFirst(java.util.Collection<JsonObject> items) {
        return items.stream().sorted(chronological().reversed()).collect(Collectors.toList());
    }

    /** By CreatedDate, then by the order things were stored. */
    private Comparator<JsonObject> chronological() {
        return Comparator.comparing((JsonObject o) -> nz(str(o, "CreatedDate"))).thenComparing(o -> order.get(str(o, "Id")));
    }

    private boolean member(String user, String groupId) {
        JsonObject g = groups.get(groupId);
        if (g == null) return false;
        for (JsonElement m : arr(g, "Members")) if (misaId(user).equalsIgnoreCase(str(m, "MisaId"))) return true;
        return false;
    }

    private List<JsonObject> visible(String user) {
        return newestFirst(posts.values()).stream().filter(p -> member(user, str(p, "GroupId"))).collect(Collectors.toList());
    }

    private List<JsonObject> feed(String user, JsonElement b) {
        return decorate(slice(inOrder(visible(user), num(b, "LoadOrder")), num(b, "Skip"), num(b, "Take")), user, str(b, "studentId"));
    }

    /** LoadOrder 1 (CommonEnum.ESortFeed.byCreated): newest post first, as given; any other: latest activity
     *  (the post or its newest comment) first. */
    private List<JsonObject> inOrder(List<JsonObject> newestFirst, int loadOrder) {
        if (loadOrder == 1) return newestFirst;
        return newestFirst.stream().sorted(Comparator.comparing(this::lastActivity).reversed()).collect(Collectors.toList());
    }

    private String lastActivity(JsonObject post) {
        String last = nz(str(post, "CreatedDate"));
        for (JsonObject c : comments.values()) {
            if (str(post, "Id").equals(str(c, "PostId")) && nz(str(c, "CreatedDate")).compareTo(last) > 0) last = str(c, "CreatedDate");
        }
        return last;
    }

    private JsonObject pinned(String user, String groupId, JsonElement b) {
        List<JsonObject> pins = visible(user).stream()
                .filter(p -> p.has("PinnedPost") && (groupId == null || groupId.equals(str(p, "GroupId"))))
                .collect(Collectors.toList());
        JsonObject r = new JsonObject();
        r.add("Posts", gson.toJsonTree(decorate(slice(pins, num(b, "Skip"), num(b, "Take")), user)));
        r.addProperty("TotalCount", pins.size());
        return r;
    }

    private JsonObject groupPosts(String user, String groupId, JsonElement b) {
        group(groupId);
        String key = nz(str(b, "KeySearch")).toLowerCase();
        List<JsonObject> all = visible(user).stream().filter(p -> groupId.equals(str(p, "GroupId"))).collect(Collectors.toList());
        List<JsonObject> found = inOrder(all.stream().filter(p -> nz(str(p, "Content")).toLowerCase().contains(key)).collect(Collectors.toList()), num(b, "LoadOrder"));
        JsonObject r = new JsonObject();
        r.add("ListPost", gson.toJsonTree(decorate(slice(found, num(b, "Skip"), num(b, "Take")), user)));
        r.add("PinnedPost", gson.toJsonTree(decorate(all.stream().filter(p -> p.has("PinnedPost")).collect(Collectors.toList()), user)));
        return r;
    }

    private List<JsonObject> decorate(List<JsonObject> list, String user) {
        return decorate(list, user, null);
    }

    private List<JsonObject> decorate(List<JsonObject> list, String user, String student) {
        return list.stream().map(p -> decorate(p, user, student)).collect(Collectors.toList());
    }

    private JsonObject decorate(JsonObject stored, String user) {
        return decorate(stored, user, null);
    }

    /** A stored post as the given user sees it: counts, own like/view/save, group, last comment, poll
     *  (with the named student's own choices). A post given no Type has the ordinary posts' "1". */
    private JsonObject decorate(JsonObject stored, String user, String student) {
        JsonObject p = stored.deepCopy();
        if (!p.has("Type")) p.addProperty("Type", "1");
        String id = str(p, "Id");
        String me = misaId(user);
        if (!p.has("Media")) p.add("Media", new JsonArray());
        JsonObject likeCount = new JsonObject();
        likeCount.addProperty("Like", likesOf(id).size());
        likeCount.addProperty("Total", likesOf(id).size());
        p.add("LikeCount", likeCount);
        p.addProperty("IsLike", likesOf(id).containsKey(me));
        p.addProperty("IsView", viewsOf(id).containsKey(me));
        p.addProperty("NumberOfViews", viewsOf(id).size());
        p.addProperty("IsSaved", saved.getOrDefault(user, List.of()).contains(id));
        p.addProperty("isPin", p.has("PinnedPost"));
        List<JsonObject> top = commentsOf(id, null);
        p.addProperty("CommentCount", comments.values().stream().filter(c -> id.equals(str(c, "PostId"))).count());
        if (!top.isEmpty()) p.add("Comments", commentView(top.get(top.size() - 1)));
        JsonObject g = groups.get(str(p, "GroupId"));
        if (g != null) {
            JsonObject by = new JsonObject();
            by.addProperty("GroupId", str(g, "Id"));
            by.addProperty("TenantId", str(g, "TenantId"));
            by.addProperty("Name", str(g, "Name"));
            by.addProperty("GroupType", num(g, "Type"));
            p.add("ByGroup", by);
        }
        String voteId = str(p, "VoteId");
        if (voteId != null && votes.containsKey(voteId)) p.add("Vote", voteView(voteId, student));
        return p;
    }

    private JsonObject savePostForm(String user, Map<String, Object> f) {
        String postId = (String) f.get("PostID");
        JsonObject p;
        if (postId != null) {
            p = post(postId);
            JsonArray kept = new JsonArray();
            String old = nz((String) f.get("OldFiles"));
            for (JsonElement m : arr(p, "Media")) if (old.contains(nz(str(m, "MediaID")))) kept.add(m);
            p.add("Media", kept);
            p.addProperty("ModifiedDate", now());
        } else {
            String groupId = (String) f.get("GroupID");
            if (groupId == null || !groups.containsKey(groupId)) throw new Reply(422, "Unknown group");
            if (!member(user, groupId)) throw new Reply(403, "Not a member of the group");
            p = new JsonObject();
            p.addProperty("Id", UUID.randomUUID().toString());
            p.addProperty("GroupId", groupId);
            p.add("Media", new JsonArray());
            put(posts, p);
        }
        String byUser = (String) f.get("ByUser");
        p.add("ByUser", byUser != null ? JsonParser.parseString(byUser) : userOf(user));
        for (String k : new String[]{"Content", "ContentLink", "PreviewLinkInfo"}) {
            if (f.containsKey(k)) p.addProperty(k, (String) f.get(k));
        }
        if (f.containsKey("TypeLink")) p.addProperty("TypeLink", Integer.parseInt((String) f.get("TypeLink")));
        for (Object m : (List<?>) f.get("Files")) p.getAsJsonArray("Media").add((JsonObject) m);
        if (nz(str(p, "Content")).isEmpty() && p.getAsJsonArray("Media").size() == 0 && nz(str(p, "ContentLink")).isEmpty()) {
            posts.remove(str(p, "Id"));
            throw new Reply(422, "A post needs content, media or a link");
        }
        return p;
    }

    private boolean deletePost(String id) {
        post(id);
        posts.remove(id);
        comments.values().removeIf(c -> id.equals(str(c, "PostId")));
        return true;
    }

    private JsonObject like(String user, String postId, JsonElement b) {
        if (!posts.containsKey(postId)) return error("Post not found");
        String me = misaId(user);
        JsonElement isLike = get(b, "IsLike");
        boolean like = isLike == null ? !likesOf(postId).containsKey(me) : isLike.getAsBoolean();
        if (like) {
            JsonObject liker = userOf(user);
            liker.addProperty("LikeType", nz(str(b, "LikeType")));
            likesOf(postId).put(me, liker);
        } else {
            likesOf(postId).remove(me);
        }
        JsonObject count = new JsonObject();
        count.addProperty("Like", likesOf(postId).size());
        return result(true, count);
    }

    private boolean view(String user, String postId, JsonElement b) {
        post(postId);
        JsonObject viewer = userOf(user);
        if (str(b, "Name") != null) viewer.addProperty("Name", str(b, "Name"));
        viewsOf(postId).putIfAbsent(misaId(user), viewer);
        return true;
    }

    private boolean save(String user, String postId, boolean on) {
        post(postId);
        List<String> mine = saved.computeIfAbsent(user, k -> new ArrayList<>());
        mine.remove(postId);
        if (on) mine.add(postId);
        return true;
    }

    private Map<String, JsonObject> likesOf(String postId) {
        return likes.computeIfAbsent(postId, k -> new LinkedHashMap<>());
    }

    private Map<String, JsonObject> viewsOf(String postId) {
        return views.computeIfAbsent(postId, k -> new LinkedHashMap<>());
    }

    private JsonArray mediaList(String postId, String videoUrl) {
        JsonArray out = new JsonArray();
        for (JsonElement m : arr(post(postId), "Media")) out.add(m);
        for (JsonObject c : comments.values()) {
            if (!postId.equals(str(c, "PostId"))) continue;
            for (JsonElement m : arr(c, "Medias")) out.add(m);
            if (videoUrl != null && videoUrl.equals(str(c, "VideoURL"))) {
                JsonObject v = new JsonObject();
                v.addProperty("Link", videoUrl);
                v.addProperty("Type", 2);
                out.add(v);
            }
        }
        return out;
    }

    // ---- comments ----

    /** Comments of a post (parent null) or replies of a comment, oldest first. */
    private List<JsonObject> commentsOf(String postId, String parentId) {
        List<JsonObject> list = comments.values().stream()
                .filter(c -> (postId == null || postId.equals(str(c, "PostId"))) && java.util.Objects.equals(parentId, str(c, "ParentCommentID")))
                .sorted(chronological())
                .collect(Collectors.toList());
        return list;
    }

    /** LoadStatus 1: the page before the anchor (older); 2: the page after it (newer); else the newest page (or the one ending at the anchor).
     *  Each comment says whether it is the oldest (isFirstComment) or newest (isLastComment) of the whole list. */
    private List<JsonObject> pageAround(List<JsonObject> list, String anchor, int status, int take) {
        int i = -1;
        for (int k = 0; k < list.size(); k++) if (str(list.get(k), "Id").equals(anchor)) i = k;
        if (take <= 0) take = 10;
        int from;
        int to;
        if (status == 2 && i >= 0) {
            from = i + 1;
            to = Math.min(list.size(), from + take);
        } else if (status == 1 && i >= 0) {
            to = i;
            from = Math.max(0, to - take);
        } else {
            to = i >= 0 ? i + 1 : list.size();
            from = Math.max(0, to - take);
        }
        List<JsonObject> page = list.subList(from, Math.max(from, to)).stream().map(this::commentView).collect(Collectors.toList());
        for (JsonObject c : page) {  // whether the page reaches the oldest / the newest comment
            c.addProperty("isFirstComment", str(c, "Id").equals(str(list.get(0), "Id")));
            c.addProperty("isLastComment", str(c, "Id").equals(str(list.get(list.size() - 1), "Id")));
        }
        return page;
    }

    private List<JsonObject> topComments(String postId, JsonElement b) {
        post(postId);
        return pageAround(commentsOf(postId, null), str(b, "CommentID"), num(b, "LoadStatus"), num(b, "Take"));
    }

    private List<JsonObject> childComments(JsonElement b) {
        String parent = str(b, "CommentLevel1ID");
        if (parent == null || !comments.containsKey(parent)) throw new Reply(404, "Comment not found");
        return pageAround(commentsOf(null, parent), str(b, "CommentLevel2ID"), num(b, "LoadStatus"), num(b, "Take"));
    }

    private JsonObject commentView(JsonObject stored) {
        JsonObject c = stored.deepCopy();
        c.addProperty("CommentId", str(c, "Id"));
        List<JsonObject> replies = commentsOf(null, str(c, "Id"));
        c.addProperty("ChildCount", replies.size());
        if (!replies.isEmpty()) c.add("LastComment", replies.get(replies.size() - 1).deepCopy());
        return c;
    }

    private JsonObject commentById(String id, String user) {
        JsonObject c = comments.get(id);
        if (c == null) throw new Reply(404, "Comment not found");
        JsonObject merged = decorate(post(str(c, "PostId")), user);
        for (Map.Entry<String, JsonElement> e : commentView(c).entrySet()) merged.add(e.getKey(), e.getValue());
        return merged;
    }

    private JsonObject saveComment(String user, Map<String, Object> f, boolean update) {
        String postId = (String) f.get("PostID");
        if (postId == null || !posts.containsKey(postId)) throw new Reply(422, "Unknown post");
        @SuppressWarnings("unchecked") List<JsonObject> uploads = (List<JsonObject>) f.get("Files");
        String content = nz((String) f.get("Content")).trim();
        String video = (String) f.get("VideoURL");
        if (content.isEmpty() && uploads.isEmpty() && (video == null || video.isEmpty())) throw new Reply(422, "Empty comment");
        JsonObject c;
        if (update) {
            c = comments.get(nz((String) f.get("CommentID")));
            if (c == null || !postId.equals(str(c, "PostId"))) throw new Reply(422, "Unknown comment");
            c.addProperty("ModifiedDate", now());
        } else {
            String parent = (String) f.get("ParentCommentID");
            if (parent != null && !comments.containsKey(parent)) throw new Reply(422, "Unknown parent comment");
            c = new JsonObject();
            c.addProperty("Id", UUID.randomUUID().toString());
            c.addProperty("PostId", postId);
            c.addProperty("ParentCommentID", parent);
            put(comments, c);
        }
        c.addProperty("Content", content);
        for (String k : new String[]{"GroupName", "TenantId"}) {
            if (f.containsKey(k)) c.addProperty(k.equals("TenantId") ? "CompanyCode" : k, (String) f.get(k));
        }
        String byUser = (String) f.get("ByUser");
        if (!update) c.add("ByUser", byUser != null && byUser.startsWith("{") ? JsonParser.parseString(byUser) : userOf(user));  // an edit keeps the author
        if (video != null) c.addProperty("VideoURL", video);
        if (!uploads.isEmpty() || !update) c.add("Medias", gson.toJsonTree(uploads));
        return commentView(c);
    }

    private boolean deleteComment(JsonElement b) {
        String id = str(b, "CommentID");
        if (id == null || !comments.containsKey(id)) throw new Reply(404, "Comment not found");
        comments.remove(id);
        comments.values().removeIf(c -> id.equals(str(c, "ParentCommentID")));
        return true;
    }

    // ---- groups ----

    private List<JsonObject> myGroups(String user) {
        return groups.values().stream().filter(g -> member(user, str(g, "Id"))).map(this::groupView).collect(Collectors.toList());
    }

    private JsonObject group(String id) {
        JsonObject g = groups.get(id);
        if (g == null) throw new Reply(404, "Group not found");
        return groupView(g);
    }

    private JsonObject groupView(JsonObject stored) {
        JsonObject g = stored.deepCopy();
        JsonArray admins = new JsonArray();
        for (JsonElement m : arr(g, "Members")) if (get(m, "RoleType") != null && num(m, "RoleType") == 0) admins.add(m);
        g.add("Admin", admins);
        g.addProperty("NumberMember", arr(g, "Members").size());
        return g;
    }

    // The group's admins (RoleType 0) and managers (1) change its name, description and link.
    private JsonObject editGroup(String user, String id, JsonElement edit) {
        JsonObject g = groups.get(id);
        if (g == null) throw new Reply(404, "Group not found");
        boolean manager = false;
        for (JsonElement m : arr(g, "Members")) {
            if (misaId(user).equalsIgnoreCase(str(m, "MisaId")) && get(m, "RoleType") != null && num(m, "RoleType") <= 1) manager = true;
        }
        if (!manager) throw new Reply(403, "Only the group's admins and managers edit it");
        for (String key : new String[]{"Name", "Description", "Link"}) {
            if (get(edit, key) != null) g.addProperty(key, str(edit, key));
        }
        return groupView(g);
    }

    // ---- votes ----

    private JsonObject voteDef(String voteId) {
        JsonObject v = votes.get(voteId);
        if (v == null) throw new Reply(404, "Vote not found");
        return v;
    }

    /** Applies VoteUserUpsert then VoteUserDelete; answers the touched students' current choices. */
    private List<JsonObject> vote(JsonElement b) {
        String voteId = str(b, "VoteId");
        JsonObject def = voteDef(voteId);
        List<String> touched = new ArrayList<>();
        for (JsonElement u : arr(b, "VoteUserDelete")) {
            voteUsers.removeIf(x -> voteId.equals(str(x, "VoteId")) && (java.util.Objects.equals(str(u, "Id"), str(x, "Id"))
                    || (nz(str(u, "studentId")).equals(str(x, "StudentId")) && nz(str(u, "voteItemId")).equals(str(x, "VoteItemId")))));
            touched.add(str(u, "studentId"));
        }
        for (JsonElement u : arr(b, "VoteUserUpsert")) {
            String student = str(u, "studentId");
            String item = str(u, "voteItemId");
            if (student == null) throw new Reply(422, "No student");
            if (item == null || findItem(def, item) == null) {
                if (!bool(def, "AllowAddOption") || nz(str(u, "voteContent")).isEmpty()) throw new Reply(422, "Unknown vote item");
                JsonObject added = new JsonObject();
                item = UUID.randomUUID().toString();
                added.addProperty("Id", item);
                added.addProperty("Content", str(u, "voteContent"));
                added.addProperty("IsAddedByParent", true);
                def.getAsJsonArray("VoteItems").add(added);
            }
            final String itemId = item;
            if (!bool(def, "AllowMultipleAnswer")) voteUsers.removeIf(x -> voteId.equals(str(x, "VoteId")) && student.equals(str(x, "StudentId")));
            voteUsers.removeIf(x -> voteId.equals(str(x, "VoteId")) && student.equals(str(x, "StudentId")) && itemId.equals(str(x, "VoteItemId")));
            JsonObject row = new JsonObject();
            row.addProperty("Id", UUID.randomUUID().toString());
            row.addProperty("VoteId", voteId);
            row.addProperty("VoteItemId", itemId);
            row.addProperty("StudentId", student);
            row.addProperty("FullName", nz(str(u, "fullName")));
            row.addProperty("NickName", nz(str(u, "nickName")));
            row.addProperty("Gender", num(u, "gender"));
            row.addProperty("VoteContent", nz(str(u, "voteContent")));
            row.addProperty("CreatedDate", now());
            voteUsers.add(row);
            touched.add(student);
        }
        return voteUsers.stream().filter(x -> voteId.equals(str(x, "VoteId")) && touched.contains(str(x, "StudentId"))).collect(Collectors.toList());
    }

    private JsonObject findItem(JsonObject def, String itemId) {
        for (JsonElement i : arr(def, "VoteItems")) if (itemId.equals(str(i, "Id"))) return i.getAsJsonObject();
        return null;
    }

    /** The poll with totals and top voters; with a student, that student's own choices too. */
    private JsonObject voteView(String voteId, String student) {
        JsonObject v = voteDef(voteId).deepCopy();
        long students = voteUsers.stream().filter(x -> voteId.equals(str(x, "VoteId"))).map(x -> str(x, "StudentId")).distinct().count();
        v.addProperty("TotalStudentVote", students);
        if (student != null) v.addProperty("StudentId", student);
        for (JsonElement e : arr(v, "VoteItems")) {
            JsonObject item = e.getAsJsonObject();
            List<JsonObject> by = voteUsers.stream().filter(x -> voteId.equals(str(x, "VoteId")) && str(item, "Id").equals(str(x, "VoteItemId"))).collect(Collectors.toList());
            item.addProperty("TotalVote", by.size());
            item.add("TopUsers", gson.toJsonTree(by.subList(0, Math.min(3, by.size()))));
            JsonObject mine = by.stream().filter(x -> x.get("StudentId").getAsString().equals(student)).findFirst().orElse(null);
            item.addProperty("IsVoted", mine != null);
            if (mine != null) item.addProperty("VoteUserId", str(mine, "Id"));
        }
        return v;
    }

    private List<JsonObject> voteStatus(String voteId, JsonArray studentIds) {
        voteDef(voteId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement s : studentIds) out.add(voteView(voteId, s.getAsString()));
        return out;
    }

    private List<JsonObject> voted(JsonElement b) {
        String item = str(b, "VoteItemId");
        List<JsonObject> by = voteUsers.stream().filter(x -> java.util.Objects.equals(item, str(x, "VoteItemId"))).collect(Collectors.toList());
        int size = num(b, "PageSize");
        return slice(by, num(b, "PageIndex") * size, size);
    }

    // ---- surveys and uploads ----

    private JsonObject surveyCancel(JsonElement b) {
        String survey = nz(str(b, "surveyID"));
        if (survey.isEmpty()) throw new Reply(422, "No survey");
        int count = surveyCancels.merge(survey, 1, Integer::sum);
        JsonObject d = new JsonObject();
        d.addProperty("SurveyID", survey);
        d.addProperty("CancelCount", count);
        return result(true, d);
    }

    /** A token for one upload, with the id the upload will be stored under and the URL it is served from. */
    private JsonObject driveToken() {
        String token = UUID.randomUUID().toString();
        String fileId = UUID.randomUUID().toString();
        driveTokens.put(token, fileId);
        JsonObject d = new JsonObject();
        d.addProperty("AccessToken", token);
        d.addProperty("FileID", fileId);
        d.addProperty("FileUrl", url() + "files/" + fileId);
        return result(true, d);
    }

    private JsonObject driveUpload(HttpExchange ex, Map<String, String> q) throws IOException {
        String fileId = driveTokens.get(bearer(ex.getRequestHeaders().getFirst("Authorization")));
        if (fileId == null) throw new Reply(401, "Upload token refused");
        @SuppressWarnings("unchecked") List<JsonObject> uploads = (List<JsonObject>) multipart(ex).get("Files");
        if (uploads.isEmpty()) throw new Reply(422, "No file");
        String stored = str(uploads.get(0), "MediaID");  // kept under the id its token was given
        files.put(fileId, files.remove(stored));
        fileTypes.put(fileId, fileTypes.remove(stored));
        JsonObject d = new JsonObject();
        d.addProperty("FileID", fileId);
        d.addProperty("FileUrl", url() + "files/" + fileId);
        d.addProperty("name", q.get("name"));
        return result(true, d);
    }

    // ---- JSON helpers (request keys are matched without regard to case) ----

    private static JsonObject result(boolean ok, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("Success", ok);
        r.add("Data", data);
        return r;
    }

    private static JsonObject error(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Success", false);
        r.addProperty("Message", message);
        return r;
    }

    private static JsonElement get(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject().entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !(e.getValue() instanceof JsonNull)) return e.getValue();
        }
        return null;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = get(o, key);
        return v == null ? null : v.getAsString();
    }

    private static int num(JsonElement o, String key) {
        JsonElement v = get(o, key);
        return v == null ? 0 : v.getAsInt();
    }

    private static boolean bool(JsonElement o, String key) {
        JsonElement v = get(o, key);
        return v != null && v.getAsBoolean();
    }

    private static JsonArray arr(JsonElement o, String key) {
        JsonElement v = get(o, key);
        return v == null ? new JsonArray() : v.getAsJsonArray();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static <T> List<T> slice(List<T> list, int skip, int take) {
        int from = Math.min(Math.max(skip, 0), list.size());
        int to = take <= 0 ? list.size() : Math.min(list.size(), from + take);
        return new ArrayList<>(list.subList(from, to));
    }

    private static List<JsonObject> page(List<JsonObject> list, Map<String, String> q) {
        return slice(list, Integer.parseInt(q.getOrDefault("skip", "0")), Integer.parseInt(q.getOrDefault("take", "0")));
    }

    private static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }
}
