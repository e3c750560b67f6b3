package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The news feeds (data: stubserver/news.json): channel pages of blocks and each block's own list, the multi-level
 * channels and the leaders' columns,
 * search, the town columns, the local media accounts (matrices: one record each, which the matrix
 * area's account page reads too) with their subscriptions, their region and channel lists and the
 * followed feed, channel statistics, and the saved channel order that the menus (the YuHang menu,
 * the start's channels/getMenuInfo) answer with. Blocks name their items by id ("20001", or
 * {"ref":"20001", "templateStyle":221} for a styled row); replies carry copies of the items. Each item has its one
 * record in items, with the fields only its detail reads (body address wapUrl, comment id, likes,
 * a live room's own fields), from which the reading pages and the media area serve it too. An item
 * that names an event (events.json) takes its title, cover, times and page from the event's record.
 * Accounts are outer_link items with a matrix link, which open their page through the dispatcher.
 */
public class NewsRoutes implements StubServer.Routes {

    static final int PAGE_SIZE = 10;

    public JsonObject data;
    private StubServer server;
    /** Subscribed matrix (account) ids. */
    public final Set<String> subscribed = new LinkedHashSet<>();
    /** Saved channel order per menu group: channel id -> sort; and the channels taken off the bar. */
    public final Map<String, Integer> sortOrder = new HashMap<>();
    public final Set<String> removed = new LinkedHashSet<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("news");
        data.getAsJsonObject("matrices").getAsJsonArray("subscribed").forEach(e -> subscribed.add(e.getAsString()));
        server.get("/channels/getChannelsInfo", req -> paged(req, channelPages(req.requireInt("channelId"))));
        server.get("/channels/pinghuhao", req -> paged(req, "pinghuhao", req.requireInt("channelId")));
        server.post("/matrixSub/getData", req -> paged(req, "subscription", req.requireInt("channelId")));
        server.post("/matrixSub/getRegionList", req -> paged(req, "regionList", req.requireInt("channelId")));
        server.get("/channels/getMultiLevel", req -> blocks(list("multiLevel", req.requireInt("channelId"))));
        server.get("/channels/getLeaderData", req -> blocks(list("leaders", req.requireInt("channelId"))));
        server.post("/matrixSub/getSubChannel", this::subChannel);
        server.get("/columns_common/{id}", req -> req.param("category_town_id") == null
                ? server.area(NewsTwoRoutes.class).column(req) : townColumn(req));
        server.get("/es/articles/search", this::search);
        server.post("/matrixSub/subTotal", req -> blocks(oneBlock(1402, matrices(true))));
        server.post("/matrixSub/editData", this::editSubscription);
        server.post("/matrixSub/getSubNewsList", this::followedFeed);
        server.post("/api/algo/getChannelStatistics", this::statistics);
        server.post("/columns_new/sort", this::saveOrder);
        server.get("/menu", this::menus);
        server.get("/menu/{id}", this::menuById);
    }

    // ---- feeds ---------------------------------------------------------------------------------

    /** Page `page` (from 1) of a channel's pages in the named list; past the last page, no blocks. */
    private Reply paged(Request req, String list, int channelId) {
        return paged(req, list(list, channelId));
    }

    private Reply paged(Request req, JsonArray pages) {
        int page = Math.max(1, req.intParam("page", 1));
        return blocks(page <= pages.size() ? pages.get(page - 1).getAsJsonArray() : new JsonArray());
    }

    /**
     * A channel's pages; else the list of the block of that id (its 更多, tip or picture opens it): for each page of a
     * channel or special column that holds the block, a page of its items in one plain list block (1402, no head).
     */
    private JsonArray channelPages(int id) {
        JsonObject channels = data.getAsJsonObject("channels");
        String key = String.valueOf(id);
        if (channels.has(key)) return channels.getAsJsonArray(key);
        JsonArray pages = new JsonArray();
        for (JsonObject store : new JsonObject[]{channels, server.area(NewsTwoRoutes.class).data.getAsJsonObject("columns")}) {
            for (Map.Entry<String, JsonElement> channel : store.entrySet()) {
                for (JsonElement page : channel.getValue().getAsJsonArray()) {
                    for (JsonElement b : page.getAsJsonArray()) {
                        JsonObject block = b.getAsJsonObject();
                        if (!block.get("id").getAsString().equals(key)) continue;
                        JsonObject list = new JsonObject();
                        list.add("id", block.get("id"));
                        list.add("name", block.get("name"));
                        list.addProperty("templateStyle", 1402);
                        list.add("items", block.get("items"));
                        JsonArray listPage = new JsonArray();
                        listPage.add(list);
                        pages.add(listPage);
                    }
                }
            }
        }
        if (pages.size() == 0) throw new Fail(404, "栏目不存在");
        return pages;
    }

    private JsonArray list(String list, int channelId) {
        JsonObject lists = data.getAsJsonObject(list);
        if (!lists.has(String.valueOf(channelId))) throw new Fail(404, "栏目不存在");
        return lists.getAsJsonArray(String.valueOf(channelId));
    }

    /** A NewsListEntity of the given blocks, their items expanded. */
    Reply blocks(JsonArray blocks) {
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
        return Reply.ok(entity);
    }

    /** An item by reference: "id", or {"ref":"id", ...overrides}; matrices carry their subscription. */
    private JsonObject expand(JsonElement ref) {
        JsonObject item;
        if (ref.isJsonObject()) {
            JsonObject r = ref.getAsJsonObject();
            item = item(r.get("ref").getAsString());
            for (Map.Entry<String, JsonElement> e : r.entrySet()) if (!e.getKey().equals("ref")) item.add(e.getKey(), e.getValue());
        } else {
            item = item(ref.getAsString());
        }
        if (isAccount(item)) {
            int sub = subscribed.contains(item.get("id").getAsString()) ? 1 : 0;
            item.addProperty("isSub", sub);
            item.addProperty("issubscribe", sub);
        }
        return item;
    }

    /**
     * A matrix channel's blocks of accounts. With a keyword (name), the search of its accounts by title, a page of 10 in
     * each block, in the shape each search reads: block 0 the subscribed hits (the search of my subscriptions), block 1
     * every hit once (the channel's search), then the channel's blocks with their hits (the search of all accounts
     * takes its tab's block by id).
     */
    private Reply subChannel(Request req) {
        JsonArray blocks = list("subChannel", req.requireInt("channelId"));
        String keyword = req.param("name");
        if (keyword == null || keyword.isEmpty()) return blocks(blocks);
        Set<String> hits = new LinkedHashSet<>();
        JsonArray named = new JsonArray();
        for (JsonElement b : blocks) {
            JsonObject block = b.getAsJsonObject().deepCopy();
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement i : block.getAsJsonArray("items")) {
                JsonObject item = expand(i);
                if (!item.get("title").getAsString().contains(keyword)) continue;
                items.add(i);
                hits.add(item.get("id").getAsString());
            }
            block.add("items", StubServer.GSON.toJsonTree(StubServer.page(items, req, PAGE_SIZE)));
            named.add(block);
        }
        List<String> mine = new ArrayList<>(hits);
        mine.retainAll(subscribed);
        JsonArray out = new JsonArray();
        out.add(searchBlock("subscribed", StubServer.page(mine, req, PAGE_SIZE)));
        out.add(searchBlock("all", StubServer.page(new ArrayList<>(hits), req, PAGE_SIZE)));
        out.addAll(named);
        return blocks(out);
    }

    private static JsonObject searchBlock(String id, List<String> items) {
        JsonObject block = new JsonObject();
        block.addProperty("id", id);
        block.add("items", StubServer.GSON.toJsonTree(items));
        return block;
    }

    static boolean isAccount(JsonObject item) {
        return item.has("channelId") && "matrix".equals(linkType(item));
    }

    private static String linkType(JsonObject item) {
        return item.has("link") ? item.getAsJsonObject("link").get("type").getAsString() : "";
    }

    private JsonObject item(String id) {
        JsonObject items = data.getAsJsonObject("items");
        if (!items.has(id)) throw new IllegalStateException("news.json names a missing item " + id);
        return withEvent(items.getAsJsonObject(id)).deepCopy();
    }

    /** The one stored record of an item, which its lists, search, detail and interactions read; else 404 with the message. */
    public JsonObject record(int id, String missing) {
        JsonObject items = data.getAsJsonObject("items");
        if (!items.has(String.valueOf(id))) throw new Fail(404, missing);
        return withEvent(items.getAsJsonObject(String.valueOf(id)));
    }

    /** Every stored item record, in the data file's order. */
    public List<JsonObject> records() {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonObject("items").entrySet().forEach(e -> out.add(withEvent(e.getValue().getAsJsonObject())));
        return out;
    }

    /** An item naming an event: the event's title, cover, times (ms, as the feed reads them) and page (its link) joined in. */
    private JsonObject withEvent(JsonObject item) {
        if (!item.has("event")) return item;
        JsonObject event = server.area(EventRoutes.class).event(item.get("event").getAsString());
        JsonObject out = item.deepCopy();
        out.add("title", event.get("title"));
        out.add("singleCover", event.get("thumb"));
        out.add("imageURL", event.get("thumb"));
        out.addProperty("activityStartTime", event.get("start_time").getAsLong() * 1000);
        out.addProperty("activityEndTime", event.get("end_time").getAsLong() * 1000);
        out.getAsJsonObject("link").add("content", event.get("redirect_url"));
        return out;
    }

    private static JsonArray oneBlock(int style, JsonArray items) {
        JsonObject block = new JsonObject();
        block.addProperty("id", String.valueOf(style));
        block.addProperty("templateStyle", style);
        block.add("items", items);
        JsonArray out = new JsonArray();
        out.add(block);
        return out;
    }

    /** A town's column of a channel (columns_common/{id}?category_town_id=); the town must exist. */
    private Reply townColumn(Request req) {
        JsonObject columns = data.getAsJsonObject("townColumns");
        String id = req.param("id");
        String town = req.require("category_town_id");
        if (!columns.has(id) || !columns.getAsJsonObject(id).has(town)) throw new Fail(404, "栏目不存在");
        return req.intParam("page", 1) > 1 ? blocks(new JsonArray()) : blocks(columns.getAsJsonObject(id).getAsJsonArray(town));
    }

    /** Items whose title holds the keywords, a page of 10, newest first for order published_at_desc, else most relevant first. */
    private Reply search(Request req) {
        JsonArray refs = new JsonArray();
        for (JsonObject item : StubServer.page(hits(req.require("keywords"), "published_at_desc".equals(req.param("order"))), req, PAGE_SIZE)) {
            JsonObject ref = new JsonObject();
            ref.addProperty("ref", item.get("id").getAsString());
            ref.addProperty("templateStyle", 221);
            refs.add(ref);
        }
        return refs.size() == 0 ? blocks(new JsonArray()) : blocks(oneBlock(1402, refs));
    }

    /**
     * The items whose title holds the keyword: newest first, or the most relevant first (the keyword earlier, in a shorter
     * title). Not the towns: a search row opens an item alone, and a town's matrix_list page reads the block of its menu.
     */
    List<JsonObject> hits(String keyword, boolean newestFirst) {
        String k = keyword.trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject item : records()) {
            if (item.get("title").getAsString().contains(k)
                    && !"matrix_list".equals(linkType(item))) hits.add(item);
        }
        hits.sort(newestFirst
                ? Comparator.comparingLong((JsonObject i) -> i.get("createdAt").getAsLong()).reversed()
                : Comparator.comparingInt((JsonObject i) -> i.get("title").getAsString().indexOf(k))
                        .thenComparingInt(i -> i.get("title").getAsString().length()));
        return hits;
    }

    // ---- matrices (local media accounts) --------------------------------------------------------

    private JsonArray matrices(boolean onlySubscribed) {
        JsonArray out = new JsonArray();
        for (JsonElement a : data.getAsJsonObject("matrices").getAsJsonArray("accounts")) {
            String id = a.getAsJsonObject().get("channelId").getAsString();
            if (!onlySubscribed || subscribed.contains(id)) out.add(id);
        }
        return out;
    }

    /** An account's record (its page: name, cover, logo, share address, blocks, subscribers); an unknown one answers 404. */
    public JsonObject account(String id) {
        for (JsonElement a : data.getAsJsonObject("matrices").getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("channelId").getAsString().equals(id)) return a.getAsJsonObject();
        }
        throw new Fail(404, "矩阵号不存在");
    }

    /** isSub 1 subscribes the account channelId, 0 ends the subscription. */
    private Reply editSubscription(Request req) {
        String id = String.valueOf(req.requireInt("channelId"));
        account(id);
        if (req.requireInt("isSub") == 1) subscribed.add(id);
        else subscribed.remove(id);
        return Reply.ok(null);
    }

    /** The news of the subscribed accounts, a page of 10. */
    private Reply followedFeed(Request req) {
        JsonObject news = data.getAsJsonObject("matrices").getAsJsonObject("news");
        List<JsonElement> refs = new ArrayList<>();
        for (String id : subscribed) if (news.has(id)) news.getAsJsonArray(id).forEach(refs::add);
        JsonArray page = new JsonArray();
        for (JsonElement ref : StubServer.page(refs, req, PAGE_SIZE)) {
            JsonObject styled = new JsonObject();
            styled.add("ref", ref);
            styled.addProperty("templateStyle", 221);
            page.add(styled);
        }
        return page.size() == 0 ? blocks(new JsonArray()) : blocks(oneBlock(1402, page));
    }

    /** Post count and reads of a channel (block); an unknown one answers 404. */
    private Reply statistics(Request req) {
        String channel = req.require("channel_id");
        JsonObject stats = data.getAsJsonObject("statistics");
        if (!stats.has(channel)) throw new Fail(404, "暂无统计");
        return Reply.ok(stats.get(channel));
    }

    // ---- channel order (YuHang menu) ------------------------------------------------------------

    /** Saves the bar's order (data=[{id,sort}]) and the channels taken off it (del=[id]); needs a token. */
    private Reply saveOrder(Request req) {
        String token = req.header("token");
        if (token == null || token.isEmpty()) throw new Fail(401, "请先登录");
        for (JsonElement e : JsonParser.parseString(req.require("data")).getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            String id = s.get("id").getAsString();
            sortOrder.put(id, s.get("sort").getAsInt());
            removed.remove(id);
        }
        String del = req.param("del");
        if (del != null && !del.isEmpty()) JsonParser.parseString(del).getAsJsonArray().forEach(e -> removed.add(e.getAsString()));
        return Reply.ok(null);
    }

    /** The menu group `type` as a one-element list. */
    private Reply menus(Request req) {
        JsonObject groups = server.area(StartRoutes.class).data.getAsJsonObject("menus");
        String type = req.require("type");
        if (!groups.has(type)) throw new Fail(404, "菜单不存在");
        JsonArray out = new JsonArray();
        out.add(savedMenu(groups.getAsJsonObject(type)));
        return Reply.ok(out);
    }

    /** A menu group's bar (sub) in the saved order, without the removed channels, which join the others. */
    JsonObject savedMenu(JsonObject group) {
        List<JsonObject> sub = new ArrayList<>();
        List<JsonObject> other = new ArrayList<>();
        for (JsonElement e : group.getAsJsonArray("sub")) (removed.contains(id(e)) ? other : sub).add(sorted(e));
        for (JsonElement e : group.getAsJsonArray("other")) (sortOrder.containsKey(id(e)) && !removed.contains(id(e)) ? sub : other).add(sorted(e));
        sub.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        other.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        JsonObject menu = new JsonObject();
        menu.add("sub", StubServer.GSON.toJsonTree(sub));
        menu.add("other", StubServer.GSON.toJsonTree(other));
        return menu;
    }

    private static String id(JsonElement channel) {
        return channel.getAsJsonObject().get("id").getAsString();
    }

    private JsonObject sorted(JsonElement channel) {
        JsonObject c = channel.getAsJsonObject().deepCopy();
        Integer sort = sortOrder.get(id(c));
        if (sort != null) c.addProperty("sort", sort);
        return c;
    }

    /** A channel's sub-channels as a menu, looked up in every menu group. */
    private Reply menuById(Request req) {
        String id = req.param("id");
        JsonObject groups = server.area(StartRoutes.class).data.getAsJsonObject("menus");
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            for (JsonElement c : g.getValue().getAsJsonObject().getAsJsonArray("sub")) {
                if (id(c).equals(id)) {
                    JsonObject menu = new JsonObject();
                    JsonObject channel = c.getAsJsonObject();
                    menu.add("sub", channel.has("child") ? channel.get("child") : new JsonArray());
                    menu.add("other", new JsonArray());
                    return Reply.ok(menu);
                }
            }
        }
        throw new Fail(404, "栏目不存在");
    }
}
