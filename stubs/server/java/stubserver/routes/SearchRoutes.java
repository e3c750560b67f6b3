package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.List;

/**
 * Search (data: stubserver/search.json): the app's hot keywords, and the paged search of the
 * second search page (columns_common/search, p and q), over the news area's items, the most
 * relevant first. The search page's own results come from the news area's es/articles/search.
 */
public class SearchRoutes implements StubServer.Routes {

    public JsonObject data;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("search");
        server.get("/products/getAppHotSearch", this::hotSearch);
        server.post("/columns_common/search", this::search);
    }

    /** The hot keywords of the app appId. */
    private Reply hotSearch(Request req) {
        JsonObject apps = data.getAsJsonObject("hotSearch");
        String app = String.valueOf(req.requireInt("appId"));
        if (!apps.has(app)) throw new Fail(404, "应用不存在");
        JsonObject bean = new JsonObject();
        bean.add("hotSearch", apps.get(app));
        return Reply.ok(bean);
    }

    /** Page p (from 1, 10 a page) of the items whose title holds q, as one block of type 1402. */
    private Reply search(Request req) {
        NewsRoutes news = server.area(NewsRoutes.class);
        List<JsonObject> hits = news.hits(req.require("q"), false);
        int from = (Math.max(1, req.intParam("p", 1)) - 1) * NewsRoutes.PAGE_SIZE;
        JsonArray refs = new JsonArray();
        for (int i = from; i < Math.min(from + NewsRoutes.PAGE_SIZE, hits.size()); i++) {
            JsonObject ref = new JsonObject();
            ref.addProperty("ref", hits.get(i).get("id").getAsString());
            ref.addProperty("templateStyle", 221);
            refs.add(ref);
        }
        if (refs.size() == 0) return news.blocks(new JsonArray());
        JsonObject block = new JsonObject();
        block.addProperty("id", "search");
        block.addProperty("type2020", 1402);
        block.add("items", refs);
        JsonArray blocks = new JsonArray();
        blocks.add(block);
        return news.blocks(blocks);
    }
}
