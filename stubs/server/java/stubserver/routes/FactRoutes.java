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
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * News tips (data: stubserver/fact.json): the public tip list, the signed-in user's own tips, the
 * tip tags, submitting a tip, and the uploads a tip carries: images to /products/updateImg, a
 * video straight to the object store (/oss) under a policy signed by /products/osspolicy.
 */
public class FactRoutes implements StubServer.Routes {

    /** All tips, newest first; submitted ones are added at the front, under review (status 0). */
    public final List<JsonObject> tips = new ArrayList<>();
    /** Uploaded images: the name they are served under -> the size of their content as received. */
    public final Map<String, Integer> images = new LinkedHashMap<>();
    /** Objects stored through a signed policy: key -> the size of their content as received. */
    public final Map<String, Integer> objects = new LinkedHashMap<>();
    /** Policies handed out: policy -> the directory its keys must start with. */
    private final Map<String, String> policies = new HashMap<>();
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
        server.get("/tip/tags", req -> Reply.ok(data.get("tags")));
        server.post("/products/updateImg", this::uploadImages);
        server.get("/products/osspolicy", this::ossPolicy);
        server.post("/oss", this::ossUpload);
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

    /** A policy for one upload into today's directory, signed with the store's secret. */
    private Reply ossPolicy(Request req) throws Exception {
        JsonObject oss = data.getAsJsonObject("oss");
        String dir = oss.get("dir").getAsString() + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";
        String expiration = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 30 * 60 * 1000));
        String policyJson = "{\"expiration\":\"" + expiration + "\",\"conditions\":[[\"starts-with\",\"$key\",\"" + dir + "\"]]}";
        String policy = Base64.getEncoder().encodeToString(policyJson.getBytes(StandardCharsets.UTF_8));
        policies.put(policy, dir);
        JsonObject out = new JsonObject();
        out.addProperty("accessid", oss.get("accessid").getAsString());
        out.addProperty("policy", policy);
        out.addProperty("signature", sign(policy));
        out.addProperty("dir", dir);
        out.addProperty("host", oss.get("host").getAsString());
        return Reply.ok(out);
    }

    /** The object store's form upload: the policy must be one handed out here and its signature right. */
    private Reply ossUpload(Request req) throws Exception {
        Map<String, Part> form = new HashMap<>();
        for (Part part : parts(req)) form.put(part.name, part);
        String policy = form.containsKey("policy") ? form.get("policy").value : null;
        String key = form.containsKey("key") ? form.get("key").value : "";
        if (policy == null || !policies.containsKey(policy)
                || !form.containsKey("OSSAccessKeyId")
                || !data.getAsJsonObject("oss").get("accessid").getAsString().equals(form.get("OSSAccessKeyId").value)
                || !form.containsKey("signature") || !sign(policy).equals(form.get("signature").value)) {
            return Reply.status(403, error("AccessDenied"));
        }
        if (!key.startsWith(policies.get(policy))) return Reply.status(403, error("InvalidPolicyDocument"));
        Part file = form.get("file");
        if (file == null || file.filename == null) return Reply.status(400, error("MissingFile"));
        objects.put(key, file.size);
        int status = form.containsKey("success_action_status") ? Integer.parseInt(form.get("success_action_status").value.trim()) : 204;
        JsonObject out = new JsonObject();
        out.addProperty("key", key);
        return Reply.status(status, out);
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

    private String sign(String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(data.getAsJsonObject("oss").get("secret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    private static JsonObject error(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        return o;
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String name;
        String filename;
        String value;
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
            part.value = content;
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
