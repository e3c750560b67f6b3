package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accounts of the "mine" area (data: stubserver/mine.json): SMS codes, login by password or code,
 * registration, passwords, profile, invite codes, account cancellation, the session lookup at
 * start, the Mine tab's settings and points, the daily sign-in, the SMS country list, feedback
 * and the about-us column. A login answers a token and a session id; later requests name the
 * user by the "token" header the app sends.
 */
public class MineRoutes implements StubServer.Routes {

    public JsonObject data;
    /** The accounts by user id (the data file's users, then those registered here). */
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** Issued SMS codes: mobile as the app sent it -> code. */
    public final Map<String, String> codes = new HashMap<>();
    /** token -> user id, sessionId -> user id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<String, Integer> sessions = new HashMap<>();
    /** What the app sent: feedback, device records. */
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> clients = new ArrayList<>();

    /** Adds the points area's figures (earned, spent, today, level) to the totals; set by MineContentRoutes. */
    public java.util.function.BiConsumer<JsonObject, JsonObject> pointsExtras;

    private final Random random = new Random();
    private int nextUserId;

    @Override
    public void register(StubServer server) {
        data = server.data("mine");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("userId").getAsInt(), u);
            nextUserId = Math.max(nextUserId, u.get("userId").getAsInt() + 1);
        }
        server.post("/getVerifyCodeByMobile", this::sendCode);
        server.post("/login", this::login);
        server.post("/captchaLogin", this::captchaLogin);
        server.post("/registerByMobile", this::registerByMobile);
        server.post("/resetPwdPo", this::resetPassword);
        server.post("/resetPwdPoLogin", this::resetPasswordLoggedIn);
        server.post("/updateByUser", this::updateUser);
        server.post("/avatar", this::uploadAvatar);
        server.post("/checkInvitation", this::checkInvitation);
        server.post("/closeMyAccount", this::closeAccount);
        server.get("/getUserInfoBySessionId/{sessionId}", this::userBySession);
        server.post("/addClientInfo", this::addClientInfo);
        server.get("/products/getProfileSettings", this::profileSettings);
        server.post("/mall/points/myPoints", this::myPoints);
        server.post("/mall/points/queryLoginPoint", this::queryLoginPoint);
        server.post("/addLoginPoint", this::addLoginPoint);
        server.post("/querySmsCountryList", this::countries);
        server.post("/feedback/operate", this::operateFeedback);
        server.get("/columns_new/" + data.getAsJsonObject("aboutUs").get("id").getAsString(), this::aboutUs);
    }

    /** A field of an account as text, null when the account or field is missing (for tests). */
    public String user(String mobile, String field) {
        JsonObject u = byMobile(mobile);
        return u == null || !u.has(field) ? null : u.get(field).getAsString();
    }

    // ---- codes and logins -----------------------------------------------------------------------

    /** Issues a 6-digit code for the number and writes it to the server's log. */
    private Reply sendCode(Request req) {
        String mobile = req.require("mobile");
        if (!mobile.matches("\\d{11,16}")) throw new Fail(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("[stubserver] SMS code for " + mobile + ": " + code);
        return Reply.ok(null);
    }

    /**
     * The code is spent when it matches. A number may have been sent with its area code in front
     * (e.g. 86 + 11 digits) when the code was asked for.
     */
    private void checkCode(String mobile, String areaCode, String code) {
        String key = codes.containsKey(mobile) ? mobile : (areaCode == null ? null : areaCode + mobile);
        if (code == null || code.isEmpty()) throw new Fail(400, "请输入验证码");
        if (key == null || !code.equals(codes.get(key))) throw new Fail(400, "验证码错误或已失效");
        codes.remove(key);
    }

    private JsonObject byMobile(String mobile) {
        for (JsonObject u : users.values()) if (u.get("mobile").getAsString().equals(mobile)) return u;
        return null;
    }

    /** Password login ({mobile, passwd}) or code login of a registered number ({mobile, verifyCode}). */
    private Reply login(Request req) {
        JsonObject user = byMobile(req.require("mobile"));
        if (req.param("passwd") != null) {
            if (user == null) throw new Fail(404, "该手机号未注册");
            if (!user.has("password") || !user.get("password").getAsString().equals(req.param("passwd"))) {
                throw new Fail(400, "账号或密码错误");
            }
        } else {
            checkCode(req.require("mobile"), req.param("code"), req.param("verifyCode"));
            if (user == null) throw new Fail(404, "该手机号未注册");
        }
        return Reply.ok(session(user));
    }

    /** Code login that registers a number it doesn't know. */
    private Reply captchaLogin(Request req) {
        String mobile = req.require("mobile");
        checkCode(mobile, req.param("code"), req.param("verifyCode"));
        JsonObject user = byMobile(mobile);
        return Reply.ok(session(user == null ? newUser(mobile) : user));
    }

    private Reply registerByMobile(Request req) {
        String mobile = req.require("mobile");
        if (byMobile(mobile) != null) throw new Fail(400, "该手机号已注册");
        checkCode(mobile, req.param("code"), req.param("verifyCode"));
        return Reply.ok(session(newUser(mobile)));
    }

    private JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("userId", id);
        u.addProperty("mobile", mobile);
        u.addProperty("nickName", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("avatar", "");
        u.addProperty("invitationCode", "LQ" + id);
        u.addProperty("usedInvitationCode", 0);
        u.addProperty("points", 0);
        users.put(id, u);
        return u;
    }

    /** A new token and session for the user, answered as the app's UserLoginBean. */
    private JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        int id = user.get("userId").getAsInt();
        tokens.put(token, id);
        sessions.put(sessionId, id);
        JsonObject bean = loginBean(user);
        bean.addProperty("token", token);
        bean.addProperty("sessionId", sessionId);
        return bean;
    }

    private static JsonObject loginBean(JsonObject user) {
        JsonObject bean = new JsonObject();
        for (String k : new String[]{"userId", "avatar", "mobile", "nickName", "usedInvitationCode"}) bean.add(k, user.get(k));
        bean.addProperty("isBindMobile", 1);
        return bean;
    }

    /** The user the request's token names; 401 without one. */
    private JsonObject loggedIn(Request req) {
        Integer id = req.header("token") == null ? null : tokens.get(req.header("token"));
        if (id == null || !users.containsKey(id)) throw new Fail(401, "请先登录");
        return users.get(id);
    }

    private Reply userBySession(Request req) {
        Integer id = sessions.get(req.param("sessionId"));
        if (id == null || !users.containsKey(id)) throw new Fail(401, "登录已失效，请重新登录");
        JsonObject bean = loginBean(users.get(id));
        bean.addProperty("sessionId", req.param("sessionId"));
        return Reply.ok(bean);
    }

    // ---- passwords, profile, invitations, cancellation -----------------------------------------

    /** Forgotten password: a code sent to the number sets a new one. */
    private Reply resetPassword(Request req) {
        String mobile = req.require("mobile");
        JsonObject user = byMobile(mobile);
        if (user == null) throw new Fail(404, "该手机号未注册");
        checkCode(mobile, req.param("code"), req.param("verifyCode"));
        user.addProperty("password", newPassword(req));
        return Reply.ok(null);
    }

    /** A logged-in user sets a password; one already set must be given as oldPasswd. */
    private Reply resetPasswordLoggedIn(Request req) {
        JsonObject user = loggedIn(req);
        if (user.has("password") && req.param("oldPasswd") != null
                && !user.get("password").getAsString().equals(req.param("oldPasswd"))) {
            throw new Fail(400, "原密码错误");
        }
        if (user.has("password") && req.param("oldPasswd") == null) throw new Fail(400, "请输入原密码");
        user.addProperty("password", newPassword(req));
        return Reply.ok(null);
    }

    private static String newPassword(Request req) {
        String pw = req.require("passwd");
        if (pw.length() < 6) throw new Fail(400, "密码不能少于6位");
        return pw;
    }

    private Reply updateUser(Request req) {
        JsonObject user = loggedIn(req);
        String nick = req.param("nickName");
        String avatar = req.param("avatar");
        if (nick == null && avatar == null) throw new Fail(400, "没有要修改的内容");
        if (nick != null) {
            if (nick.trim().isEmpty()) throw new Fail(400, "昵称不能为空");
            for (JsonObject u : users.values()) {
                if (u != user && u.get("nickName").getAsString().equals(nick)) throw new Fail(400, "昵称已被使用");
            }
            user.addProperty("nickName", nick);
        }
        if (avatar != null) user.addProperty("avatar", avatar);
        return Reply.ok(null);
    }

    private static final Pattern FILE_PART = Pattern.compile("name=\"image\"; filename=\"([^\"]+)\"");

    /** A multipart upload with an "image" file part; answers the picture's address. */
    private Reply uploadAvatar(Request req) {
        JsonObject user = loggedIn(req);
        String type = req.header("content-type");
        Matcher m = FILE_PART.matcher(req.body);
        if (type == null || !type.startsWith("multipart/form-data") || !m.find()) throw new Fail(400, "请选择图片");
        String base = data.get("fileBase").getAsString();
        return Reply.ok(base + "/avatar_" + user.get("userId").getAsInt() + "_" + System.nanoTime() + "_" + m.group(1));
    }

    /** Enters an inviter's code once; the inviter earns the invitation's points. */
    private Reply checkInvitation(Request req) {
        JsonObject user = loggedIn(req);
        String code = req.require("invitationCode");
        if (user.get("usedInvitationCode").getAsInt() != 0) throw new Fail(400, "您已填写过邀请人");
        for (JsonObject u : users.values()) {
            if (u.get("invitationCode").getAsString().equalsIgnoreCase(code)) {
                if (u == user) throw new Fail(400, "不能填写自己的邀请码");
                user.addProperty("usedInvitationCode", 1);
                user.add("invitedBy", u.get("userId"));
                user.addProperty("invitedOn", LocalDate.now().toString());
                int reward = data.get("invitationPoint").getAsInt();
                u.addProperty("points", u.get("points").getAsInt() + reward);
                JsonObject ok = new JsonObject();
                ok.addProperty("code", 200);
                ok.addProperty("success", true);
                ok.addProperty("msg", "填写成功");
                return Reply.json(ok);
            }
        }
        throw new Fail(404, "邀请码不存在");
    }

    private Reply closeAccount(Request req) {
        JsonObject user = loggedIn(req);
        Integer id = user.get("userId").getAsInt();
        users.remove(id);
        tokens.values().removeIf(id::equals);
        sessions.values().removeIf(id::equals);
        return Reply.ok(null);
    }

    private Reply addClientInfo(Request req) {
        JsonObject c = new JsonObject();
        c.addProperty("token", req.header("token"));
        c.addProperty("cid", req.param("cid"));
        c.addProperty("androidId", req.param("androidId"));
        clients.add(c);
        return Reply.ok(null);
    }

    // ---- the Mine tab: settings, points, daily sign-in -------------------------------------------

    private Reply profileSettings(Request req) {
        String app = String.valueOf(req.requireInt("appId"));
        JsonObject settings = data.getAsJsonObject("profileSettings");
        if (!settings.has(app)) throw new Fail(404, "应用不存在");
        return Reply.ok(settings.get(app));
    }

    private Reply myPoints(Request req) {
        JsonObject user = loggedIn(req);
        JsonObject p = new JsonObject();
        p.addProperty("integration", user.get("points").getAsInt());
        p.addProperty("integrationHistory", user.get("points").getAsInt());
        p.addProperty("integrationUsed", 0);
        if (pointsExtras != null) pointsExtras.accept(user, p);
        return Reply.ok(p);
    }

    /** The 7-day strip: for a user the days of the current streak carry their dates. */
    private Reply queryLoginPoint(Request req) {
        Integer id = req.header("token") == null ? null : tokens.get(req.header("token"));
        return Reply.ok(loginPoints(id == null ? null : users.get(id)));
    }

    /** Today's sign-in: once a day; the streak goes on from yesterday, else starts again. */
    private Reply addLoginPoint(Request req) {
        JsonObject user = loggedIn(req);
        LocalDate today = LocalDate.now();
        String last = user.has("lastSignDate") ? user.get("lastSignDate").getAsString() : null;
        if (today.toString().equals(last)) throw new Fail(400, "今日已签到");
        int streak = today.minusDays(1).toString().equals(last) ? user.get("continuousLoginNum").getAsInt() + 1 : 1;
        user.addProperty("continuousLoginNum", streak);
        user.addProperty("lastSignDate", today.toString());
        JsonObject answer = loginPoints(user);
        user.addProperty("points", user.get("points").getAsInt() + answer.get("point").getAsInt());
        return Reply.ok(answer);
    }

    private JsonObject loginPoints(JsonObject user) {
        JsonArray rewards = data.getAsJsonArray("loginPoints");
        int streak = 0;
        LocalDate last = null;
        if (user != null && user.has("lastSignDate")) {
            last = LocalDate.parse(user.get("lastSignDate").getAsString());
            if (!last.isBefore(LocalDate.now().minusDays(1))) streak = user.get("continuousLoginNum").getAsInt();
        }
        int signedInCycle = streak == 0 ? 0 : (streak - 1) % rewards.size() + 1;
        JsonArray set = new JsonArray();
        for (int i = 0; i < rewards.size(); i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", i + 1);
            day.addProperty("point", rewards.get(i).getAsInt());
            day.addProperty("loginTime", i < signedInCycle ? last.minusDays(signedInCycle - 1 - i).toString() : "");
            set.add(day);
        }
        JsonObject o = new JsonObject();
        o.addProperty("point", rewards.get(Math.max(signedInCycle, 1) - 1).getAsInt());
        o.addProperty("isLogin", last != null && last.equals(LocalDate.now()) ? 1 : 0);
        o.addProperty("tips", "已连续签到" + streak + "天");
        o.addProperty("loginCirculatory", 1);
        o.addProperty("continuousLoginNum", streak);
        o.add("loginSet", set);
        return o;
    }

    // ---- country list, feedback, about us -------------------------------------------------

    private Reply countries(Request req) {
        List<JsonElement> all = new ArrayList<>();
        data.getAsJsonArray("countries").forEach(all::add);
        int page = Math.max(1, req.intParam("page", 1));
        int limit = req.intParam("limit", 20);
        JsonArray list = new JsonArray();
        all.stream().skip((long) (page - 1) * limit).limit(limit).forEach(list::add);
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.addProperty("page", page);
        d.addProperty("pageSize", limit);
        d.add("list", list);
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("success", true);
        o.add("data", d);
        return Reply.json(o);
    }

    private Reply operateFeedback(Request req) {
        String content = req.require("feedbackContent");
        if (content.length() > 200) throw new Fail(400, "反馈内容不能超过200字");
        JsonObject f = req.jsonBody().deepCopy();
        f.addProperty("token", req.header("token"));
        feedback.add(f);
        return Reply.ok(null);
    }

    /** The about-us column: one block with the app's logo, name, copyright and rows. */
    private Reply aboutUs(Request req) {
        JsonObject column = new JsonObject();
        JsonArray block = new JsonArray();
        if (req.intParam("page", 1) == 1) block.add(data.getAsJsonObject("aboutUs").get("block"));
        column.add("block", block);
        return Reply.ok(column);
    }
}
