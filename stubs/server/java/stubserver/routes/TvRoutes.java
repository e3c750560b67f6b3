package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * TV, radio and video on demand (moduletv; data: stubserver/tv.json), the fusion platform's
 * channels/getTVChannels, programs/getProgramsInfo, replay/getReplay and replay/getReplayItem.
 * A channel's day is its type's schedule (slots by start time, each running to the next) laid on
 * the asked date in this machine's time zone; times are milliseconds, a programme's status is
 * 1 broadcast, 2 on air, 3 to come, against the clock when asked. VOD lists are paged by page.
 */
public class TvRoutes implements StubServer.Routes {

    private JsonObject data;
    /** The TV and radio channels, in their order. */
    public final List<JsonObject> channels = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        data = server.data("tv");
        for (JsonElement c : data.getAsJsonArray("channels")) channels.add(c.getAsJsonObject());
        server.get("/channels/getTVChannels", this::channels);
        server.get("/programs/getProgramsInfo", this::programs);
        server.get("/replay/getReplay", this::replay);
        server.get("/replay/getReplayItem", this::replayItems);
    }

    /** The channels of the type (tv or radio), in their order. */
    private Reply channels(Request req) {
        app(req);
        String type = req.require("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : channels) {
            if (c.get("type").getAsString().equals(type)) out.add(c);
        }
        return Reply.ok(out);
    }

    /** The channel's programmes on the date (yyyy-MM-dd, default today). */
    private Reply programs(Request req) {
        app(req);
        int channelId = req.requireInt("channelId");
        JsonObject channel = null;
        for (JsonObject c : channels) {
            if (c.get("id").getAsInt() == channelId) channel = c;
        }
        if (channel == null) throw new Fail(404, "频道不存在");
        String type = channel.get("type").getAsString();
        LocalDate date;
        try {
            String asked = req.param("date");
            date = asked == null || asked.isEmpty() ? LocalDate.now() : LocalDate.parse(asked);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "参数date格式错误");
        }
        ZoneId zone = ZoneId.systemDefault();
        long now = System.currentTimeMillis();
        JsonArray slots = data.getAsJsonObject("schedules").getAsJsonArray(type);
        JsonArray programs = new JsonArray();
        for (int i = 0; i < slots.size(); i++) {
            JsonObject slot = slots.get(i).getAsJsonObject();
            long start = date.atTime(LocalTime.parse(slot.get("start").getAsString())).atZone(zone).toInstant().toEpochMilli();
            long end = i + 1 < slots.size()
                    ? date.atTime(LocalTime.parse(slots.get(i + 1).getAsJsonObject().get("start").getAsString())).atZone(zone).toInstant().toEpochMilli()
                    : date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
            JsonObject p = new JsonObject();
            p.addProperty("id", date.toEpochDay() * 100 + i);
            p.addProperty("title", slot.get("title").getAsString());
            p.addProperty("startTime", start);
            p.addProperty("endTime", end);
            p.addProperty("status", end <= now ? 1 : start <= now ? 2 : 3);
            p.addProperty("replay", slot.has("replay") ? slot.get("replay").getAsInt() : 1);
            programs.add(p);
        }
        JsonObject out = new JsonObject();
        out.addProperty("channelId", channelId);
        out.addProperty("type", type);
        out.addProperty("date", date.toString());
        out.add("programs", programs);
        return Reply.ok(out);
    }

    /** The channels of the type (tv or radio) with their programme columns, a page of them. */
    private Reply replay(Request req) {
        app(req);
        String type = req.require("type");
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement v : data.getAsJsonArray("vod")) {
            for (JsonObject c : channels) {
                if (c.get("id").equals(v.getAsJsonObject().get("channelId")) && c.get("type").getAsString().equals(type)) all.add(v);
            }
        }
        return Reply.ok(StubServer.page(all, req, 10));
    }

    /** The episodes of a programme column (channelId), newest first, a page of them. */
    private Reply replayItems(Request req) {
        app(req);
        String column = String.valueOf(req.requireInt("channelId"));
        JsonObject episodes = data.getAsJsonObject("episodes");
        if (!episodes.has(column)) throw new Fail(404, "栏目不存在");
        List<JsonElement> all = new ArrayList<>();
        episodes.getAsJsonArray(column).forEach(all::add);
        return Reply.ok(StubServer.page(all, req, 10));
    }

    private void app(Request req) {
        if (req.requireInt("appId") != data.get("appId").getAsInt()) throw new Fail(404, "应用不存在");
    }
}
