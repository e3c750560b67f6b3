package stubserver.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Events and sign-up (moduleactivity; data: stubserver/events.json): the event list and detail,
 * the sign-up, "my activities" (mine) and the client token. Who asks is the "token" header the app
 * sends while it holds a token (the one POST /client issues, or a login's); an event's is_signup
 * is 1 for the holder of a token that signed up for it. Times are Unix seconds; status 0 not
 * started, 1 running, 3 deleted (served by its id only). The news feeds' event items read their
 * event's record here (NewsRoutes), and open its page (redirect_url) as the event list does.
 */
public class EventRoutes implements StubServer.Routes {

    /** The events as loaded; signup_count grows with each sign-up. */
    public final List<JsonObject> events = new ArrayList<>();
    /** The sign-ups kept, in order: event_id, mobile, user_name, token (absent without one). */
    public final List<Map<String, String>> signups = new ArrayList<>();
    /** Issued client tokens: token -> the client's form (device_id, platform, ...). */
    public final Map<String, Map<String, String>> clients = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        for (JsonElement e : server.data("events").getAsJsonArray("events")) events.add(e.getAsJsonObject());
        server.get("/events", this::list);
        server.get("/events/getMySignupList", this::mySignups);
        server.get("/events/{id}", this::detail);
        server.post("/events/signup", this::signUp);
        server.post("/client", this::client);
    }

    /** The events not deleted, paged by page / per_page, each with the asker's is_signup. */
    private Reply list(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events) if (e.get("status").getAsInt() != 3) out.add(withSignup(e, req));
        return Reply.ok(StubServer.page(out, req, 10));
    }

    private Reply detail(Request req) {
        return Reply.ok(withSignup(event(req.param("id")), req));
    }

    /** Keeps a sign-up for a running event within its time; one per person (token or mobile). */
    private Reply signUp(Request req) {
        JsonObject event = event(req.require("event_id"));
        String mobile = req.require("mobile");
        String name = req.require("user_name");
        if (mobile.length() != 11) throw new Fail(400, "手机号长度为11位");
        long now = System.currentTimeMillis() / 1000;
        if (event.get("status").getAsInt() != 1 || now < event.get("start_time").getAsLong()
                || now > event.get("end_time").getAsLong()) {
            throw new Fail(400, "活动不在报名时间内");
        }
        String token = token(req);
        String id = event.get("id").getAsString();
        for (Map<String, String> s : signups) {
            if (s.get("event_id").equals(id) && (s.get("mobile").equals(mobile) || signedUpWith(s, id, token))) {
                throw new Fail(400, "您已报名该活动");
            }
        }
        Map<String, String> s = new HashMap<>();
        s.put("event_id", id);
        s.put("mobile", mobile);
        s.put("user_name", name);
        if (token != null) s.put("token", token);
        signups.add(s);
        event.addProperty("signup_count", event.get("signup_count").getAsInt() + 1);
        return Reply.ok(null);
    }

    /** The asker's sign-ups (newest first) as mine's list reads them; needs a token. */
    private Reply mySignups(Request req) {
        String token = token(req);
        if (token == null) throw new Fail(401, "请先登录");
        List<JsonObject> out = new ArrayList<>();
        for (int i = signups.size() - 1; i >= 0; i--) {
            Map<String, String> s = signups.get(i);
            if (token.equals(s.get("token"))) {
                JsonObject e = event(s.get("event_id"));
                JsonObject mine = new JsonObject();
                mine.addProperty("event_id", e.get("id").getAsString());
                for (String k : new String[]{"title", "thumb", "start_time", "end_time", "signup_count"}) mine.add(k, e.get(k));
                out.add(mine);
            }
        }
        return Reply.ok(StubServer.page(out, req, 10));
    }

    /** Issues a client token for the device's form (device_id required). */
    private Reply client(Request req) {
        req.require("device_id");
        String token = "client-" + UUID.randomUUID().toString().replace("-", "");
        clients.put(token, new ConcurrentHashMap<>(req.form));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return Reply.ok(data);
    }

    JsonObject event(String id) {
        for (JsonObject e : events) if (e.get("id").getAsString().equals(id)) return e;
        throw new Fail(404, "活动不存在");
    }

    private JsonObject withSignup(JsonObject event, Request req) {
        String token = token(req);
        JsonObject out = event.deepCopy();
        boolean signed = false;
        for (Map<String, String> s : signups) signed |= signedUpWith(s, event.get("id").getAsString(), token);
        out.addProperty("is_signup", signed ? 1 : 0);
        return out;
    }

    private static boolean signedUpWith(Map<String, String> signup, String eventId, String token) {
        return token != null && signup.get("event_id").equals(eventId) && token.equals(signup.get("token"));
    }

    private static String token(Request req) {
        String t = req.header("token");
        return t == null || t.isEmpty() ? null : t;
    }
}
