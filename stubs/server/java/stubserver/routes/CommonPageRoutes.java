package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reading pages (data: stubserver/commonpage.json): news details, the user's likes and
 * favourites of an item (interact), comments (signed list and add) and complaints.
 * <p>
 * The user is the "userId" header the app sends while logged in (else "token", else none); likes,
 * favourites and comments without one are refused with code 401.
 */
public class CommonPageRoutes implements StubServer.Routes {

    /** Placeholders the app signs its comment requests with (CommentFragment, CommentPresenter). */
    static final String APPLY_KEY = "YOUR_APPLY_KEY";
    static final String MEDIA_ID = "YOUR_MEDIA_ID";
    static final String SOCIAL_SECRET_KEY = "YOUR_SOCIAL_SECRET_KEY";

    public JsonObject data;
    /** newsId -> users who like it / who collected it. */
    public final Map<Integer, Set<String>> likes = new HashMap<>();
    public final Map<Integer, Set<String>> favorites = new HashMap<>();
    /** mediaId (news id) -> its comments, newest first. */
    public final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    /** Complaints received through /report/operate. */
    public final List<JsonObject> reports = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        data = server.data("commonpage");
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            comments.computeIfAbsent(c.get("mediaId").getAsInt(), k -> new ArrayList<>()).add(c);
        }
        server.get("/news/getNewsInfo", this::newsInfo);
        server.post("/interact/getData", this::interactData);
        server.post("/interact/editData", this::editInteract);
        server.post("/list", this::commentList);
        server.post("/add", this::addComment);
        server.get("/reportTag/getList", this::complainTags);
        server.post("/report/operate", this::report);
    }

    private JsonObject news(int newsId) {
        for (JsonElement e : data.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("id").getAsInt() == newsId) return e.getAsJsonObject();
        }
        throw new Fail(404, "新闻不存在");
    }

    /** The logged-in user of the request, or null. */
    private static String user(Request req) {
        String id = req.header("userId");
        if (id == null || id.isEmpty()) id = req.header("token");
        return id == null || id.isEmpty() ? null : id;
    }

    private static String requireUser(Request req) {
        String user = user(req);
        if (user == null) throw new Fail(401, "请先登录");
        return user;
    }

    private Reply newsInfo(Request req) {
        req.requireInt("appId");
        return Reply.ok(news(req.requireInt("newsId")));
    }

    /** The item's like and favourite counts, and whether the requesting user gave them. */
    private Reply interactData(Request req) {
        int newsId = req.requireInt("newsId");
        JsonObject item = news(newsId);
        String user = user(req);
        Set<String> liked = likes.getOrDefault(newsId, new HashSet<>());
        Set<String> collected = favorites.getOrDefault(newsId, new HashSet<>());
        JsonObject status = new JsonObject();
        status.addProperty("likes", user != null && liked.contains(user));
        status.addProperty("favorites", user != null && collected.contains(user));
        status.addProperty("likesCount", item.get("likesBase").getAsInt() + liked.size());
        status.addProperty("favoriteCount", collected.size());
        return Reply.ok(status);
    }

    /** likes / favorites: 1 gives, 2 takes back. */
    private Reply editInteract(Request req) {
        String user = requireUser(req);
        int newsId = req.requireInt("newsId");
        news(newsId);
        req.requireInt("sourceId");
        boolean changed = false;
        if (req.param("likes") != null) {
            changed = true;
            edit(likes, newsId, user, req.intParam("likes", 0));
        }
        if (req.param("favorites") != null) {
            changed = true;
            edit(favorites, newsId, user, req.intParam("favorites", 0));
        }
        if (!changed) throw new Fail(400, "缺少参数likes或favorites");
        return Reply.ok(null);
    }

    private static void edit(Map<Integer, Set<String>> store, int newsId, String user, int op) {
        Set<String> users = store.computeIfAbsent(newsId, k -> new HashSet<>());
        if (op == 1) users.add(user);
        else if (op == 2) users.remove(user);
        else throw new Fail(400, "参数格式错误");
    }

    /** A page of an item's comments; md5 = md5(applyKey + ts[0..10] + dataId + mediaId key). */
    private Reply commentList(Request req) throws Exception {
        String ts = req.require("ts");
        String sign = md5(APPLY_KEY + ts.substring(0, Math.min(10, ts.length())) + req.param("dataId") + MEDIA_ID);
        if (!sign.equals(req.param("md5"))) throw new Fail(403, "签名错误");
        int mediaId = req.requireInt("mediaId");
        int page = req.intParam("pageNo", 1);
        int size = req.intParam("pageSize", 20);
        List<JsonObject> all = comments.getOrDefault(mediaId, new ArrayList<>());
        int from = Math.min((Math.max(page, 1) - 1) * size, all.size());
        JsonArray list = new JsonArray();
        all.subList(from, Math.min(from + size, all.size())).forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("list", list);
        return Reply.ok(out);
    }

    /** md5 = md5(secret + ts/1000 + dataId + "11" + fatherId + content + "201"). */
    private Reply addComment(Request req) throws Exception {
        String user = requireUser(req);
        String content = req.require("content");
        long ts = Long.parseLong(req.require("ts"));
        String sign = md5(SOCIAL_SECRET_KEY + ts / 1000 + req.param("dataId") + "11" + req.param("fatherId") + content + "201");
        if (!sign.equals(req.param("md5"))) throw new Fail(403, "签名错误");
        int mediaId = req.requireInt("mediaId");
        List<JsonObject> list = comments.computeIfAbsent(mediaId, k -> new ArrayList<>());
        JsonObject c = new JsonObject();
        c.addProperty("id", 9000 + list.size() + comments.size() * 100);
        c.addProperty("mediaId", mediaId);
        c.addProperty("avatar", "");
        c.addProperty("nickname", "用户" + user);
        c.addProperty("content", content);
        c.addProperty("creatTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts)));
        list.add(0, c);
        return Reply.ok(c);
    }

    private Reply complainTags(Request req) {
        int sourceId = req.requireInt("sourceId");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("complainTags")) {
            if (e.getAsJsonObject().get("sourceId").getAsInt() == sourceId) out.add(e);
        }
        return Reply.ok(out);
    }

    /** A complaint needs the item and at least one reason or a text. */
    private Reply report(Request req) {
        JsonObject body = req.jsonBody();
        req.requireInt("mediaId");
        String types = req.param("reportType");
        String text = req.param("reportContent");
        if ((types == null || types.equals("[]")) && (text == null || text.isEmpty())) {
            throw new Fail(400, "请选择投诉原因");
        }
        reports.add(body);
        return Reply.ok(null);
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
