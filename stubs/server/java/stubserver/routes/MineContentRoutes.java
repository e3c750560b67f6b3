package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * The user's own content, points and wallet (the "mine" area's second part; data:
 * stubserver/minecontent.json). The user is the one the "token" header names (MineRoutes' sessions).
 * Favourites and comments are read from the stores of the reading pages (CommonPageRoutes) and
 * joined to the items' records (NewsRoutes), the
 * shipping addresses from the mall's (MallRoutes); sign-ups are served by EventRoutes.
 * Points: a ledger of earned (type 0) and spent (type 1) points per holder (accounts and the
 * colleagues of the data file), from which totals, today's tasks, levels, rankings and the study
 * report are worked out; /mall/points/action/add awards a rule's points to the account's balance.
 * Wallet: a balance, cash ledger and withdrawal applications per account; requests are signed as
 * the app's SignUtil does (md5 of the sorted k=v pairs), withdrawals need an SMS approval and a
 * bound WeChat account and keep to the day and month limits. No payment leaves this server.
 */
public class MineContentRoutes implements StubServer.Routes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public JsonObject data;
    /** Points records, newest last: holder, action/ruleName or remark, type, integration, at. */
    public final List<JsonObject> ledger = new ArrayList<>();
    /** Wallets by account id. */
    public final Map<Integer, JsonObject> wallets = new HashMap<>();
    /** Wallet SMS codes: account id -> code. */
    public final Map<Integer, String> walletCodes = new HashMap<>();

    private MineRoutes accounts;
    private CommonPageRoutes pages;
    private StubServer server;
    private MallRoutes mall;
    private final Random random = new Random();

    @Override
    public void register(StubServer server) {
        data = server.data("minecontent");
        accounts = server.area(MineRoutes.class);
        pages = server.area(CommonPageRoutes.class);
        this.server = server;
        mall = server.area(MallRoutes.class);
        accounts.pointsExtras = this::pointsTotals;
        LocalDate today = LocalDate.now();
        for (JsonElement e : data.getAsJsonArray("ledger")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("at", today.minusDays(r.get("daysAgo").getAsInt()).atTime(LocalTime.parse(r.get("time").getAsString())).format(STAMP));
            ledger.add(r);
        }
        ledger.sort(Comparator.comparing(r -> r.get("at").getAsString()));
        for (JsonElement e : data.getAsJsonArray("wallets")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            for (String list : new String[]{"ledger", "applies"}) {
                for (JsonElement x : w.getAsJsonArray(list)) {
                    JsonObject o = x.getAsJsonObject();
                    o.addProperty("at", today.minusDays(o.get("daysAgo").getAsInt()).atTime(10, 0).format(STAMP));
                }
            }
            wallets.put(w.get("userId").getAsInt(), w);
        }

        server.post("/interact/getUserFavorites", this::favorites);
        server.post("/interact/cancel/collection", this::cancelFavorites);
        server.post("/queryCommentsByUserIdSourceId", this::myComments);
        server.post("/getInvitationAndTotal", this::myInvitation);
        server.post("/queryMyInvitationList", this::invitees);

        server.post("/mall/points/myPointsRuleToday", req -> Reply.ok(todayRules(user(req))));
        server.post("/mall/points/myPointsList", this::pointsList);
        server.post("/mall/points/level", this::level);
        server.post("/mall/points/rankPoints", this::rank);
        server.post("/mall/points/company/user/rank", this::groupUserRank);
        server.post("/mall/points/company/avg/rank", this::groupAvgRank);
        server.post("/mall/points/action/add", this::addPoints);
        server.post("/queryMyPointsRuleByDateList", this::pointsByDate);
        server.post("/getPointsRemark", req -> Reply.ok(data.get("pointsRemark").getAsString()));

        server.post("/info", req -> Reply.ok(walletInfo(signed(req))));
        server.post("/queryMyApply", this::applies);
        server.post("/query", this::cashLedger);
        server.post("/sendSmsCode", this::sendWalletCode);
        server.post("/validSmsCode", this::checkWalletCode);
        server.post("/bindAccount", this::bindAccount);
        server.post("/applyWithDraw", this::withdraw);

        server.get("/addr/list", req -> mall.addressList(req));
        server.post("/addr/info/{id}", req -> Reply.ok(mall.address(req)));
        server.post("/addr/add", req -> mall.saveAddress(req, new JsonObject()));
        server.post("/addr/update", req -> mall.saveAddress(req, mall.address(req)));
        server.post("/addr/delete/{id}", req -> {
            mall.addresses.remove(mall.address(req));
            return Reply.ok(null);
        });
    }

    /** The logged-in account of the request (401 without one). */
    private JsonObject user(Request req) {
        Integer id = req.header("token") == null ? null : accounts.tokens.get(req.header("token"));
        if (id == null || !accounts.users.containsKey(id)) throw new Fail(401, "请先登录");
        return accounts.users.get(id);
    }

    private static int id(JsonObject user) {
        return user.get("userId").getAsInt();
    }

    // ---- favourites, comments, invitations ------------------------------------------------------

    private Reply favorites(Request req) {
        String who = CommonPageRoutes.user(req);
        if (who == null) throw new Fail(401, "请先登录");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : server.area(NewsRoutes.class).records()) {
            if (pages.favorites.getOrDefault(n.get("id").getAsInt(), java.util.Collections.emptySet()).contains(who)) {
                mine.add(0, n.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", StubServer.GSON.toJsonTree(pageOf(mine, req, "limit", 30)));
        return Reply.ok(out);
    }

    private Reply cancelFavorites(Request req) {
        String who = CommonPageRoutes.user(req);
        if (who == null) throw new Fail(401, "请先登录");
        if ("true".equals(req.param("cancelAll"))) {
            pages.favorites.values().forEach(users -> users.remove(who));
        } else {
            JsonElement ids = req.jsonBody().get("newsIdList");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new Fail(400, "请选择要删除的收藏");
            for (JsonElement e : ids.getAsJsonArray()) {
                pages.favorites.getOrDefault(e.getAsInt(), new java.util.HashSet<>()).remove(who);
            }
        }
        return Reply.ok(null);
    }

    /** The comments the user posted on the reading pages, newest first, with the item's title. */
    private Reply myComments(Request req) {
        String who = CommonPageRoutes.user(req);
        if (who == null) throw new Fail(401, "请先登录");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : server.area(NewsRoutes.class).records()) {
            for (JsonObject c : pages.comments.getOrDefault(n.get("id").getAsInt(), new ArrayList<>())) {
                if (!c.has("user") || !who.equals(c.get("user").getAsString())) continue;
                JsonObject item = new JsonObject();
                item.addProperty("dataType", n.get("type").getAsString());
                item.addProperty("mediaId", n.get("id").getAsString());
                item.add("content", c.get("content"));
                item.add("creatTimeFormat", c.get("creatTime"));
                item.add("avatar", c.get("avatar"));
                item.add("nickname", c.get("nickname"));
                item.add("dataTitle", n.get("title"));
                mine.add(item);
            }
        }
        mine.sort(Comparator.comparing((JsonObject c) -> c.get("creatTimeFormat").getAsString()).reversed());
        JsonObject out = new JsonObject();
        out.add("list", StubServer.GSON.toJsonTree(pageOf(mine, req, "pageSize", 20)));
        return Reply.ok(out);
    }

    private List<JsonObject> inviteesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : accounts.users.values()) {
            if (u.has("invitedBy") && u.get("invitedBy").getAsInt() == id(user)) {
                JsonObject i = new JsonObject();
                i.add("date", u.get("invitedOn"));
                i.add("nickName", u.get("nickName"));
                i.add("points", accounts.data.get("invitationPoint"));
                out.add(0, i);
            }
        }
        return out;
    }

    private Reply myInvitation(Request req) {
        JsonObject user = user(req);
        JsonObject o = new JsonObject();
        o.add("invitationCode", user.get("invitationCode"));
        o.add("invitationPoint", accounts.data.get("invitationPoint"));
        o.addProperty("userCount", String.valueOf(inviteesOf(user).size()));
        return Reply.ok(o);
    }

    private Reply invitees(Request req) {
        return Reply.ok(StubServer.page(inviteesOf(user(req)), req, 10));
    }

    /** A page by "page" and the given size parameter (pageNo for the comment list). */
    private static <T> List<T> pageOf(List<T> all, Request req, String sizeParam, int def) {
        int page = Math.max(1, req.intParam("page", req.intParam("pageNo", 1)));
        int size = Math.max(1, req.intParam(sizeParam, def));
        int from = Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    // ---- points -------------------------------------------------------------------------------

    private JsonObject rule(String action) {
        for (JsonElement e : data.getAsJsonArray("pointRules")) {
            if (e.getAsJsonObject().get("action").getAsString().equals(action)) return e.getAsJsonObject();
        }
        return null;
    }

    private String what(JsonObject r) {
        JsonObject rule = r.has("action") ? rule(r.get("action").getAsString()) : null;
        return rule != null ? rule.get("ruleName").getAsString() : r.get("remark").getAsString();
    }

    private List<JsonObject> recordsOf(int holder) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : ledger) if (r.get("holder").getAsInt() == holder) out.add(r);
        return out;
    }

    /** Points the holder earned since the day given (null: ever). */
    private int earned(int holder, LocalDate since) {
        int sum = 0;
        for (JsonObject r : recordsOf(holder)) {
            if (r.get("type").getAsInt() == 0 && (since == null || !LocalDate.parse(r.get("at").getAsString().substring(0, 10)).isBefore(since))) {
                sum += r.get("integration").getAsInt();
            }
        }
        return sum;
    }

    private JsonObject levelOf(int points) {
        JsonObject found = null;
        for (JsonElement e : data.getAsJsonArray("levels")) {
            if (points >= e.getAsJsonObject().get("minPoint").getAsInt()) found = e.getAsJsonObject();
        }
        return found;
    }

    /** Adds to the Mine tab's totals (MineRoutes /mall/points/myPoints) what the ledger says. */
    private void pointsTotals(JsonObject user, JsonObject p) {
        int earned = earned(id(user), null);
        int spent = 0;
        for (JsonObject r : recordsOf(id(user))) if (r.get("type").getAsInt() == 1) spent += r.get("integration").getAsInt();
        p.addProperty("integrationHistory", earned);
        p.addProperty("integrationUsed", spent);
        p.addProperty("todayIntegration", earned(id(user), LocalDate.now()));
        JsonObject level = levelOf(earned);
        p.add("levelName", level.get("levelName"));
        p.add("levelIcon", level.get("levelIcon"));
        data.getAsJsonObject("pointsSettings").entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
    }

    /** Today's tasks: each rule with how often the user did it today. */
    private JsonArray todayRules(JsonObject user) {
        String today = LocalDate.now().format(DAY);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("pointRules")) {
            JsonObject rule = e.getAsJsonObject();
            int done = 0;
            for (JsonObject r : recordsOf(id(user))) {
                if (r.has("action") && r.get("action").equals(rule.get("action")) && r.get("at").getAsString().startsWith(today)) done++;
            }
            JsonObject o = rule.deepCopy();
            o.addProperty("maxDay", done);
            o.addProperty("points", String.valueOf(done * rule.get("onePoints").getAsInt()));
            out.add(o);
        }
        return out;
    }

    /** type -1 all, 0 earned, 1 spent; newest first. */
    private Reply pointsList(Request req) {
        JsonObject user = user(req);
        int type = req.intParam("type", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : recordsOf(id(user))) {
            if (type != -1 && r.get("type").getAsInt() != type) continue;
            JsonObject o = new JsonObject();
            o.addProperty("ruleName", what(r));
            o.add("type", r.get("type"));
            o.add("integration", r.get("integration"));
            o.addProperty("createdOnlyDate", r.get("at").getAsString().substring(0, 10));
            o.addProperty("createdOnlyTime", r.get("at").getAsString().substring(11, 16));
            out.add(0, o);
        }
        return Reply.ok(pageOf(out, req, "limit", 30));
    }

    /** The old points history: a day's total and its records, newest day first. */
    private Reply pointsByDate(Request req) {
        JsonObject user = user(req);
        Map<String, JsonObject> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject r : recordsOf(id(user))) {
            JsonObject day = days.computeIfAbsent(r.get("at").getAsString().substring(0, 10), d -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", d);
                o.addProperty("totalPoints", 0);
                o.add("voList", new JsonArray());
                return o;
            });
            int points = r.get("type").getAsInt() == 1 ? -r.get("integration").getAsInt() : r.get("integration").getAsInt();
            day.addProperty("totalPoints", day.get("totalPoints").getAsInt() + points);
            JsonObject vo = new JsonObject();
            vo.addProperty("ruleName", what(r));
            vo.addProperty("points", points);
            day.getAsJsonArray("voList").add(vo);
        }
        return Reply.ok(StubServer.page(new ArrayList<>(days.values()), req, 10));
    }

    private Reply level(Request req) {
        JsonObject user = user(req);
        JsonObject o = new JsonObject();
        o.add("avatar", user.get("avatar"));
        o.add("nickName", user.get("nickName"));
        o.addProperty("points", earned(id(user), null));
        o.add("level", data.get("levels"));
        return Reply.ok(o);
    }

    /** Everyone who holds points: the accounts and the colleagues, id -> {nickName, avatar, companyId}. */
    private Map<Integer, JsonObject> holders() {
        Map<Integer, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject u : accounts.users.values()) {
            JsonObject h = new JsonObject();
            h.add("nickName", u.get("nickName"));
            h.add("avatar", u.get("avatar"));
            for (JsonElement c : data.getAsJsonArray("companies")) {
                for (JsonElement m : c.getAsJsonObject().getAsJsonArray("users")) {
                    if (m.getAsInt() == id(u)) h.add("companyId", c.getAsJsonObject().get("companyId"));
                }
            }
            out.put(id(u), h);
        }
        for (JsonElement e : data.getAsJsonArray("colleagues")) out.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        return out;
    }

    /** Holder ids ranked by points earned since the day (null: ever), most first. */
    private List<Integer> ranking(Iterable<Integer> ids, LocalDate since) {
        List<Integer> out = new ArrayList<>();
        ids.forEach(out::add);
        out.sort(Comparator.comparing((Integer h) -> earned(h, since)).reversed().thenComparing(h -> h));
        return out;
    }

    private static String synced() {
        return LocalDateTime.now().withSecond(0).format(STAMP);
    }

    /** type 0 total, 1 this week, 2 this month, 3 this quarter. */
    private Reply rank(Request req) {
        JsonObject user = user(req);
        LocalDate today = LocalDate.now();
        LocalDate since;
        switch (req.intParam("type", 0)) {
            case 1: since = today.minusDays(today.getDayOfWeek().getValue() - 1); break;
            case 2: since = today.withDayOfMonth(1); break;
            case 3: since = today.with(IsoFields.DAY_OF_QUARTER, 1); break;
            default: since = null;
        }
        Map<Integer, JsonObject> holders = holders();
        List<Integer> ranked = ranking(holders.keySet(), since);
        int mine = ranked.indexOf(id(user));
        JsonObject o = new JsonObject();
        o.addProperty("userRank", mine + 1);
        o.addProperty("integration", earned(id(user), since));
        o.addProperty("subPoints", mine == 0 ? 0 : earned(ranked.get(mine - 1), since) - earned(id(user), since));
        o.addProperty("userRankTime", synced());
        JsonArray list = new JsonArray();
        for (Integer h : StubServer.page(ranked, req, 10)) {
            JsonObject r = new JsonObject();
            r.add("avatar", holders.get(h).get("avatar"));
            r.add("userName", holders.get(h).get("nickName"));
            r.addProperty("integration", earned(h, since));
            list.add(r);
        }
        o.add("list", list);
        return Reply.ok(o);
    }

    private int companyOf(JsonObject user) {
        JsonObject h = holders().get(id(user));
        if (!h.has("companyId")) throw new Fail(404, "您还未加入学习小组");
        return h.get("companyId").getAsInt();
    }

    /** The user's group, members ranked by all their points; five a page. */
    private Reply groupUserRank(Request req) {
        JsonObject user = user(req);
        int company = companyOf(user);
        Map<Integer, JsonObject> holders = holders();
        List<Integer> members = new ArrayList<>();
        holders.forEach((h, o) -> {
            if (o.has("companyId") && o.get("companyId").getAsInt() == company) members.add(h);
        });
        List<Integer> ranked = ranking(members, null);
        int mine = ranked.indexOf(id(user));
        JsonObject o = new JsonObject();
        o.addProperty("selfPoints", earned(id(user), null));
        o.addProperty("selfRank", mine);
        o.addProperty("nextPoints", mine == 0 ? 0 : earned(ranked.get(mine - 1), null) - earned(id(user), null));
        o.addProperty("syncTime", synced());
        JsonArray list = new JsonArray();
        for (Integer h : StubServer.page(ranked, req, 5)) {
            JsonObject r = new JsonObject();
            r.add("avatar", holders.get(h).get("avatar"));
            r.add("nickName", holders.get(h).get("nickName"));
            r.addProperty("points", earned(h, null));
            list.add(r);
        }
        o.add("list", list);
        return Reply.ok(o);
    }

    /** The groups ranked by their members' average points. */
    private Reply groupAvgRank(Request req) {
        int company = companyOf(user(req));
        Map<Integer, JsonObject> holders = holders();
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject();
            int total = 0;
            int count = 0;
            for (Map.Entry<Integer, JsonObject> h : holders.entrySet()) {
                if (h.getValue().has("companyId") && h.getValue().get("companyId").equals(c.get("companyId"))) {
                    total += earned(h.getKey(), null);
                    count++;
                }
            }
            JsonObject g = new JsonObject();
            g.add("companyId", c.get("companyId"));
            g.add("companyName", c.get("companyName"));
            g.addProperty("pointsTotal", total);
            g.addProperty("userTotal", count);
            g.addProperty("pointsAvg", count == 0 ? 0f : Math.round(total * 10f / count) / 10f);
            groups.add(g);
        }
        groups.sort(Comparator.comparing((JsonObject g) -> g.get("pointsAvg").getAsFloat()).reversed());
        int mine = 0;
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).addProperty("rankVal", i + 1);
            if (groups.get(i).get("companyId").getAsInt() == company) mine = i;
        }
        JsonObject o = new JsonObject();
        o.add("selfCompanyAvg", groups.get(mine).get("pointsAvg"));
        o.addProperty("selfCompanyRank", mine);
        o.addProperty("nextPoints", mine == 0 ? 0f : groups.get(mine - 1).get("pointsAvg").getAsFloat() - groups.get(mine).get("pointsAvg").getAsFloat());
        o.addProperty("syncTime", synced());
        o.add("list", StubServer.GSON.toJsonTree(StubServer.page(groups, req, 10)));
        return Reply.ok(o);
    }

    /** Awards a rule's points for an action, up to its daily count; the balance grows with them. */
    private Reply addPoints(Request req) {
        JsonObject user = user(req);
        String action = req.require("action");
        JsonObject rule = rule(action);
        if (rule == null) throw new Fail(404, "该行为没有积分规则");
        JsonObject answer = new JsonObject();
        answer.add("ruleName", rule.get("ruleName"));
        int max = rule.get("ruleMaxDay").getAsInt();
        for (JsonElement e : todayRules(user)) {
            if (e.getAsJsonObject().get("action").getAsString().equals(action) && max > 0 && e.getAsJsonObject().get("maxDay").getAsInt() >= max) {
                answer.addProperty("point", 0);
                return Reply.ok(answer);
            }
        }
        int points = rule.get("onePoints").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("holder", id(user));
        r.addProperty("action", action);
        r.addProperty("type", 0);
        r.addProperty("integration", points);
        r.addProperty("dataId", req.param("dataId"));
        r.addProperty("at", LocalDateTime.now().format(STAMP));
        ledger.add(r);
        user.addProperty("points", user.get("points").getAsInt() + points);
        answer.addProperty("point", points);
        return Reply.ok(answer);
    }

    // ---- wallet -------------------------------------------------------------------------------

    /** Checks the request's signature and that it names the logged-in account; answers the wallet. */
    private JsonObject signed(Request req) throws Exception {
        JsonObject user = user(req);
        JsonObject body = req.jsonBody();
        TreeMap<String, String> sorted = new TreeMap<>();
        body.entrySet().forEach(e -> {
            if (!e.getKey().equals("sign")) sorted.put(e.getKey(), e.getValue().getAsString());
        });
        StringBuilder joined = new StringBuilder();
        sorted.forEach((k, v) -> joined.append(joined.length() == 0 ? "" : "&").append(k).append('=').append(v));
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(joined.toString().getBytes(StandardCharsets.UTF_8))));
        if (!md5.equals(req.param("sign"))) throw new Fail(403, "签名错误");
        if (!String.valueOf(id(user)).equals(req.param("userId"))) throw new Fail(403, "用户不匹配");
        JsonObject w = wallets.get(id(user));
        if (w == null) throw new Fail(404, "钱包未开通");
        return w;
    }

    /** Withdrawals of this month that are not refused. */
    private double withdrawnSince(JsonObject w, String prefix) {
        double sum = 0;
        for (JsonElement e : w.getAsJsonArray("applies")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("status").getAsInt() != 2 && a.get("at").getAsString().startsWith(prefix)) sum += a.get("amount").getAsDouble();
        }
        return sum;
    }

    private JsonObject walletInfo(JsonObject w) {
        JsonObject o = new JsonObject();
        o.add("userId", w.get("userId"));
        o.add("blanceAmount", w.get("balance"));
        o.addProperty("balance", String.format("%.2f", w.get("balance").getAsDouble()));
        o.add("bindWx", w.get("bindWx"));
        o.addProperty("bindAli", false);
        o.addProperty("bindBank", false);
        if (w.get("bindWx").getAsBoolean()) {
            JsonObject wx = new JsonObject();
            wx.add("openid", w.get("openid"));
            wx.add("realName", w.get("realName"));
            o.add("weixin", wx);
        }
        o.add("appSMSAuthorized", w.get("appSMSAuthorized"));
        o.add("dayMaxLimit", w.get("dayMaxLimit"));
        o.add("monthMaxLimit", w.get("monthMaxLimit"));
        JsonObject month = new JsonObject();
        month.addProperty("withdrawAmount", withdrawnSince(w, LocalDate.now().format(DAY).substring(0, 7)));
        o.add("currentMonthStatistics", month);
        return o;
    }

    private static JsonObject listPage(List<JsonObject> all, int page, int size) {
        JsonObject o = new JsonObject();
        int from = Math.min((Math.max(page, 1) - 1) * size, all.size());
        o.add("list", StubServer.GSON.toJsonTree(all.subList(from, Math.min(from + size, all.size()))));
        o.addProperty("currPage", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", all.size());
        o.addProperty("totalPage", (all.size() + size - 1) / size);
        return o;
    }

    /** The applications, newest first. */
    private Reply applies(Request req) throws Exception {
        JsonObject w = signed(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("applies")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("amount", a.get("amount"));
            o.addProperty("money", String.format("%.2f", a.get("amount").getAsDouble()));
            o.add("status", a.get("status"));
            o.add("remark", a.get("remark"));
            o.add("applyTime", a.get("at"));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject a) -> a.get("applyTime").getAsString()).reversed());
        return Reply.ok(listPage(out, 1, 20));
    }

    /** The cash ledger, newest first, paged by pageNo / pageSize. */
    private Reply cashLedger(Request req) throws Exception {
        JsonObject w = signed(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("ledger")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("title", r.get("title"));
            o.add("incomeType", r.get("incomeType"));
            o.add("amount", r.get("amount"));
            o.add("createdTime", r.get("at"));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject r) -> r.get("createdTime").getAsString()).reversed());
        return Reply.ok(listPage(out, req.intParam("pageNo", 1), req.intParam("pageSize", 20)));
    }

    private Reply sendWalletCode(Request req) throws Exception {
        JsonObject w = signed(req);
        String mobile = req.require("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        walletCodes.put(w.get("userId").getAsInt(), mobile + ":" + code);
        System.out.println("[stubserver] wallet SMS code for " + mobile + ": " + code);
        return Reply.ok(null);
    }

    private Reply checkWalletCode(Request req) throws Exception {
        JsonObject w = signed(req);
        String sent = walletCodes.get(w.get("userId").getAsInt());
        if (sent == null || !sent.equals(req.require("mobile") + ":" + req.require("code"))) throw new Fail(400, "验证码错误");
        walletCodes.remove(w.get("userId").getAsInt());
        w.addProperty("appSMSAuthorized", true);
        return Reply.ok(null);
    }

    private Reply bindAccount(Request req) throws Exception {
        JsonObject w = signed(req);
        if (!"0".equals(req.param("type"))) throw new Fail(400, "暂不支持该账户类型");
        w.addProperty("bindWx", true);
        w.addProperty("openid", req.require("accountId"));
        return Reply.ok(null);
    }

    /** A WeChat withdrawal: approved by SMS, to the bound account, within balance and limits. */
    private Reply withdraw(Request req) throws Exception {
        JsonObject w = signed(req);
        if (!"wxpay".equals(req.param("type"))) throw new Fail(400, "暂不支持该提现方式");
        if (!w.get("appSMSAuthorized").getAsBoolean()) throw new Fail(400, "请先完成短信认证");
        if (!w.get("bindWx").getAsBoolean()) throw new Fail(400, "请先绑定微信账户");
        double amount;
        try {
            amount = Double.parseDouble(req.require("amount"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "金额格式错误");
        }
        String today = LocalDate.now().format(DAY);
        if (amount < 1) throw new Fail(400, "提现金额不得小于1.00元");
        if (amount > w.get("balance").getAsDouble()) throw new Fail(400, "余额不足");
        if (amount + withdrawnSince(w, today) > w.get("dayMaxLimit").getAsDouble()) throw new Fail(400, "超出每日提现限额");
        if (amount + withdrawnSince(w, today.substring(0, 7)) > w.get("monthMaxLimit").getAsDouble()) throw new Fail(400, "超出每月提现限额");
        String at = LocalDateTime.now().format(STAMP);
        w.addProperty("balance", Math.round((w.get("balance").getAsDouble() - amount) * 100) / 100.0);
        JsonObject apply = new JsonObject();
        apply.addProperty("amount", amount);
        apply.addProperty("status", 0);
        apply.addProperty("remark", "");
        apply.addProperty("at", at);
        w.getAsJsonArray("applies").add(apply);
        JsonObject entry = new JsonObject();
        entry.addProperty("title", "提现");
        entry.addProperty("incomeType", 0);
        entry.addProperty("amount", amount);
        entry.addProperty("at", at);
        w.getAsJsonArray("ledger").add(entry);
        return Reply.ok(null);
    }
}
