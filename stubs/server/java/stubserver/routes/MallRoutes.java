package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The points mall (data: stubserver/mall.json): its home, goods by category, the exchange check
 * and orders paid in points (the user's balance, the goods' stock and the exchange limit are
 * kept), orders and their pick-up vouchers, shipping addresses, the uploaded pictures, and the
 * DuiBa mall's auto-login link. Every call but the goods pages needs the signed-in user (the
 * "userId" header).
 */
public class MallRoutes implements StubServer.Routes {

    public JsonObject data;
    /** user id -> points left. */
    public final Map<String, Integer> points = new HashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> addresses = new ArrayList<>();
    /** Pictures received through /social/updateImg, by the URL handed back. */
    public final List<String> uploads = new ArrayList<>();
    private int nextId = 1;
    private String root;

    @Override
    public void register(StubServer server) {
        data = server.data("mall");
        root = server.root();
        data.getAsJsonObject("points").entrySet().forEach(e -> points.put(e.getKey(), e.getValue().getAsInt()));
        for (JsonElement e : data.getAsJsonArray("addresses")) addresses.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : data.getAsJsonArray("orders")) orders.add(e.getAsJsonObject().deepCopy());
        nextId = orders.size() + 1;
        server.get("/mall/goods/home", this::home);
        server.post("/mall/goods/list", this::goodsList);
        server.post("/mall/goods/info", req -> Reply.ok(goods(req.requireInt("id"))));
        server.post("/mall/goods/check", this::check);
        server.post("/mall/goods/order/add", this::addOrder);
        server.post("/mall/goods/order/list", this::orderList);
        server.post("/mall/goods/order/info", req -> Reply.ok(order(req)));
        server.post("/mall/goods/order/writeOff", this::writeOff);
        server.post("/mall/goods/addr/list", this::addressList);
        server.post("/mall/goods/addr/info", req -> Reply.ok(address(req)));
        server.post("/mall/goods/addr/add", req -> saveAddress(req, new JsonObject()));
        server.post("/mall/goods/addr/update", req -> saveAddress(req, address(req)));
        server.post("/mall/goods/addr/delete", req -> {
            addresses.remove(address(req));
            return Reply.ok(null);
        });
        server.post("/social/updateImg", this::uploadImages);
        server.post("/api/v1/duiba/autologin", this::duibaLogin);
    }

    private static String requireUser(Request req) {
        String user = req.header("userId");
        if (user == null || user.isEmpty()) throw new Fail(401, "请先登录");
        return user;
    }

    private Reply home(Request req) {
        req.requireInt("appId");
        return Reply.ok(data.get("home"));
    }

    private JsonObject goods(int id) {
        for (JsonElement e : data.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Fail(404, "商品不存在");
    }

    private Reply goodsList(Request req) {
        int classify = req.requireInt("classifyId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("classifyId").getAsInt() == classify) all.add(e.getAsJsonObject());
        }
        JsonObject out = new JsonObject();
        out.add("list", StubServer.GSON.toJsonTree(StubServer.page(all, req, 10)));
        return Reply.ok(out);
    }

    /**
     * Whether the user may exchange the goods now: stock, points and the exchange limit, which
     * holds for every exchangeType but 1 (the goods page shows 1 as no limit).
     */
    private JsonObject exchangeable(String user, int goodsId) {
        JsonObject g = goods(goodsId);
        if (g.get("inventory").getAsInt() <= 0) throw new Fail(40001, "商品已兑完");
        if (points.getOrDefault(user, 0) < g.get("exchangePoints").getAsInt()) throw new Fail(40002, "积分不足");
        if (g.get("exchangeType").getAsInt() != 1) {
            long since = System.currentTimeMillis() - g.get("exchangeDays").getAsLong() * 86400000L;
            long done = orders.stream().filter(o -> o.get("user").getAsString().equals(user)
                    && o.get("goodsId").getAsInt() == goodsId && o.get("createdMs").getAsLong() >= since).count();
            if (done >= g.get("exchangeNum").getAsInt()) throw new Fail(40003, "已达兑换次数上限");
        }
        return g;
    }

    private Reply check(Request req) {
        return Reply.ok(exchangeable(requireUser(req), req.requireInt("id")));
    }

    /**
     * Takes the points and one of the stock. Virtual goods (types 2) come with an exchange code and
     * are done; real goods wait for delivery (transportType 1, to the address sent) or pick-up (2).
     */
    private Reply addOrder(Request req) {
        String user = requireUser(req);
        JsonObject g = exchangeable(user, req.requireInt("goodsId"));
        int types = g.get("types").getAsInt();
        int transport = g.get("transportType").getAsInt();
        if (types == 1 && transport == 1 && (req.param("goodsAddr") == null || req.param("goodsMobile") == null)) {
            throw new Fail(400, "请填写收货信息");
        }
        int cost = g.get("exchangePoints").getAsInt();
        points.put(user, points.get(user) - cost);
        g.addProperty("inventory", g.get("inventory").getAsInt() - 1);
        int id = nextId++;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderNo", String.format("P%08d", id));
        o.addProperty("user", user);
        o.addProperty("goodsId", g.get("id").getAsInt());
        o.addProperty("goodsName", g.get("name").getAsString());
        o.add("imgs", g.get("imgs"));
        o.addProperty("types", types);
        o.addProperty("transportType", transport);
        o.addProperty("exchangePoints", cost);
        o.addProperty("remark", g.get("remark").getAsString());
        o.addProperty("goodsAddr", req.param("goodsAddr"));
        o.addProperty("goodsMobile", req.param("goodsMobile"));
        o.addProperty("goodsUserName", req.param("goodsUserName"));
        o.addProperty("status", types == 2 ? 5 : transport == 1 ? 2 : 3);
        o.addProperty("exchangeCode", types == 2 ? String.format("EX%06d", 100000 + id) : "");
        o.addProperty("expressTime", transport == 2 ? g.get("pickUpTime").getAsString() : "");
        o.addProperty("createdMs", System.currentTimeMillis());
        o.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        o.add("orderOffImgs", new JsonArray());
        orders.add(0, o);
        JsonObject out = new JsonObject();
        out.addProperty("virtualExchangeCode", o.get("exchangeCode").getAsString());
        return Reply.ok(out);
    }

    private Reply orderList(Request req) {
        String user = requireUser(req);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders) if (o.get("user").getAsString().equals(user)) mine.add(o);
        JsonObject out = new JsonObject();
        out.add("list", StubServer.GSON.toJsonTree(StubServer.page(mine, req, 10)));
        return Reply.ok(out);
    }

    private JsonObject order(Request req) {
        String user = requireUser(req);
        int id = req.requireInt("id");
        for (JsonObject o : orders) {
            if (o.get("id").getAsInt() == id && o.get("user").getAsString().equals(user)) return o;
        }
        throw new Fail(404, "订单不存在");
    }

    /** A pick-up order is written off with the voucher pictures: it is picked up (status 6). */
    private Reply writeOff(Request req) {
        JsonObject o = order(req);
        if (o.get("status").getAsInt() != 3) throw new Fail(400, "订单不是待自提状态");
        JsonArray imgs = req.jsonBody().getAsJsonArray("imgs");
        if (imgs == null || imgs.size() == 0) throw new Fail(400, "请上传凭证");
        o.add("orderOffImgs", imgs);
        o.addProperty("status", 6);
        return Reply.ok(null);
    }

    Reply addressList(Request req) {
        String user = requireUser(req);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : addresses) if (a.get("user").getAsString().equals(user)) mine.add(a);
        JsonObject out = new JsonObject();
        out.add("list", StubServer.GSON.toJsonTree(StubServer.page(mine, req, 20)));
        return Reply.ok(out);
    }

    JsonObject address(Request req) {
        String user = requireUser(req);
        String id = req.require("id");
        for (JsonObject a : addresses) {
            if (a.get("id").getAsString().equals(id) && a.get("user").getAsString().equals(user)) return a;
        }
        throw new Fail(404, "地址不存在");
    }

    /** The fields the address form sends; the first address, or one marked so, is the default. */
    Reply saveAddress(Request req, JsonObject a) {
        String user = requireUser(req);
        for (String k : new String[]{"recvProvince", "recvProvinceCode", "recvCity", "recvCityCode", "recvAddr", "recvMobile", "recvUserName"}) {
            a.addProperty(k, req.require(k));
        }
        a.addProperty("recvCounty", req.param("recvCounty") == null ? "" : req.param("recvCounty"));
        a.addProperty("recvCountyCode", req.param("recvCountyCode") == null ? "" : req.param("recvCountyCode"));
        String mobile = req.param("recvMobile");
        a.addProperty("recvMobileFull", mobile);
        a.addProperty("recvMobile", mobile.length() >= 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        boolean isDefault = req.intParam("recvDefault", 0) == 1 || addresses.stream().noneMatch(x -> x.get("user").getAsString().equals(user));
        if (isDefault) {
            for (JsonObject x : addresses) if (x.get("user").getAsString().equals(user)) x.addProperty("recvDefault", 0);
        }
        a.addProperty("recvDefault", isDefault ? 1 : 0);
        if (!a.has("id")) {
            a.addProperty("id", String.valueOf(900 + nextId++));
            a.addProperty("user", user);
            addresses.add(a);
        }
        return Reply.ok(null);
    }

    /** Keeps each picture of the multipart body and hands back an address for each. */
    private Reply uploadImages(Request req) {
        requireUser(req);
        JsonArray urls = new JsonArray();
        int parts = req.body.split("filename=\"", -1).length - 1;
        for (int i = 0; i < parts; i++) {
            String url = root + "files/upload_" + (uploads.size() + 1) + ".png";
            uploads.add(url);
            urls.add(url);
        }
        if (urls.size() == 0) throw new Fail(400, "没有图片");
        return Reply.ok(urls);
    }

    /** The DuiBa mall's page for the signed-in user, opened with a one-time login link. */
    private Reply duibaLogin(Request req) {
        String user = requireUser(req);
        return Reply.ok(data.get("duibaUrl").getAsString() + "?uid=" + user + "&credits=" + points.getOrDefault(user, 0)
                + "&ts=" + System.currentTimeMillis());
    }
}
