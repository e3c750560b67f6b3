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
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The start of the app (data: stubserver/start.json): privacy policy, splash adverts, app version,
 * visit report, the behaviour-upload SDK (token + actions) and what the first tab asks for (channel
 * menus, the layout template, the floating lead-news menu).
 */
public class StartRoutes implements StubServer.Routes {

    /** The area's data as loaded; tests may change it (e.g. empty the adverts). */
    public JsonObject data;
    /** Issued behaviour-upload tokens: access_token -> the token request's body. */
    public final Map<String, JsonObject> tokens = new HashMap<>();
    /** Behaviour actions received with a valid token, in order. */
    public final List<JsonObject> actions = new ArrayList<>();
    /** Visits reported through /visit/report. */
    public final List<JsonObject> visits = new ArrayList<>();
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("start");
        server.get("/products/getPolicy", this::policy);
        server.get("/ads/getAds", this::adverts);
        server.get("/products/getAppVersion", this::appVersion);
        server.get("/visit/report", this::visit);
        server.post("/api/common/auth/token", this::reportToken);
        server.post("/api/algo/action", this::reportAction);
        server.get("/channels/getMenuInfo", this::menuInfo);
        server.get("/model/default", this::layoutTemplate);
        server.get("/channels/getFloatMenuList", this::floatMenu);
    }

    /** Empties a list of the data (e.g. "adverts"): a test's way to a server that has none. */
    public void clear(String list) {
        data.add(list, new JsonArray());
    }

    /** The records of the app named by appId in the given list; an unknown app answers 404. */
    private List<JsonObject> ofApp(Request req, String list) {
        int appId = req.requireInt("appId");
        boolean known = false;
        for (JsonElement a : data.getAsJsonArray("apps")) known |= a.getAsJsonObject().get("appId").getAsInt() == appId;
        if (!known) throw new Fail(404, "应用不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("appId").getAsInt() == appId) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The newest privacy policy of the app (the list holds its history). */
    private Reply policy(Request req) {
        return ofApp(req, "policies").stream()
                .max(Comparator.comparing(p -> p.get("version").getAsString(), StartRoutes::compareVersions))
                .map(Reply::ok)
                .orElseThrow(() -> new Fail(404, "暂无隐私政策"));
    }

    /** Online adverts of the app and type, in their sort order. */
    private Reply adverts(Request req) {
        int adType = req.requireInt("adType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ad : ofApp(req, "adverts")) {
            if (ad.get("adType").getAsInt() == adType && ad.get("status").getAsInt() == 1) out.add(ad);
        }
        out.sort(Comparator.comparingInt(a -> a.get("sort").getAsInt()));
        return Reply.ok(out);
    }

    /** The newest release of the app for the platform. */
    private Reply appVersion(Request req) {
        String platform = req.require("platform");
        return ofApp(req, "versions").stream()
                .filter(v -> v.get("platform").getAsString().equalsIgnoreCase(platform))
                .max(Comparator.comparing(v -> v.get("versionCode").getAsString(), StartRoutes::compareVersions))
                .map(Reply::ok)
                .orElseThrow(() -> new Fail(404, "暂无版本信息"));
    }

    /** Counts a visit; answers its record. */
    private Reply visit(Request req) {
        JsonObject v = new JsonObject();
        v.addProperty("id", visits.size() + 1);
        v.addProperty("token", req.header("token"));
        v.addProperty("visitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        visits.add(v);
        return Reply.ok(v);
    }

    /** Behaviour SDK: a signed token request for a device answers an access token. */
    private Reply reportToken(Request req) {
        Reply missing = checkSignParams(req);
        if (missing != null) return missing;
        JsonObject body = req.jsonBody();
        if (!body.has("device_id") || body.get("device_id").getAsString().isEmpty()) {
            return Reply.fail(400, "缺少参数device_id");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, body);
        JsonObject info = new JsonObject();
        info.addProperty("expires_in", 7200);
        info.addProperty("access_token", token);
        info.addProperty("g_id", "g" + Integer.toHexString(body.get("device_id").getAsString().hashCode()));
        info.addProperty("token_type", "Bearer");
        return Reply.ok(info);
    }

    /**
     * Behaviour SDK: an action needs a token issued here (else HTTP 401, on which the SDK asks for
     * a new one) and sign = md5(Base64(appKey:body:timestamp:access_token)).
     */
    private Reply reportAction(Request req) throws Exception {
        Reply missing = checkSignParams(req);
        if (missing != null) return missing;
        String auth = req.header("authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        if (token == null || !tokens.containsKey(token)) {
            return Reply.status(401, error(401, "access_token无效"));
        }
        String item = req.param("appKey") + ":" + req.body + ":" + req.param("timestamp") + ":" + token;
        String sign = md5(Base64.getEncoder().encodeToString(item.getBytes(StandardCharsets.UTF_8)));
        if (!sign.equalsIgnoreCase(req.param("sign"))) {
            return Reply.status(403, error(403, "签名错误"));
        }
        JsonObject action = req.jsonBody();
        if (!action.has("action_type")) return Reply.status(400, error(400, "缺少参数action_type"));
        actions.add(action);
        return Reply.json(error(200, "success"));
    }

    private static Reply checkSignParams(Request req) {
        for (String p : new String[]{"sign", "appKey", "timestamp"}) {
            if (req.query.get(p) == null || req.query.get(p).isEmpty()) {
                return Reply.status(400, error(400, "缺少签名参数" + p));
            }
        }
        return null;
    }

    /** The channel bar of a menu group, in the order saved through columns_new/sort (the news area's); with an id, the sub-channels of that channel. */
    private Reply menuInfo(Request req) {
        int id = req.intParam("id", 0);
        ofApp(req, "apps");
        JsonObject menus = data.getAsJsonObject("menus");
        if (id != 0) {
            for (Map.Entry<String, JsonElement> group : menus.entrySet()) {
                JsonObject found = findChannel(group.getValue().getAsJsonObject().getAsJsonArray("sub"), id);
                if (found != null) {
                    JsonObject menu = new JsonObject();
                    menu.add("sub", sorted(found.has("child") ? found.getAsJsonArray("child") : new JsonArray()));
                    menu.add("other", new JsonArray());
                    return Reply.ok(menu);
                }
            }
            throw new Fail(404, "栏目不存在");
        }
        String group = req.require("group");
        if (!menus.has(group)) throw new Fail(404, "菜单不存在");
        return Reply.ok(server.area(NewsRoutes.class).savedMenu(menus.getAsJsonObject(group)));
    }

    private static JsonObject findChannel(JsonArray channels, int id) {
        if (channels == null) return null;
        for (JsonElement e : channels) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) return c;
            JsonObject inChild = findChannel(c.getAsJsonArray("child"), id);
            if (inChild != null) return inChild;
        }
        return null;
    }

    private static JsonArray sorted(JsonArray channels) {
        List<JsonElement> list = new ArrayList<>();
        channels.forEach(list::add);
        list.sort(Comparator.comparingInt(c -> c.getAsJsonObject().get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The layout template of the app for its platform (appType). */
    private Reply layoutTemplate(Request req) {
        String appType = req.require("appType");
        for (JsonObject t : ofApp(req, "layouts")) {
            if (t.get("appType").getAsString().equalsIgnoreCase(appType)) return Reply.ok(t.get("config"));
        }
        throw new Fail(404, "暂无模板");
    }

    /** Turns the grey mode of the layout templates on or off (the platform's mourning switch). */
    public void setGreyMode(boolean grey) {
        for (JsonElement t : data.getAsJsonArray("layouts")) {
            t.getAsJsonObject().getAsJsonObject("config").getAsJsonObject("settings").addProperty("isGrey", grey);
        }
    }

    /** The floating lead-news items of the app. */
    private Reply floatMenu(Request req) {
        JsonObject menu = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject m : ofApp(req, "floatMenus")) m.getAsJsonArray("items").forEach(items::add);
        menu.add("items", items);
        return Reply.ok(menu);
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Dotted versions compared by number: "2.0" > "1.9.3" > "0". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
