package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Live, video, audio and messages (data: stubserver/media.json): live rooms and their
 * image-and-text statements, the morning brief by day, the red packets of the live shopping
 * rooms (who grabbed what is kept), the newest comments of a live room (from the
 * reading pages' comment store), and the user's interaction and system messages.
 * <p>
 * Its videos, live rooms and briefs are items of the news area's store (NewsRoutes), whose records
 * carry a live room's own fields; their likes, details and comments are served by the reading pages
 * (CommonPageRoutes).
 */
public class MediaRoutes implements StubServer.Routes {

    public JsonObject data;
    /** live (news) id -> the red packet of its room; "grabbed" holds user id -> amount. */
    public final Map<String, JsonObject> redPackets = new LinkedHashMap<>();
    private CommonPageRoutes reading;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("media");
        reading = server.area(CommonPageRoutes.class);
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            reading.comments.computeIfAbsent(c.get("mediaId").getAsInt(), k -> new ArrayList<>()).add(c);
        }
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : data.getAsJsonArray("redPackets")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("send_time", now + p.get("sendIn").getAsLong());
            p.add("grabbed", new JsonObject());
            redPackets.put(p.get("liveId").getAsString(), p);
        }
        server.get("/broadcast/liveDetail", this::liveDetail);
        server.get("/broadcast/statementsList", this::statements);
        server.get("/news/earlyBroadcast", this::earlyBroadcast);
        server.get("/lucky_money/has/{id}", this::hasRedPacket);
        server.get("/lucky_money/start/{id}", this::grabRedPacket);
        server.get("/lucky_money/list/{id}", this::redPacketWinners);
        server.post("/lastComments", this::newerComments);
        server.post("/interact/getInteractList", req -> messages(req, "interact"));
        server.post("/system/getMessage", req -> messages(req, "system"));
    }

    private static String requireUser(Request req) {
        String user = req.header("userId");
        if (user == null || user.isEmpty()) throw new Fail(401, "请先登录");
        return user;
    }

    /** The live item's record as the live room reads it: its streams, status and cover under their names there. */
    private Reply liveDetail(Request req) {
        req.requireInt("appId");
        JsonObject item = server.area(NewsRoutes.class).record(req.requireInt("newsId"), "直播不存在");
        if (!item.has("broadcastId")) throw new Fail(404, "直播不存在");
        JsonObject room = item.deepCopy();
        room.add("newsId", item.get("id"));
        room.add("cover", item.get("singleCover"));
        room.add("liveStatus", item.get("live"));
        room.add("streams", item.getAsJsonObject("broadcast").get("streams"));
        return Reply.ok(room);
    }

    /** A page (10 a page) of a broadcast's statements, newest first. */
    private Reply statements(Request req) {
        String broadcastId = req.require("broadcastId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("statements")) {
            if (e.getAsJsonObject().get("broadcastId").getAsString().equals(broadcastId)) all.add(e.getAsJsonObject());
        }
        JsonObject out = new JsonObject();
        out.add("data", StubServer.GSON.toJsonTree(StubServer.page(all, req, 10)));
        return Reply.ok(out);
    }

    /** The brief of a channel on the day playTime (yyyy-MM-dd); no day gives the latest. */
    private Reply earlyBroadcast(Request req) {
        req.requireInt("appId");
        String channel = req.require("channelId");
        String day = req.param("playTime");
        JsonObject latest = null;
        for (JsonElement e : data.getAsJsonArray("earlyBroadcasts")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("channelId").getAsString().equals(channel)) continue;
            if (day != null && !day.isEmpty()) {
                if (b.get("playTime").getAsString().equals(day)) return Reply.ok(b);
            } else if (latest == null || b.get("playTime").getAsString().compareTo(latest.get("playTime").getAsString()) > 0) {
                latest = b;
            }
        }
        return Reply.ok(latest);
    }

    private JsonObject packet(Request req) {
        JsonObject p = redPackets.get(req.param("id"));
        if (p == null) throw new Fail(404, "暂无红包");
        return p;
    }

    private static Reply answer(int code, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return Reply.json(o);
    }

    /**
     * 200 a packet is coming or open (has, send_time), 205 the user already grabbed one (amount),
     * 203 all are gone.
     */
    private Reply hasRedPacket(Request req) {
        JsonObject p = packet(req);
        String user = requireUser(req);
        JsonObject out = new JsonObject();
        out.addProperty("name", p.get("name").getAsString());
        out.addProperty("has", true);
        out.addProperty("send_time", p.get("send_time").getAsLong());
        JsonObject grabbed = p.getAsJsonObject("grabbed");
        if (grabbed.has(user)) {
            out.addProperty("amount", grabbed.get(user).getAsString());
            return answer(205, "已抢到红包", out);
        }
        if (grabbed.size() >= p.getAsJsonArray("amounts").size()) return answer(203, "红包已抢完", out);
        return answer(200, "success", out);
    }

    /** Grabs the next amount for the user once the packet is open. */
    private Reply grabRedPacket(Request req) {
        JsonObject p = packet(req);
        String user = requireUser(req);
        if (System.currentTimeMillis() / 1000 < p.get("send_time").getAsLong()) throw new Fail(400, "红包还未开始");
        JsonObject grabbed = p.getAsJsonObject("grabbed");
        if (grabbed.has(user)) throw new Fail(205, "已抢过该红包");
        JsonArray amounts = p.getAsJsonArray("amounts");
        if (grabbed.size() >= amounts.size()) return answer(203, "红包已抢完", null);
        String amount = amounts.get(grabbed.size()).getAsString();
        grabbed.addProperty(user, amount);
        JsonObject win = new JsonObject();
        win.addProperty("name", p.get("name").getAsString());
        win.addProperty("hit", true);
        win.addProperty("add_money", true);
        win.addProperty("amount", amount);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty("user_name", "用户" + user);
        row.addProperty("avatar", "");
        row.addProperty("amount", amount);
        row.addProperty("time", System.currentTimeMillis() / 1000);
        p.getAsJsonArray("winners").add(row);
        return Reply.ok(win);
    }

    private Reply redPacketWinners(Request req) {
        JsonObject p = packet(req);
        JsonObject out = new JsonObject();
        out.addProperty("name", p.get("name").getAsString());
        out.add("list", p.getAsJsonArray("winners"));
        return Reply.ok(out);
    }

    /** The comments of a news item newer than lastId, oldest of them last, at most pageSize. */
    private Reply newerComments(Request req) {
        int mediaId = req.requireInt("mediaId");
        int lastId = req.requireInt("lastId");
        int size = req.intParam("pageSize", 20);
        JsonArray out = new JsonArray();
        for (JsonObject c : reading.comments.getOrDefault(mediaId, new ArrayList<>())) {
            if (c.get("id").getAsInt() > lastId && out.size() < size) out.add(c);
        }
        return Reply.ok(out);
    }

    /** A page (20 a page) of the requesting user's messages of the kind, newest first. */
    private Reply messages(Request req, String kind) {
        String user = requireUser(req);
        req.requireInt("sourceId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("messages").getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(user)) mine.add(e.getAsJsonObject());
        }
        mine.sort((a, b) -> Long.compare(b.get("createdTime").getAsLong(), a.get("createdTime").getAsLong()));
        JsonObject out = new JsonObject();
        out.add("list", StubServer.GSON.toJsonTree(StubServer.page(mine, req, 20)));
        return Reply.ok(out);
    }
}
