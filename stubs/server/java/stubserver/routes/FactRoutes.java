package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * News tips (data: stubserver/fact.json): the public tip list, the signed-in user's own tips, a
 * tip's detail with the platform's reply, the tip tags, submitting a tip, and the uploads a tip carries: images to /products/updateImg, a
 * video straight to the object store (CommonPageRoutes' /oss) under a policy from
 * /products/osspolicy, the same policy service as commonpage's /osspolicy.
 */
public class FactRoutes implements StubServer.Routes {

    /** All tips, newest first; submitted ones are added at the front, under review (status 0). */
    public final List<JsonObject> tips = new ArrayList<>();
    /** Uploaded images: the name they are served under -> the size of their content as received. */
    public final Map<String, Integer> images = new LinkedHashMap<>();
    private JsonObject data;
    private String root;

    @Override
    public void register(StubServer server) {
        data = server.data("fact");
        root = server.root();
        data.getAsJsonArray("tips").forEach(t -> tips.add(t.getAsJsonObject()));
        server.post("/baoliao/query/list", this::queryList);
        server.post("/baoliao/getMyBaoLiaoList", this::myList);
        server.post("/baoliao/addData", this::addTip);
        server.get("/baoliao/getBaoliao", this::tipDetail);
        server.get("/tip/tags", req -> Reply.ok(data.get("tags")));
        server.post("/products/updateImg", this::uploadImages);
        server.get("/products/osspolicy", req -> server.area(CommonPageRoutes.class).ossPolicy(server));
    }

    /** Tips of the given status (all without one), paged 10 a page. */
    private Reply queryList(Request req) {
        String status = req.param("status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tips) {
            if (status == null || t.get("status").getAsString().equals(status)) out.add(t);
        }
        return Reply.ok(page(out, req.intParam("page", 1), 10));
    }

    /** The signed-in user's tips, any status, paged by limit. */
    private Reply myList(Request req) {
        String user = signedInUser(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tips) {
            if (user.equals(t.get("userId").getAsString())) out.add(t);
        }
        return Reply.ok(page(out, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** One tip with its files and replies; its time in seconds, as the detail pages read it. */
    private Reply tipDetail(Request req) throws Exception {
        int id = req.requireInt("id");
        for (JsonObject t : tips) {
            if (t.get("id").getAsInt() != id) continue;
            JsonObject detail = t.deepCopy();
            long seconds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t.get("createdAt").getAsString()).getTime() / 1000;
            detail.addProperty("createdAt", String.valueOf(seconds));
            if (!detail.has("replys")) detail.add("replys", new JsonArray());
            return Reply.ok(detail);
        }
        throw new Fail(404, "爆料不存在");
    }

    /** A new tip of the signed-in user: title and content required; it waits for review. */
    private Reply addTip(Request req) {
        String user = signedInUser(req);
        JsonObject body = req.jsonBody();
        String title = req.require("title");
        String content = req.require("content");
        JsonArray files = body.has("files") && body.get("files").isJsonArray() ? body.getAsJsonArray("files") : new JsonArray();
        String image = "";
        for (JsonElement f : files) {
            JsonObject file = f.getAsJsonObject();
            if (image.isEmpty() && file.get("type").getAsInt() == 2) image = file.get("path").getAsString();
        }
        int id = 1;
        for (JsonObject t : tips) id = Math.max(id, t.get("id").getAsInt() + 1);
        String userName = req.param("userName");
        JsonObject tip = new JsonObject();
        tip.addProperty("id", id);
        tip.addProperty("title", title);
        tip.addProperty("content", content);
        tip.addProperty("image", image);
        tip.addProperty("status", 0);
        tip.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        tip.addProperty("userId", user);
        tip.addProperty("userName", userName == null || userName.isEmpty() ? "用户" + user : userName);
        tip.addProperty("useravatar", "");
        tip.addProperty("tags", req.param("tags"));
        tip.add("files", files);
        tips.add(0, tip);
        JsonObject added = new JsonObject();
        added.addProperty("id", id);
        return Reply.ok(added);
    }

    /** Each "files" part is kept; the answer lists the addresses they are served under. */
    private Reply uploadImages(Request req) {
        List<String> urls = new ArrayList<>();
        for (Part part : parts(req)) {
            if (!"files".equals(part.name) || part.filename == null) continue;
            String name = "fact-" + (images.size() + 1) + "-" + part.filename;
            images.put(name, part.size);
            urls.add(root + "files/" + name);
        }
        if (urls.isEmpty()) throw new Fail(400, "请选择图片");
        return Reply.ok(urls);
    }

    private static String signedInUser(Request req) {
        String token = req.header("token");
        String user = req.header("userId");
        if (token == null || token.isEmpty() || user == null || user.isEmpty()) throw new Fail(401, "请先登录");
        return user;
    }

    private static JsonObject page(List<JsonObject> items, int page, int size) {
        int from = Math.min(Math.max(0, (page - 1) * size), items.size());
        JsonArray list = new JsonArray();
        items.subList(from, Math.min(from + size, items.size())).forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", items.size());
        return out;
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String name;
        String filename;
        int size;
    }

    private static List<Part> parts(Request req) {
        String type = req.header("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new Fail(400, "需要multipart/form-data");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        List<Part> out = new ArrayList<>();
        for (String raw : req.body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = raw.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = raw.substring(0, split);
            String content = raw.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Part part = new Part();
            part.name = attribute(head, "name");
            part.filename = attribute(head, "filename");
            part.size = content.getBytes(StandardCharsets.UTF_8).length;
            if (part.name != null) out.add(part);
        }
        return out;
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
