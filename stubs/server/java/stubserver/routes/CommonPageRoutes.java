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
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reading pages (data: stubserver/commonpage.json): news details, the user's likes and
 * favourites of an item (interact), comments (signed list and add) and complaints. The items are
 * the records of the news area's store (NewsRoutes), which its lists and search show.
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
    private StubServer server;
    /** newsId -> users who like it / who collected it. */
    public final Map<Integer, Set<String>> likes = new HashMap<>();
    public final Map<Integer, Set<String>> favorites = new HashMap<>();
    /** mediaId (news id) -> its comments, newest first. */
    public final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    /** Complaints received through /report/operate. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** Object keys stored through the OSS form upload, with their byte counts. */
    public final Map<String, Integer> uploads = new HashMap<>();

    /** The object store's access key and the secret its upload policies are signed with. */
    static final String OSS_ACCESS_ID = "stub-oss-key";
    static final String OSS_SECRET = "stub-oss-secret";
    static final String OSS_DIR = "uploads/";

    @Override
    public void register(StubServer server) {
        this.server = server;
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
        server.get("/osspolicy", req -> ossPolicy(server));
        server.post("/oss", this::ossUpload);
    }

    private JsonObject news(int newsId) {
        return server.area(NewsRoutes.class).record(newsId, "新闻不存在");
    }

    /** The logged-in user of the request, or null. */
    static String user(Request req) {
        String id = req.header("userId");
        if (id == null || id.isEmpty()) id = req.header("token");
        return id == null || id.isEmpty() ? null : id;
    }

    private static String requireUser(Request req) {
        String user = user(req);
        if (user == null) throw new Fail(401, "请先登录");
        return user;
    }

    /** The item's record as the article page reads it (NewsDetail): its cover is the single one. */
    private Reply newsInfo(Request req) {
        req.requireInt("appId");
        JsonObject detail = news(req.requireInt("newsId")).deepCopy();
        detail.add("cover", detail.get("singleCover"));
        return Reply.ok(detail);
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
        status.addProperty("likesCount", (item.has("likes") ? item.get("likes").getAsInt() : 0) + liked.size());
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
        c.addProperty("user", user);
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

    /**
     * An upload policy for the object store: a base64 policy document valid for 10 minutes,
     * signed with HMAC-SHA1 of the secret, the folder to put files in and the store's address.
     */
    Reply ossPolicy(StubServer server) throws Exception {
        String expiration = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 600_000));
        String document = "{\"expiration\":\"" + expiration + "\",\"conditions\":[[\"starts-with\",\"$key\",\"" + OSS_DIR + "\"]]}";
        String policy = Base64.getEncoder().encodeToString(document.getBytes(StandardCharsets.UTF_8));
        JsonObject out = new JsonObject();
        out.addProperty("accessid", OSS_ACCESS_ID);
        out.addProperty("policy", policy);
        out.addProperty("signature", sign(policy));
        out.addProperty("dir", OSS_DIR);
        out.addProperty("host", server.root() + "oss");
        return Reply.ok(out);
    }

    /** The object store's form upload: the policy must carry our signature and allow the key. */
    private Reply ossUpload(Request req) throws Exception {
        String type = req.header("content-type");
        if (type == null || !type.contains("boundary=")) return Reply.status(400, "form expected");
        Map<String, String> fields = new HashMap<>();
        String file = null;
        for (String part : req.body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]+)\"").matcher(part.substring(0, head));
            if (!name.find()) continue;
            String value = part.substring(head + 4, part.length() - 2);
            if (name.group(1).equals("file")) file = value;
            else fields.put(name.group(1), value);
        }
        String policy = fields.get("policy");
        if (!OSS_ACCESS_ID.equals(fields.get("OSSAccessKeyId")) || policy == null || !sign(policy).equals(fields.get("signature"))) {
            return Reply.status(403, "SignatureDoesNotMatch");
        }
        String key = fields.get("key");
        if (key == null || !key.startsWith(OSS_DIR) || file == null) return Reply.status(400, "InvalidArgument");
        uploads.put(key, file.length());
        return Reply.status(200, "");
    }

    private static String sign(String policy) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(OSS_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
