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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The services, matrix pages, topics, special columns, photo galleries and the recommendation feed
 * (data: stubserver/newstwo.json). News items and matrix accounts, and who is subscribed to which
 * account, are the news area's (NewsRoutes): blocks here name its items by id, and this area's
 * channels (the service grid, the matrix entries) and topics join its channel pages.
 */
public class NewsTwoRoutes implements StubServer.Routes {

    public JsonObject data;
    private NewsRoutes news;

    @Override
    public void register(StubServer server) {
        data = server.data("newstwo");
        news = server.area(NewsRoutes.class);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("channels").entrySet()) {
            news.data.getAsJsonObject("channels").add(e.getKey(), e.getValue());
        }
        // a topic opened by a "topic" link is the channel page of the topic's blocks
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("topics").entrySet()) {
            JsonArray pages = new JsonArray();
            pages.add(e.getValue().getAsJsonObject().get("block"));
            news.data.getAsJsonObject("channels").add(e.getKey(), pages);
        }
        server.get("/service/getServiceInfo", this::serviceGroups);
        server.get("/service/getServiceMore", this::serviceCategories);
        server.get("/service/getServiceByName", this::searchServices);
        server.post("/matrixSub/getMoreList", this::allMatrices);
        server.get("/columns_common/subscribe/{id}", req -> subscribe(req, true));
        server.get("/columns_common/unsubscribe/{id}", req -> subscribe(req, false));
        server.get("/columns_new/{id}", req -> Reply.ok(entity(req.intParam("page", 1) > 1 ? new JsonArray() : list("photoColumns", req.param("id")))));
        server.get("/channels/getMulTopic", this::topic);
        server.get("/api/algo/getRec", this::recommend);
    }

    // ---- services ------------------------------------------------------------------------------

    private JsonArray groups(Request req) {
        int father = req.requireInt("father");
        JsonArray out = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("services")) {
            if (g.getAsJsonObject().get("father").getAsInt() == father) out.add(g);
        }
        return out;
    }

    /** The service groups under `father`, each with its sections (top, recommend, category). */
    private Reply serviceGroups(Request req) {
        return Reply.ok(groups(req));
    }

    /** The category sections of group `father`, each with its services. */
    private Reply serviceCategories(Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement section : sections(req.requireInt("father"))) {
            if ("category".equals(section.getAsJsonObject().getAsJsonObject("extra").get("template").getAsString())) out.add(section);
        }
        return Reply.ok(out);
    }

    private JsonArray sections(int group) {
        for (JsonElement g : data.getAsJsonArray("services")) {
            if (g.getAsJsonObject().get("id").getAsInt() == group) return g.getAsJsonObject().getAsJsonArray("child");
        }
        throw new Fail(404, "服务不存在");
    }

    /** The services of group `father` whose name holds `name`, each once. */
    private Reply searchServices(Request req) {
        String name = req.require("name").trim();
        Map<String, JsonElement> hits = new LinkedHashMap<>();
        for (JsonElement section : sections(req.requireInt("father"))) {
            for (JsonElement s : section.getAsJsonObject().getAsJsonArray("child")) {
                JsonObject service = s.getAsJsonObject();
                if (service.get("name").getAsString().contains(name)) hits.putIfAbsent(service.get("id").getAsString(), service);
            }
        }
        return Reply.ok(new ArrayList<>(hits.values()));
    }

    // ---- matrices --------------------------------------------------------------------------------

    /** All accounts of a matrix channel: its blocks of accounts (the news area's), one tab each. */
    private Reply allMatrices(Request req) {
        String channel = String.valueOf(req.requireInt("channelId"));
        JsonObject lists = news.data.getAsJsonObject("subChannel");
        if (!lists.has(channel)) throw new Fail(404, "栏目不存在");
        JsonArray blocks = new JsonArray();
        for (JsonElement b : lists.getAsJsonArray(channel)) {
            JsonObject block = b.getAsJsonObject().deepCopy();
            JsonArray items = block.getAsJsonArray("items");
            if (items.size() > 0 && NewsRoutes.isAccount(expand(items.get(0)))) {
                block.addProperty("templateStyle", 1602);
                blocks.add(block);
            }
        }
        JsonObject entity = entity(blocks);
        entity.addProperty("id", channel);
        return Reply.ok(entity);
    }

    /**
     * columns_common/{id} without a town (the news area hands it on): with show_subscribe, the
     * signed-in user's accounts as one block; else page `page` of a special column.
     */
    public Reply column(Request req) {
        String id = req.param("id");
        if (req.param("show_subscribe") != null) {
            signedIn(req);
            JsonObject block = new JsonObject();
            block.addProperty("id", id);
            block.addProperty("name", "我的订阅");
            block.addProperty("templateStyle", 1602);
            JsonArray items = new JsonArray();
            news.subscribed.forEach(items::add);
            block.add("items", items);
            JsonArray blocks = new JsonArray();
            blocks.add(block);
            return Reply.ok(entity(blocks));
        }
        JsonArray pages = list("columns", id);
        int page = Math.max(1, req.intParam("page", 1));
        return Reply.ok(entity(page <= pages.size() ? pages.get(page - 1).getAsJsonArray() : new JsonArray()));
    }

    private Reply subscribe(Request req, boolean on) {
        signedIn(req);
        String id = req.param("id");
        news.account(id);
        if (on) news.subscribed.add(id);
        else news.subscribed.remove(id);
        return Reply.ok(null);
    }

    private static void signedIn(Request req) {
        String token = req.header("token");
        if (token == null || token.isEmpty()) throw new Fail(401, "请先登录");
    }

    // ---- topics, recommendations ---------------------------------------------------------------

    /** A topic's head (cover, name, intro) and its blocks; past the first page, no blocks. */
    private Reply topic(Request req) {
        JsonObject topics = data.getAsJsonObject("topics");
        String id = req.require("channelId");
        if (!topics.has(id)) throw new Fail(404, "专题不存在");
        JsonObject topic = topics.getAsJsonObject(id);
        JsonObject entity = entity(req.intParam("page", 1) > 1 ? new JsonArray() : topic.getAsJsonArray("block"));
        for (String head : new String[]{"cover", "typeName", "intro"}) entity.add(head, topic.get(head));
        return Reply.ok(entity);
    }

    /** Page `page` (of pageSize) of the recommended news, bare (no envelope) as the algorithm service answers. */
    private Reply recommend(Request req) {
        List<JsonElement> ids = new ArrayList<>();
        data.getAsJsonArray("recommend").forEach(ids::add);
        JsonArray out = new JsonArray();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonElement id : StubServer.page(ids, req, 10)) {
            JsonObject item = expand(id);
            JsonObject rec = new JsonObject();
            rec.addProperty("newsId", item.get("id").getAsInt());
            rec.addProperty("title", item.get("title").getAsString());
            rec.addProperty("createdTime", time.format(new Date(item.get("createdAt").getAsLong() * 1000)));
            JsonObject extra = new JsonObject();
            extra.add("thumb", item.get("singleCover"));
            rec.add("extra", extra);
            out.add(rec);
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", ids.size());
        body.add("data", out);
        return Reply.json(body);
    }

    // ---- blocks --------------------------------------------------------------------------------

    private JsonArray list(String store, String id) {
        JsonObject lists = data.getAsJsonObject(store);
        if (!lists.has(id)) throw new Fail(404, "栏目不存在");
        return lists.getAsJsonArray(id);
    }

    /** A NewsListEntity of the given blocks, their items expanded. */
    private JsonObject entity(JsonArray blocks) {
        JsonArray out = new JsonArray();
        for (JsonElement b : blocks) {
            JsonObject block = b.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            if (block.has("items")) block.getAsJsonArray("items").forEach(i -> items.add(expand(i)));
            block.add("items", items);
            out.add(block);
        }
        JsonObject entity = new JsonObject();
        entity.add("block", out);
        return entity;
    }

    /** A copy of the news area's item: "id", or {"ref":"id", ...overrides}; accounts carry their subscription. */
    private JsonObject expand(JsonElement ref) {
        JsonObject r = ref.isJsonObject() ? ref.getAsJsonObject() : null;
        String id = r != null ? r.get("ref").getAsString() : ref.getAsString();
        JsonObject items = news.data.getAsJsonObject("items");
        if (!items.has(id)) throw new IllegalStateException("newstwo.json names a missing item " + id);
        JsonObject item = items.getAsJsonObject(id).deepCopy();
        if (r != null) for (Map.Entry<String, JsonElement> e : r.entrySet()) if (!e.getKey().equals("ref")) item.add(e.getKey(), e.getValue());
        if (NewsRoutes.isAccount(item)) {
            int sub = news.subscribed.contains(id) ? 1 : 0;
            item.addProperty("isSub", sub);
            item.addProperty("issubscribe", sub);
        }
        return item;
    }
}
