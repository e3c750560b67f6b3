package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The community (data: stubserver/community.json): the feed with its category and hot-topic
 * blocks, posts and their detail, categories, topics, users' pages, likes, follows, blocks, shares
 * and publishing. Who asks is the "userId" header the app sends with its token. The feed shows the
 * posts that passed review (status 1) and the asker's own, less those of users the asker blocked;
 * a new post waits for review (status 0). isLike 1 liked / 2 not; isFollow 0 own, 1 following,
 * 2 not. Pictures go up through the mall's /social/updateImg, a video to the one object store
 * under commonpage's policy.
 */
public class CommunityRoutes implements StubServer.Routes {

    static final int PAGE = 5;

    /** Users by id. */
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** Posts, newest first. */
    public final List<JsonObject> posts = new ArrayList<>();
    /** "follower>followed", "user>blocked", "user>post" (likes). */
    public final Set<String> follows = new HashSet<>();
    public final Set<String> blacks = new HashSet<>();
    public final Set<String> likes = new HashSet<>();
    private JsonObject data;
    private String root;

    @Override
    public void register(StubServer server) {
        data = server.data("community");
        root = server.root();
        data.getAsJsonArray("users").forEach(u -> users.put(u.getAsJsonObject().get("id").getAsInt(), u.getAsJsonObject()));
        data.getAsJsonArray("posts").forEach(p -> posts.add(p.getAsJsonObject()));
        data.getAsJsonArray("follows").forEach(p -> follows.add(p.getAsString()));
        data.getAsJsonArray("blacks").forEach(p -> blacks.add(p.getAsString()));
        data.getAsJsonArray("likes").forEach(p -> likes.add(p.getAsString()));
        server.get("/social/getSocialDatas", this::feed);
        server.post("/social/myPostList", this::myPosts);
        server.post("/social/postInfo", this::postInfo);
        server.get("/social/getClassifyMenu", req -> Reply.ok(data.get("classify")));
        server.get("/social/getClassifyList", req -> Reply.ok(data.get("classify")));
        server.get("/social/getTopicList", this::topics);
        server.get("/social/getTopicInfo", req -> Reply.ok(topic(req.requireInt("id"))));
        server.post("/social/getUserInfo", this::userInfo);
        server.post("/social/support", this::support);
        server.post("/social/updateFlollow", this::follow);
        server.post("/social/addNumber", this::share);
        server.post("/social/delPost", this::deletePost);
        server.post("/social/addUserBlack", req -> block(req, true));
        server.post("/social/delUserBlack", req -> block(req, false));
        server.post("/social/fansList", req -> relations(req, "fans"));
        server.post("/social/followList", req -> relations(req, "follow"));
        server.post("/social/userBlackList", req -> relations(req, "black"));
        server.get("/social/osspolicy", req -> server.area(CommonPageRoutes.class).ossPolicy(server));
        server.post("/social/addPost", this::addPost);
        server.get("/h5/community/detail.html", this::page);
    }

    /** The asker, 0 without a login. */
    private static int asker(Request req) {
        String user = req.header("userId");
        return req.header("token") == null || user == null || user.isEmpty() ? 0 : Integer.parseInt(user);
    }

    private static int signedIn(Request req) {
        int me = asker(req);
        if (me == 0) throw new Fail(401, "请先登录");
        return me;
    }

