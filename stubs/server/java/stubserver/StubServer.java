/*
 * Stand-in for the app's news platform (the servers behind the Retrofit services: fusion, YuHang,
 * activity, comment, MineUser, the behaviour-upload SDK...), which cannot be had. A plain HTTP
 * server on loopback (the JDK's com.sun.net.httpserver + Gson) that answers the endpoints the jobs
 * call, in the JSON shapes the app's entity classes read, from small data files it ships, and keeps
 * what the app sends in memory.
 *
 * Start: StubServer.ensureStarted() (tests and the start command) starts one server on an ephemeral
 * port and sets the system property "longquan.server" = http://127.0.0.1:PORT/, from which the app
 * takes every server URL (and sends HTTP for any other host to a dead loopback proxy). Alone: java -cp <test class path> stubserver.StubServer [port].
 *
 * Adding an app area (one per module):
 *  1. stubserver/routes/XxxRoutes.java implementing StubServer.Routes: register(server) adds its
 *     handlers with server.get/post(path, handler); a path may hold {id} segments
 *     (req.param("id")). Paths are served as the Retrofit interfaces name them, under the root.
 *     The class keeps its data (server.data("xxx")) and what the app sends in its own fields.
 *  2. data/stubserver/xxx.json: the area's content; "{server}" in it reads as the server's root
 *     (e.g. "{server}/files/cover.png" is a placeholder image served here).
 *  3. One line in AREAS below. Where two areas serve one path, the earlier one's handler answers
 *     null for the requests it leaves to the later one.
 * Web pages: a GET of /h5/... that no route answers is the page of the record whose field names
 * that address in a data file, as plain HTML (webPage); an address no record names answers 404.
 * Replies: Reply.ok(data) gives the BaseEntity envelope {"code":200,"msg":"success","data":...};
 * throw new Fail(code, msg) (or Reply.fail) for an error the app reads from the envelope;
 * Reply.status(httpStatus, body) for an HTTP error. StubServer.page(list, req) pages by
 * page / pageSize (per_page, size).
 * Tests: received("/visit/report") lists the requests that came in; reset() reloads all areas.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import stubserver.routes.CommonPageRoutes;
import stubserver.routes.CommunityRoutes;
import stubserver.routes.FactRoutes;
import stubserver.routes.EventRoutes;
import stubserver.routes.MallRoutes;
import stubserver.routes.MatrixWeatherRoutes;
import stubserver.routes.MediaRoutes;
import stubserver.routes.MineContentRoutes;
import stubserver.routes.MineRoutes;
import stubserver.routes.NewsRoutes;
import stubserver.routes.SearchRoutes;
import stubserver.routes.EventRoutes;
import stubserver.routes.NewsTwoRoutes;
import stubserver.routes.StartRoutes;
import stubserver.routes.TvRoutes;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

public final class StubServer {

    /** The app areas: one line per routes class. */
    static final List<Supplier<Routes>> AREAS = Arrays.asList(
            StartRoutes::new,
            CommonPageRoutes::new,
            FactRoutes::new,
            MediaRoutes::new,
            MallRoutes::new,
            EventRoutes::new,
            CommunityRoutes::new,
            MineRoutes::new,
            MineContentRoutes::new,
            MatrixWeatherRoutes::new,
            NewsRoutes::new,
            TvRoutes::new,
            SearchRoutes::new,
            NewsTwoRoutes::new
    );

    /** The system property the app reads every server URL from. */
    public static final String PROPERTY = "longquan.server";

    public interface Routes {
        void register(StubServer server);
    }

    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer shared;

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Class<?>, Routes> areas = new LinkedHashMap<>();
    private final List<Request> log = Collections.synchronizedList(new ArrayList<>());
    /** The data files the areas loaded, searched for the web pages their records name. */
    private final List<JsonObject> loaded = new ArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
        reset();
    }

    /** Starts a server on the given port (0 = ephemeral). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
    }

    /** The one server of this JVM, started on first use; sets the "longquan.server" property. */
    public static synchronized StubServer ensureStarted() {
        if (shared == null) {
            // started from a daemon thread, so is the server's dispatcher: the JVM can still exit
            StubServer[] started = new StubServer[1];
            Thread starter = new Thread(() -> started[0] = start(0));
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (started[0] == null) throw new IllegalStateException("stub server did not start");
            shared = started[0];
            System.setProperty(PROPERTY, shared.root());
            // Nothing leaves this machine: HTTP to any other host (e.g. the X5 SDK's own downloader)
            // goes to a proxy port on loopback that nothing listens on, and fails at once.
            for (String scheme : new String[] {"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", "9");
            }
            System.setProperty("http.nonProxyHosts", "127.0.0.1|localhost");
        }
        return shared;
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty(PROPERTY, server.root());
        System.out.println("stub server at " + server.root());
    }

    /** http://127.0.0.1:PORT/ */
    public String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Drops what the app sent, reloads every area from its data file and clears the log. */
    public synchronized void reset() {
        routes.clear();
        areas.clear();
        log.clear();
        loaded.clear();
        get("/files/{name}", this::placeholderImage);
        for (Supplier<Routes> area : AREAS) {
            Routes r = area.get();
            areas.put(r.getClass(), r);
            r.register(this);
        }
    }

    /** An area's routes object, to look at or change its store in tests. */
    public synchronized <T extends Routes> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    public void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    public void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    /** An area's data file stubserver/NAME.json from the class path, "{server}" filled in. */
    public JsonObject data(String name) {
        String res = "/stubserver/" + name + ".json";
        try (InputStream in = StubServer.class.getResourceAsStream(res)) {
            if (in == null) throw new IllegalStateException("missing data file " + res);
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String base = root();
            JsonObject data = JsonParser.parseString(text.replace("{server}", base.substring(0, base.length() - 1)))
                    .getAsJsonObject();
            loaded.add(data);
            return data;
        } catch (IOException e) {
            throw new IllegalStateException(res, e);
        }
    }

    // ---- request log --------------------------------------------------------------------------

    /** The requests that came in for this path, in order. */
    public List<Request> received(String path) {
        String p = normalize(path);
        List<Request> out = new ArrayList<>();
        synchronized (log) {
            for (Request r : log) if (r.path.equals(p)) out.add(r);
        }
        return out;
    }

    /** Waits up to timeoutMs for at least count requests to the path; returns them. */
    public List<Request> awaitReceived(String path, int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        List<Request> got = received(path);
        while (got.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            got = received(path);
        }
        return got;
    }

    public List<Request> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    // ---- serving ------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Request req;
        Reply reply;
        try {
            req = new Request(ex);
        } catch (RuntimeException e) {
            send(ex, Reply.status(400, Reply.envelope(400, "bad request: " + e.getMessage(), null)));
            return;
        }
        log.add(req);
        try {
            reply = dispatch(req);
        } catch (Fail f) {
            reply = Reply.fail(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, Reply.envelope(500, String.valueOf(e), null));
        }
        System.out.println("[stubserver] " + req.method + " " + ex.getRequestURI() + " -> " + reply.status);
        send(ex, reply);
    }

    private synchronized Reply dispatch(Request req) throws Exception {
        for (Route r : routes) {
            Map<String, String> vars = r.match(req.method, req.path);
            if (vars != null) {
                req.pathParams.putAll(vars);
                Reply reply = r.handler.handle(req);
                // null: the handler leaves this form of the endpoint to the next route of the path
                if (reply != null) return reply;
            }
        }
        if (req.method.equals("GET") && req.path.startsWith("/h5/")) {
            Reply page = webPage(req);
            if (page != null) return page;
        }
        return Reply.status(404, Reply.envelope(404, "no route: " + req.method + " " + req.path, null));
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** A solid-colour PNG per file name: the placeholder for every picture the data names. */
    private Reply placeholderImage(Request req) throws IOException {
        String name = req.param("name");
        BufferedImage img = new BufferedImage(360, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    // ---- web pages ----------------------------------------------------------------------------

    /**
     * The page of the record that names the requested address in a loaded data file, else null.
     * The record is the nearest object with a title or name around the field holding the address
     * (a link object inside an item: the item); its page shows the title, source and time, then the
     * record's FIELDText beside the address's FIELD (the policy pages), else its intro and content.
     */
    private Reply webPage(Request req) {
        for (JsonObject file : loaded) {
            List<JsonObject> chain = new ArrayList<>();
            String field = pageField(file, req, chain);
            if (field == null) continue;
            List<JsonObject> record = new ArrayList<>();
            for (JsonObject o : chain) {
                record.add(o);
                if (o.has("title") || o.has("name")) break;
            }
            String own = value(chain.subList(0, 1), field + "Text");
            return Reply.html(value(record, "title", "name"), value(record, "source"),
                    time(value(record, "createdAt", "time")), own != null ? own : value(record, "intro"),
                    own != null ? null : value(record, "content"));
        }
        return null;
    }

    /** The field that holds the requested address in e or within it; chain gets its objects, innermost first. */
    private String pageField(JsonElement e, Request req, List<JsonObject> chain) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                String field = pageField(item, req, chain);
                if (field != null) return field;
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                String field = v.isJsonPrimitive() ? (names(v.getAsString(), req) ? entry.getKey() : null) : pageField(v, req, chain);
                if (field != null) {
                    chain.add(e.getAsJsonObject());
                    return field;
                }
            }
        }
        return null;
    }

    /** Whether the address is the requested page: its path, and its own query parameters among the request's. */
    private boolean names(String address, Request req) {
        if (!address.startsWith(root() + "h5/")) return false;
        URI uri = URI.create(address);
        if (!normalize(uri.getRawPath()).equals(req.path)) return false;
        Map<String, String> own = new LinkedHashMap<>();
        Request.parseForm(uri.getRawQuery(), own);
        for (Map.Entry<String, String> p : own.entrySet()) if (!p.getValue().equals(req.query.get(p.getKey()))) return false;
        return true;
    }

    /** The first non-empty value of the names in the objects, in order; addresses are no text. */
    private static String value(List<JsonObject> objects, String... names) {
        for (JsonObject o : objects) {
            for (String name : names) {
                JsonElement v = o.get(name);
                if (v == null || !v.isJsonPrimitive()) continue;
                String s = v.getAsString();
                if (!s.isEmpty() && !s.startsWith("http")) return s;
            }
        }
        return null;
    }

    /** A time in seconds as a date and time; any other as it is. */
    public static String time(String value) {
        if (value == null || !value.matches("\\d+")) return value;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(value) * 1000));
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ---- paging -------------------------------------------------------------------------------

    /** Page `page` (1-based, default 1) of size pageSize / per_page / size (default defSize). */
    public static <T> List<T> page(List<T> items, Request req, int defSize) {
        int page = Math.max(1, req.intParam("page", 1));
        int size = req.intParam("pageSize", req.intParam("per_page", req.intParam("size", defSize)));
        if (size <= 0) size = defSize;
        int from = (int) Math.min((long) (page - 1) * size, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + size, items.size())));
    }

    // ---- types --------------------------------------------------------------------------------

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = normalize(path).split("/");
            this.handler = handler;
        }

        Map<String, String> match(String m, String path) {
            if (!method.equals(m)) return null;
            String[] got = path.split("/");
            if (got.length != parts.length) return null;
            Map<String, String> vars = new TreeMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), got[i]);
                } else if (!parts[i].equals(got[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** A request as it came in: method, path, query, form or JSON body, headers. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        /** Header names in lower case. */
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final String body;
        /** The body parsed as JSON, or null when it is none. */
        public final JsonElement json;

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = normalize(ex.getRequestURI().getRawPath());
            parseForm(ex.getRequestURI().getRawQuery(), query);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = header("content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body, form);
            JsonElement parsed = null;
            String t = body.trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                try {
                    parsed = JsonParser.parseString(t);
                } catch (RuntimeException ignored) {
                }
            }
            json = parsed;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** A parameter from the path, the query, the form or the JSON body's top level; else null. */
        public String param(String name) {
            if (pathParams.containsKey(name)) return pathParams.get(name);
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        /** A required parameter: a missing one answers code 400. */
        public String require(String name) {
            String v = param(name);
            if (v == null || v.isEmpty()) throw new Fail(400, "缺少参数" + name);
            return v;
        }

        /** A required int parameter: missing or not a number answers code 400. */
        public int requireInt(String name) {
            try {
                return Integer.parseInt(require(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数" + name + "格式错误");
            }
        }

        public int intParam(String name, int def) {
            String v = param(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数" + name + "格式错误");
            }
        }

        /** The JSON body as an object; a missing or other body answers code 400. */
        public JsonObject jsonBody() {
            if (json == null || !json.isJsonObject()) throw new Fail(400, "请求体不是JSON对象");
            return json.getAsJsonObject();
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** What a handler answers. */
    public static final class Reply {
        public final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static JsonObject envelope(int code, String msg, Object data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            o.add("data", GSON.toJsonTree(data));
            return o;
        }

        /** {"code":200,"msg":"success","data":data} */
        public static Reply ok(Object data) {
            return json(envelope(200, "success", data));
        }

        /** An error the app reads from the envelope: HTTP 200, {"code":code,"msg":msg,"data":null}. */
        public static Reply fail(int code, String msg) {
            return json(envelope(code, msg, null));
        }

        /** Any JSON body with HTTP 200. */
        public static Reply json(Object body) {
            return status(200, body);
        }

        /** Any JSON body with the given HTTP status. */
        public static Reply status(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        /** A plain HTML page with HTTP 200: the title as its heading, each other non-empty line a paragraph. */
        public static Reply html(String title, String... lines) {
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
            for (String line : lines) if (line != null && !line.isEmpty()) page.append("<p>").append(escape(line)).append("</p>");
            page.append("</body></html>");
            return new Reply(200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
        }

        private static String escape(String text) {
            return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }
    }

    /** Thrown by a handler: answered as Reply.fail(code, message). */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
