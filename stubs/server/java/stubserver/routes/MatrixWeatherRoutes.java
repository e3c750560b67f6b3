package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.time.LocalDate;

/**
 * Matrix accounts and weather (data: stubserver/matrixweather.json): an account's page and its
 * subscription count (the accounts and their subscriptions are the news area's, which also takes
 * matrixSub/editData), the town grid of a column (columns_common/{id} of its own columns, without a
 * town; others are the news areas'); AMap's weather REST API (live conditions and the forecast of a city's adcode)
 * and the weather host's current weather of an area, in the shapes the app's weather beans read.
 */
public class MatrixWeatherRoutes implements StubServer.Routes {

    public JsonObject data;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("matrixweather");
        server.post("/matrixSub/info", this::accountInfo);
        server.post("/matrixSub/count", this::subscribeCount);
        server.get("/columns_common/{id}", this::columns);
        server.get("/v3/weather/weatherInfo", this::amapWeather);
        server.post("/api/weather/zjweather/fetchCurrentWeather", this::currentWeather);
    }

    private JsonObject account(Request req) {
        return server.area(NewsRoutes.class).account(String.valueOf(req.requireInt("channelId")));
    }

    /** The account's page: name, cover, logo, share address and its blocks (intro, news lists). */
    private Reply accountInfo(Request req) {
        JsonObject page = account(req).deepCopy();
        page.remove("subscribers");
        return Reply.ok(page);
    }

    /** Whether the signed-in user (a request with a token) subscribes the account, and how many do. */
    private Reply subscribeCount(Request req) {
        JsonObject account = account(req);
        String token = req.header("token");
        boolean subscribed = server.area(NewsRoutes.class).subscribed.contains(account.get("channelId").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("isSub", token != null && !token.isEmpty() && subscribed ? 1 : 0);
        info.addProperty("count", account.get("subscribers").getAsInt() + (subscribed ? 1 : 0));
        return Reply.ok(info);
    }

    /** A column's town grid: blocks, those of type 42 with the towns' sub-columns. A town's column is the news area's. */
    private Reply columns(Request req) {
        if (req.param("category_town_id") != null) return null;
        String id = req.param("id");
        for (JsonElement e : data.getAsJsonArray("columns")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(id)) {
                JsonObject out = new JsonObject();
                out.add("block", c.get("block"));
                return Reply.ok(out);
            }
        }
        return null;
    }

    /** AMap's weatherInfo: a key is needed; city is an adcode; extensions base (lives) or all (forecasts). */
    private Reply amapWeather(Request req) {
        if (req.param("key") == null || req.param("key").isEmpty()) return Reply.json(amapStatus("10001", "INVALID_USER_KEY"));
        String ext = req.param("extensions") == null ? "base" : req.param("extensions");
        JsonObject city = null;
        for (JsonElement e : data.getAsJsonArray("weather")) {
            if (e.getAsJsonObject().get("adcode").getAsString().equals(req.param("city"))) city = e.getAsJsonObject();
        }
        if (city == null || !(ext.equals("base") || ext.equals("all"))) return Reply.json(amapStatus("20000", "INVALID_PARAMS"));
        JsonObject reply = amapStatus("10000", "OK");
        JsonObject place = new JsonObject();
        for (String k : new String[]{"province", "city", "adcode"}) place.add(k, city.get(k));
        place.addProperty("reporttime", LocalDate.now() + " 08:00:00");
        JsonArray list = new JsonArray();
        if (ext.equals("base")) {
            city.getAsJsonObject("live").entrySet().forEach(f -> place.add(f.getKey(), f.getValue()));
            list.add(place);
            reply.add("lives", list);
        } else {
            // the casts run from today, each dated, its week a day number (1 Monday .. 7 Sunday)
            JsonArray casts = new JsonArray();
            LocalDate day = LocalDate.now();
            for (JsonElement e : city.getAsJsonArray("casts")) {
                JsonObject cast = e.getAsJsonObject().deepCopy();
                cast.addProperty("date", day.toString());
                cast.addProperty("week", String.valueOf(day.getDayOfWeek().getValue()));
                casts.add(cast);
                day = day.plusDays(1);
            }
            place.add("casts", casts);
            list.add(place);
            reply.add("forecasts", list);
        }
        reply.addProperty("count", String.valueOf(list.size()));
        return Reply.json(reply);
    }

    private static JsonObject amapStatus(String code, String info) {
        JsonObject o = new JsonObject();
        // status is "1" on success and "0" on failure; the code itself is in infocode
        o.addProperty("status", code.equals("10000") ? "1" : "0");
        o.addProperty("info", info);
        o.addProperty("infocode", code);
        return o;
    }

    /** The weather host: the current readings of an area (weather, temperature, humidity, wind) and its icon. */
    private Reply currentWeather(Request req) {
        String area = req.require("area");
        for (JsonElement e : data.getAsJsonArray("weather")) {
            JsonObject city = e.getAsJsonObject();
            if (!city.get("area").getAsString().equals(area)) continue;
            JsonObject live = city.getAsJsonObject("live");
            JsonArray readings = new JsonArray();
            String[][] names = {{"天气", "weather"}, {"温度", "temperature"}, {"湿度", "humidity"}, {"风向", "windDirection"}, {"风力", "windPower"}};
            for (String[] n : names) {
                JsonObject r = new JsonObject();
                r.addProperty("name", n[0]);
                r.add("value", live.get(n[1]));
                readings.add(r);
            }
            JsonObject weather = new JsonObject();
            weather.add("icon", city.get("icon"));
            weather.add("data", readings);
            return Reply.ok(weather);
        }
        throw new Fail(404, "暂无该地区天气");
    }
}