    /**
     * One page of the feed, filtered by classifyId (a category or its sub-category), topicId and
     * userId; the main feed (menu 0) begins with the category and hot-topic blocks.
     */
    private Reply feed(Request req) {
        int me = asker(req);
        int classify = req.intParam("classifyId", 0);
        int topic = req.intParam("topicId", 0);
        int user = req.intParam("userId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) {
            int author = p.get("userId").getAsInt();
            if (p.get("status").getAsInt() != 1 && author != me) continue;
            if (blacks.contains(me + ">" + author)) continue;
            if (classify != 0 && !inClassify(p.get("classifyId").getAsInt(), classify)) continue;
            if (topic != 0 && !p.getAsJsonArray("topicIds").contains(new com.google.gson.JsonPrimitive(topic))) continue;
            if (user != 0 && author != user) continue;
            out.add(post(p, me));
        }
        JsonObject page = new JsonObject();
        JsonObject postData = new JsonObject();
        postData.add("items", StubServer.GSON.toJsonTree(StubServer.page(out, req, PAGE)));
        page.add("postData", postData);
        if (req.intParam("menu", 0) == 0 && req.intParam("page", 1) == 1) {
            JsonObject classifyData = new JsonObject();
            JsonArray strip = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("classify")) {
                JsonObject item = new JsonObject();
                item.add("id", c.getAsJsonObject().get("id"));
                item.add("name", c.getAsJsonObject().get("name"));
                item.add("image", c.getAsJsonObject().get("image"));
                strip.add(item);
            }
            classifyData.add("items", strip);
            page.add("classifyData", classifyData);
            JsonObject topicData = new JsonObject();
            topicData.addProperty("name", "热门话题");
            topicData.add("items", data.get("topics"));
            page.add("topicData", topicData);
        }
        return Reply.ok(page);
    }

    private boolean inClassify(int id, int wanted) {
        if (id == wanted) return true;
        for (JsonElement c : data.getAsJsonArray("classify")) {
            JsonObject top = c.getAsJsonObject();
            if (top.get("id").getAsInt() != wanted) continue;
            for (JsonElement child : top.getAsJsonArray("child")) if (child.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }

    /** A post as the app reads it, with its author and the asker's like and follow. */
    private JsonObject post(JsonObject p, int me) {
        JsonObject out = p.deepCopy();
        int id = p.get("id").getAsInt();
        int author = p.get("userId").getAsInt();
        JsonObject user = user(author);
        out.add("nickName", user.get("nickName"));
        out.add("avatar", user.get("avatar"));
        out.addProperty("isLike", likes.contains(me + ">" + id) ? 1 : 2);
        out.addProperty("isFollow", author == me ? 0 : follows.contains(me + ">" + author) ? 1 : 2);
        out.addProperty("shareUrl", root + "h5/community/share.html?id=" + id);
        JsonArray topics = new JsonArray();
        for (JsonElement t : p.getAsJsonArray("topicIds")) {
            JsonObject info = new JsonObject();
            info.add("topicId", t);
            info.add("topicName", topic(t.getAsInt()).get("name"));
            topics.add(info);
        }
        out.add("topicInfo", topics);
        return out;
    }

    private JsonObject user(int id) {
        JsonObject user = users.get(id);
        if (user == null) throw new Fail(404, "用户不存在");
        return user;
    }

    private JsonObject topic(int id) {
        for (JsonElement t : data.getAsJsonArray("topics")) if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject();
        throw new Fail(404, "话题不存在");
    }

    private JsonObject find(int id) {
        for (JsonObject p : posts) if (p.get("id").getAsInt() == id) return p;
        throw new Fail(404, "帖子不存在");
    }

    /** A user's posts, any status, paged; examine (1: needs no review) beside the data. */
    private Reply myPosts(Request req) {
        int me = asker(req);
        int user = req.requireInt("userId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) if (p.get("userId").getAsInt() == user) out.add(post(p, me));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", "success");
        reply.add("data", StubServer.GSON.toJsonTree(StubServer.page(out, req, PAGE)));
        reply.add("examine", user(user).get("examine"));
        return Reply.status(200, reply);
    }

    private Reply postInfo(Request req) {
        JsonObject p = post(find(req.requireInt("id")), asker(req));
        int id = p.get("id").getAsInt();
        p.addProperty("detailUrl", root + "h5/community/detail.html?id=" + id);
        p.addProperty("commentUrl", root + "h5/community/comments.html?id=" + id);
        p.addProperty("commentUuid", "post-" + id);
        p.add("examine", user(p.get("userId").getAsInt()).get("examine"));
        return Reply.ok(p);
    }

    /** A post's web page (its detailUrl): its author, time and text; a post not stored is left to 404. */
    private Reply page(Request req) {
        for (JsonObject p : posts) {
            if (!p.get("id").getAsString().equals(req.param("id"))) continue;
            return Reply.html(user(p.get("userId").getAsInt()).get("nickName").getAsString(),
                    StubServer.time(p.get("createdTime").getAsString()), p.get("content").getAsString());
        }
        return null;
    }

    private Reply topics(Request req) {
        String keywords = req.param("keywords");
        JsonArray out = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("topics")) {
            if (keywords == null || t.getAsJsonObject().get("name").getAsString().contains(keywords)) out.add(t);
        }
        return Reply.ok(out);
    }

    /** A user's page header (userId), or the asker's own counts without one. */
    private Reply userInfo(Request req) {
        int me = asker(req);
        String asked = req.param("userId");
        int id = asked == null ? signedIn(req) : Integer.parseInt(asked);
        JsonObject out = user(id).deepCopy();
        out.addProperty("userId", id);
        out.addProperty("sourceId", 20);
        int postsSum = 0;
        int likesSum = 0;
        for (JsonObject p : posts) {
            if (p.get("userId").getAsInt() != id) continue;
            postsSum++;
            likesSum += p.get("likes").getAsInt();
        }
        out.addProperty("postsSum", postsSum);
        out.addProperty("likesSum", likesSum);
        out.addProperty("fansSum", count(follows, null, id));
        out.addProperty("followsSum", count(follows, id, null));
        out.addProperty("blackSum", count(blacks, id, null));
        out.addProperty("isFollow", id == me ? 0 : follows.contains(me + ">" + id) ? 1 : 2);
        return Reply.ok(out);
    }

    private static int count(Set<String> pairs, Integer from, Integer to) {
        int n = 0;
        for (String pair : pairs) {
            String[] ids = pair.split(">");
            if ((from == null || ids[0].equals(from.toString())) && (to == null || ids[1].equals(to.toString()))) n++;
        }
        return n;
    }

    /** type 0 likes, 1 takes the like back. */
    private Reply support(Request req) {
        int me = signedIn(req);
        JsonObject p = find(req.requireInt("postId"));
        String key = me + ">" + p.get("id").getAsInt();
        boolean like = req.requireInt("type") == 0;
        if (like == likes.contains(key)) throw new Fail(400, like ? "已点赞" : "未点赞");
        if (like) likes.add(key); else likes.remove(key);
        p.addProperty("likes", p.get("likes").getAsInt() + (like ? 1 : -1));
        return done(like ? "点赞成功" : "已取消点赞");
    }

    /** type 1 follows, 2 unfollows. */
    private Reply follow(Request req) {
        int me = signedIn(req);
        int user = user(req.requireInt("userId")).get("id").getAsInt();
        if (user == me) throw new Fail(400, "不能关注自己");
        if (req.requireInt("type") == 1) {
            follows.add(me + ">" + user);
            return done("关注成功");
        }
        follows.remove(me + ">" + user);
        return done("已取消关注");
    }

    /** Counts a share of the post. */
    private Reply share(Request req) {
        JsonObject p = find(req.requireInt("postId"));
        p.addProperty("shows", p.get("shows").getAsInt() + 1);
        return done("success");
    }

    private Reply deletePost(Request req) {
        int me = signedIn(req);
        JsonObject p = find(req.requireInt("id"));
        if (p.get("userId").getAsInt() != me) throw new Fail(403, "只能删除自己的帖子");
        posts.remove(p);
        return done("删除成功");
    }

    private Reply block(Request req, boolean add) {
        int me = signedIn(req);
        int user = user(req.requireInt("blackUserId")).get("id").getAsInt();
        if (add) blacks.add(me + ">" + user); else blacks.remove(me + ">" + user);
        return done(add ? "拉黑成功" : "已移除");
    }

    /** The asker's fans, follows or blacklist, paged by limit. */
    private Reply relations(Request req, String kind) {
        int me = signedIn(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : users.values()) {
            int id = u.get("id").getAsInt();
            JsonObject row = new JsonObject();
            if (kind.equals("fans") && follows.contains(id + ">" + me)) {
                row.addProperty("fansUserId", id);
                row.add("fansNickName", u.get("nickName"));
                row.add("fansAvatar", u.get("avatar"));
                row.addProperty("follow", follows.contains(me + ">" + id) ? 2 : 1);
            } else if (kind.equals("follow") && follows.contains(me + ">" + id)) {
                row.addProperty("userId", id);
            } else if (kind.equals("black") && blacks.contains(me + ">" + id)) {
                row.addProperty("blockUserId", id);
            } else {
                continue;
            }
            row.add("nickName", u.get("nickName"));
            row.add("avatar", u.get("avatar"));
            rows.add(row);
        }
        int limit = req.intParam("limit", 20);
        int from = Math.min((req.intParam("page", 1) - 1) * limit, rows.size());
        JsonObject out = new JsonObject();
        out.add("list", StubServer.GSON.toJsonTree(rows.subList(from, Math.min(from + limit, rows.size()))));
        return Reply.ok(out);
    }

    /** A new post of the asker: content and category required; it waits for review. */
    private Reply addPost(Request req) {
        int me = signedIn(req);
        JsonObject body = req.jsonBody();
        String content = req.require("content");
        int classify = req.requireInt("classifyId");
        int id = 1;
        for (JsonObject p : posts) id = Math.max(id, p.get("id").getAsInt() + 1);
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("userId", me);
        post.addProperty("classifyId", classify);
        post.addProperty("content", content);
        post.addProperty("createdTime", System.currentTimeMillis() / 1000);
        post.addProperty("position", req.intParam("positionTag", 2) == 1 ? req.param("position") : "");
        post.add("images", files(body, "images"));
        post.add("videos", files(body, "videos"));
        post.add("topicIds", body.has("topicId") ? body.getAsJsonArray("topicId") : new JsonArray());
        post.addProperty("status", 0);
        post.addProperty("likes", 0);
        post.addProperty("comments", 0);
        post.addProperty("shows", 0);
        posts.add(0, post);
        return done("发布成功");
    }

    private static JsonArray files(JsonObject body, String name) {
        JsonArray out = new JsonArray();
        if (!body.has(name)) return out;
        for (JsonElement f : body.getAsJsonArray(name)) {
            JsonObject file = new JsonObject();
            file.add("path", f.getAsJsonObject().get("path"));
            out.add(file);
        }
        return out;
    }

    /** A done action: the envelope with its message and no data. */
    private static Reply done(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", msg);
        return Reply.status(200, reply);
    }
}
