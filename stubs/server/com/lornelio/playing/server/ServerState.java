/*
 * Stand-in for the state and rules of the app's server, which is not available here; used by
 * PlayingServer. Holds one app user (plus a few other users for invite codes), seeded from
 * seed.json, and answers each API call from that state. Not thread-safe: callers synchronize.
 */
package com.lornelio.playing.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class ServerState {

    /** A refused call: answered with status 400 and this message. */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public ApiError(String message) {
            super(message);
        }
    }

    private final File dir;
    final JsonObject seed;
    public final JsonObject user;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> money = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    public final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> myReds = new ArrayList<>();
    final List<JsonObject> promoRecords = new ArrayList<>();
    final Set<String> grabbed = new HashSet<>();
    final JsonObject thr = new JsonObject();
    /** What the app reported through userBehaviorTracker and userUseRecord, oldest first. */
    public final List<JsonObject> behaviors = new ArrayList<>();
    public final List<JsonObject> useRecords = new ArrayList<>();
    long promotionStart;
    boolean promotionPaid;
    int grabs;
    private final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /** seedFile null: classpath resource "server/seed.json"; else that file, with pages/ beside it. */
    public ServerState(String seedFile) throws IOException {
        dir = seedFile == null ? null : new File(seedFile).getAbsoluteFile().getParentFile();
        String text = seedFile == null ? read("seed.json")
                : new String(readAll(new FileInputStream(seedFile)), StandardCharsets.UTF_8);
        if (text == null) throw new IOException("seed.json not found");
        seed = JsonParser.parseString(text).getAsJsonObject();
        user = seed.getAsJsonObject("user").deepCopy();
        users.add(user);
        for (JsonElement e : seed.getAsJsonArray("users")) users.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("moneyRecords")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("id", money.size() + 1);
            money.add(r);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("id", messages.size() + 1);
            m.addProperty("userId", uid());
            m.addProperty("createTimeInt", millis(str(m, "createTime")));
            messages.add(m);
        }
        for (JsonElement e : seed.getAsJsonObject("promotion").getAsJsonArray("records")) {
            promoRecords.add(e.getAsJsonObject().deepCopy());
        }
        thr.addProperty("id", 1);
        thr.addProperty("userId", uid());
    }

    /** A file of the seed folder (a seed given by path) or the classpath resource server/NAME; null if missing. */
    String read(String name) throws IOException {
        byte[] bytes = bytes(name);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** As read(name), as bytes (images). */
    byte[] bytes(String name) throws IOException {
        InputStream in;
        if (dir != null) {
            File f = new File(dir, name);
            in = f.isFile() ? new FileInputStream(f) : null;
        } else {
            in = ServerState.class.getClassLoader().getResourceAsStream("server/" + name);
        }
        return in == null ? null : readAll(in);
    }

    static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Answers one API call; params come from the JSON body and query, asUser from the "uid" header. */
    public JsonElement call(String name, JsonObject p, String asUser) {
        switch (name) {
            case "getHomeData": return homeData();
            case "getListData": return page(p, articles(p.has("id") ? i(p, "id", 0) : null));
            case "newRecommend": return recommend(i(p, "number", 0));
            case "recommendGameList": return recommendList(i(p, "size", 10), i(p, "number", 0));
            case "getGameInfo": return gameInfo(str(p, "id"));
            case "getPromotion": return promotion();
            case "userPromotionStart":
                if (promotionStart == 0) promotionStart = System.currentTimeMillis();
                return promotion();
            case "getDataList": return page(p, newestFirst(promoRecords));
            case "hoursrewardInfo": return hoursreward();
            case "getRedPacket": return grabRed();
            case "userInfo": return user;
            case "userPageConfig": return seed.get("pageConfig");
            case "thrLogin":
                bindAccount(p);
                return obj("user", user, "userThr", thr);
            case "thrBinding":
                if (p.has("code") && !p.has("authData")) return bindFriend(str(p, "code"));
                bindAccount(p);
                return thr;
            case "getThrBinding": return thr;
            case "userMessageList": return page(p, newestFirst(messages));
            case "getGameRecord": return gameRecords(p);
            case "getGameProInfo": return gameProInfo(str(p, "id"));
            case "userUseRecord":
            case "userBehaviorTracker":
                JsonObject r = p.deepCopy();
                r.addProperty("time", now());
                (name.equals("userUseRecord") ? useRecords : behaviors).add(r);
                return new JsonPrimitive("success");
            case "getMoney":
                return obj("totalMoney", income(), "userId", uid(), "currentMoney", balance(),
                        "vipTotalMoney", user.get("vipTotalMoney"));
            case "getMoneyList": return moneyList(p);
            case "getWithdrawConfig": return seed.get("withdraw");
            case "cashOut": return new JsonPrimitive(cashOut(p));
            case "getVipPriceList": return seed.get("vip");
            case "placeOrder": return placeOrder(p);
            case "checkOrder": return checkOrder(i(p, "payId", -1));
            case "getVipUserList": return vipUsers();
            case "getInviteCode":
                JsonObject inv = seed.getAsJsonObject("invite");
                return obj("code", str(user, "code"), "url", str(inv, "url") + "?code=" + str(user, "code"),
                        "imageUrl", inv.get("imageUrl"));
            case "findFriend":
                JsonObject f = inviter(str(p, "code"));
                return obj("avatar", f.get("avatar"), "nickName", f.get("nickName"));
            case "bindingFriend": return bindFriend(str(p, "code"));
            case "getMyInviteList": return inviteList(asUser);
            case "getOtherInvite": return seed.getAsJsonObject("invite").get("others");
            case "getUserInviteList": return seed.getAsJsonObject("invite").get("configs");
            default: throw new ApiError("接口不存在: " + name);
        }
    }

    // ---- home and games

    private JsonElement homeData() {
        JsonObject home = seed.getAsJsonObject("home");
        List<JsonElement> all = articles(null);
        JsonArray top = new JsonArray();
        for (int k = 0; k < Math.min(10, all.size()); k++) top.add(all.get(k));
        return obj("user", obj("nickName", user.get("nickName"), "headUrl", user.get("avatar")),
                "list", seed.get("categories"), "gameList", top, "iconList", home.get("icons"),
                "showAboutEarn", home.get("showAboutEarn"));
    }

    private List<JsonElement> articles(Integer category) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            if (category == null || i(e.getAsJsonObject(), "categoryId", -1) == category) list.add(e);
        }
        return list;
    }

    private JsonArray games() {
        return seed.getAsJsonArray("games");
    }

    private JsonObject game(String id) {
        for (JsonElement e : games()) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError("游戏不存在");
    }

    /** A game as HomeGameBean: no detail part, labels joined into one string. */
    private JsonObject homeGame(JsonObject g) {
        JsonObject c = g.deepCopy();
        c.remove("info");
        StringBuilder labels = new StringBuilder();
        for (JsonElement l : g.getAsJsonArray("labels")) labels.append(labels.length() > 0 ? "," : "").append(l.getAsString());
        c.addProperty("labels", labels.toString());
        return c;
    }

    private JsonElement recommend(int number) {
        JsonArray games = games();
        JsonObject g = games.get(Math.floorMod(number, games.size())).getAsJsonObject();
        JsonObject rec = seed.getAsJsonObject("recommend");
        return obj("money", g.get("red_packet_money"), "data", homeGame(g), "desc", rec.get("desc"),
                "successful", rec.get("successful"));
    }

    private JsonElement recommendList(int size, int number) {
        JsonArray games = games();
        JsonArray data = new JsonArray();
        for (int k = 0; k < Math.min(size, games.size()); k++) {
            data.add(homeGame(games.get(Math.floorMod(number + k, games.size())).getAsJsonObject()));
        }
        return obj("mogu", seed.getAsJsonObject("recommend").get("mogu"), "total", games.size(), "size", size, "data", data);
    }

    private static final Set<String> GAME_INFO_PARTS = new HashSet<>(java.util.Arrays.asList(
            "try_game", "payamount_list", "my_game_info", "message", "is_show_vip", "show_vip_money"));

    /**
     * GameInfoBean: the game's own fields go under "game", the rest of its info beside it, and the
     * user's member number (vip_number, shown on the game page) with them.
     */
    private JsonElement gameInfo(String id) {
        JsonObject g = game(id);
        JsonObject game = obj("id", g.get("id"), "name", g.get("name"), "images", g.get("images"), "labels", g.get("labels"));
        JsonObject answer = obj("game", game, "vip_number", String.valueOf(uid()));
        for (java.util.Map.Entry<String, JsonElement> e : g.getAsJsonObject("info").entrySet()) {
            (GAME_INFO_PARTS.contains(e.getKey()) ? answer : game).add(e.getKey(), e.getValue().deepCopy());
        }
        return answer;
    }

    private JsonElement gameRecords(JsonObject p) {
        int status = i(p, "status", 100);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("gameRecords")) {
            if (status == 100 || i(e.getAsJsonObject(), "status", 0) == status) list.add(e);
        }
        Collections.reverse(list);
        return page(p, list);
    }

    private JsonElement gameProInfo(String id) {
        for (JsonElement e : seed.getAsJsonArray("gameRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "id").equals(id)) {
                return obj("title", r.get("title"), "image", r.get("image"), "time", r.get("time"),
                        "game", homeGame(game(str(r, "gameId"))));
            }
        }
        throw new ApiError("记录不存在");
    }

    // ---- red packets and the new-user promotion

    private JsonObject redSeed() {
        return seed.getAsJsonObject("redPacket");
    }

    private static int minutes(String hhmm) {
        String[] t = hhmm.split(":");
        return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
    }

    /** Index of the node (round) now running: the last one started today, else yesterday's last. */
    private int slot() {
        JsonArray nodes = redSeed().getAsJsonArray("nodes");
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        int idx = nodes.size() - 1;
        for (int k = 0; k < nodes.size(); k++) {
            if (minutes(nodes.get(k).getAsString()) <= now) idx = k;
        }
        return idx;
    }

    private JsonElement hoursreward() {
        JsonObject rp = redSeed();
        JsonArray nodes = rp.getAsJsonArray("nodes");
        int idx = slot();
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        int start = minutes(nodes.get(idx).getAsString());
        int next = minutes(nodes.get((idx + 1) % nodes.size()).getAsString());
        int length = Math.floorMod(next - start - 1, 24 * 60) + 1;
        int progress = Math.floorMod(now - start, 24 * 60) * 100 / length;
        JsonArray mine = new JsonArray();
        for (JsonElement e : newestFirst(myReds)) mine.add(e);
        return obj("top_title", rp.get("top_title"), "list_title", rp.get("list_title"),
                "attend_number", i(rp, "attend_number", 0) + grabs, "number", rp.get("number"),
                "total_amount", rp.get("total_amount"), "rule", rp.get("rule"), "progress", progress,
                "index", idx, "my_list", mine, "nodes", nodes, "list_user", rp.get("list_user"));
    }

    /** Grabs the current round's red packet, once per round: the amount goes to the balance. */
    private JsonElement grabRed() {
        JsonObject rp = redSeed();
        int idx = slot();
        if (!grabbed.add(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + "#" + idx)) {
            throw new ApiError("本场红包已领取，请等待下一场");
        }
        JsonArray amounts = rp.getAsJsonArray("amounts");
        double amount = amounts.get(grabs % amounts.size()).getAsDouble();
        grabs++;
        addMoney(amount, "整点红包", 1);
        myReds.add(obj("title", rp.getAsJsonArray("nodes").get(idx).getAsString() + "场红包",
                "created_at", now(), "reward_amount", amount));
        if (promotionRunning()) {
            promoRecords.add(obj("createTime", now(), "url", "", "gold", String.format(Locale.US, "%.2f", amount),
                    "remarks", "抢整点红包加速"));
            promotion();
        }
        return obj("amount", amount);
    }

    private long promotionEnd() {
        return promotionStart + seed.getAsJsonObject("promotion").get("day").getAsInt() * 86400000L;
    }

    private boolean promotionRunning() {
        return promotionStart != 0 && !promotionPaid && System.currentTimeMillis() < promotionEnd();
    }

    /** PromotionBean; once the gathered gold reaches maxGold within the time, maxGold is credited. */
    private JsonObject promotion() {
        JsonObject pr = seed.getAsJsonObject("promotion");
        double max = pr.get("maxGold").getAsDouble();
        int day = pr.get("day").getAsInt();
        double total = 0;
        for (JsonObject r : promoRecords) total += r.get("gold").getAsDouble();
        if (promotionRunning() && total >= max) {
            promotionPaid = true;
            addMoney(max, "新人红包满额入账", 1);
        }
        boolean started = promotionStart != 0;
        int endTime = started ? (int) Math.max(0, (promotionEnd() - System.currentTimeMillis()) / 1000) : day * 86400;
        return obj("text", pr.get("text"), "maxGold", max, "day", day, "totalMoney", income(),
                "totalGold", round2(Math.min(total, max)), "isOver", promotionPaid || (started && endTime == 0) ? 1 : 0,
                "id", String.valueOf(uid()), "userId", String.valueOf(uid()),
                "overTime", started ? fmt.format(new Date(promotionEnd())) : "",
                "createTime", started ? fmt.format(new Date(promotionStart)) : "",
                "endTime", endTime, "moneyMap", pr.get("moneyMap"));
    }

    // ---- money

    private double sum(int moneyType) {
        double s = 0;
        for (JsonObject r : money) if (i(r, "moneyType", 0) == moneyType) s += r.get("gold").getAsDouble();
        return s;
    }

    /** Everything earned (totalMoney). */
    public double income() {
        return round2(sum(1));
    }

    /** The balance (currentMoney): earned less withdrawn. */
    public double balance() {
        return round2(sum(1) - sum(2));
    }

    private void addMoney(double gold, String remarks, int moneyType) {
        money.add(obj("id", money.size() + 1, "gold", round2(gold), "remarks", remarks, "createTime", now(),
                "moneyType", moneyType));
    }

    private JsonElement moneyList(JsonObject p) {
        int type = i(p, "type", 0);
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject r : money) if (type == 0 || i(r, "moneyType", 0) == type) list.add(r);
        Collections.reverse(list);
        return page(p, list);
    }

    /** "success", or the reason the app toasts. */
    private String cashOut(JsonObject p) {
        if (p.has("withdrawalId")) {
            for (JsonObject w : withdrawals) if (str(w, "id").equals(str(p, "withdrawalId"))) return "success";
            return "提现记录不存在";
        }
        JsonObject tier = null;
        for (JsonElement e : seed.getAsJsonObject("withdraw").getAsJsonArray("list")) {
            if (i(e.getAsJsonObject(), "id", 0) == i(p, "outType", -1)) tier = e.getAsJsonObject();
        }
        if (tier == null) return "提现档位不存在";
        int used = 0;
        for (JsonObject w : withdrawals) if (i(w, "tierId", 0) == i(tier, "id", 0)) used++;
        int maxNum = i(tier, "maxNum", 0);
        if (maxNum > 0 && used >= maxNum) return "该档位提现次数已用完";
        double gold = Double.parseDouble(str(tier, "gold"));
        if (balance() < gold) return "余额不足";
        String type = "alipay".equals(str(p, "type")) ? "alipay" : "wechart";
        withdrawals.add(obj("id", String.valueOf(withdrawals.size() + 1), "tierId", tier.get("id"), "type", type,
                "gold", gold, "createTime", now()));
        addMoney(gold, "alipay".equals(type) ? "提现到支付宝" : "提现到微信", 2);
        return "success";
    }

    // ---- accounts and invites

    /** Binds the alipay or wechart account named by {type, authData}. */
    private void bindAccount(JsonObject p) {
        String auth = str(p, "authData");
        if (auth == null || auth.isEmpty()) throw new ApiError("授权失败，请重试");
        JsonObject names = seed.getAsJsonObject("thr");
        if ("alipay".equals(str(p, "type"))) {
            thr.addProperty("alipayId", String.format("2088%012d", Math.floorMod((long) auth.hashCode(), 1000000000000L)));
            thr.add("alipayNickName", names.get("alipayNickName"));
            thr.add("alipayAvatar", names.get("alipayAvatar"));
        } else {
            thr.addProperty("wechartId", "oWx" + String.format("%08x", auth.hashCode()));
            thr.add("wechartNickName", names.get("wechartNickName"));
            thr.add("wechartAvatar", names.get("wechartAvatar"));
        }
    }

    private JsonObject inviter(String code) {
        if (code == null || code.length() != 8) throw new ApiError("请输入正确邀请码");
        if (code.equalsIgnoreCase(str(user, "code"))) throw new ApiError("不能填写自己的邀请码");
        for (JsonObject u : users) if (code.equalsIgnoreCase(str(u, "code"))) return u;
        throw new ApiError("邀请码不存在");
    }

    /** Makes the app user a friend of the code's owner. */
    private JsonElement bindFriend(String code) {
        JsonObject inviter = inviter(code);
        if (!str(user, "parentId").isEmpty()) throw new ApiError("您已经绑定过邀请人");
        user.add("parentCode", inviter.get("code"));
        user.addProperty("parentId", String.valueOf(i(inviter, "id", 0)));
        user.addProperty("inviteDate", now());
        return new JsonPrimitive("success");
    }

    /** InviteBean of the app user, or of the user whose id is given. */
    private JsonElement inviteList(String asUser) {
        JsonObject me = user;
        for (JsonObject u : users) if (String.valueOf(i(u, "id", 0)).equals(asUser)) me = u;
        String myId = String.valueOf(i(me, "id", 0));
        List<JsonObject> friends = new ArrayList<>();
        for (JsonObject u : users) if (myId.equals(str(u, "parentId"))) friends.add(u);
        JsonObject invite = seed.getAsJsonObject("invite");
        JsonArray tiers = new JsonArray();
        double total = 0, comein = 0;
        for (JsonElement e : invite.getAsJsonArray("configs")) {
            JsonObject c = e.getAsJsonObject();
            int need = i(c, "inviteNum", 0);
            int cur = Math.min(friends.size(), need);
            JsonArray avatars = new JsonArray();
            for (int k = 0; k < cur; k++) avatars.add(friends.get(k).get("avatar"));
            boolean done = friends.size() >= need;
            if (done) total += c.get("userGold").getAsDouble();
            if (cur > 0) comein += c.get("maxGold").getAsDouble(); // the most the friends so far can bring in
            tiers.add(obj("name", c.get("name"), "minGold", c.get("minGold"), "maxGold", c.get("maxGold"),
                    "userGold", c.get("userGold"), "inviteNum", need, "remarks", c.get("remarks"), "currentNum", cur,
                    "avatars", avatars, "taskStatus", done ? 2 : 0));
        }
        JsonArray friendList = new JsonArray();
        for (JsonObject f : friends) {
            friendList.add(obj("taskType", 1, "taskMoney", f.has("taskMoney") ? f.get("taskMoney") : new JsonPrimitive(0),
                    "avatar", f.get("avatar"), "nickName", f.get("nickName"), "beinvitedUserId", f.get("id"),
                    "inviteDate", f.get("inviteDate"), "taskOver", i(f, "taskOver", 0)));
        }
        return obj("totalMoney", round2(total), "comeinMoney", round2(comein), "userInviteList", tiers,
                "friendList", friendList, "ruleText", invite.get("ruleText"));
    }

    // ---- VIP orders

    private JsonElement placeOrder(JsonObject p) {
        JsonObject vip = null;
        for (JsonElement e : seed.getAsJsonObject("vip").getAsJsonArray("list")) {
            if (i(e.getAsJsonObject(), "id", 0) == i(p, "vipType", -1)) vip = e.getAsJsonObject();
        }
        if (vip == null) throw new ApiError("会员套餐不存在");
        boolean alipay = "alipay".equals(str(p, "type"));
        int id = orders.size() + 1;
        String orderNo = "VIP" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + String.format("%04d", id);
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        long timeStamp = System.currentTimeMillis() / 1000;
        String sign = alipay
                ? "out_trade_no=" + orderNo + "&total_amount=" + str(vip, "gold") + "&subject=" + str(vip, "name")
                : String.format("%08X%08X", (orderNo + nonce).hashCode(), Long.hashCode(timeStamp));
        orders.add(obj("id", id, "payType", alipay ? 1 : 2, "orderNo", orderNo, "vipType", vip.get("id"),
                "vipSource", i(p, "vipSource", 0), "gold", vip.get("gold"), "status", 0));
        return obj("id", id, "payType", alipay ? 1 : 2, "orderNo", orderNo, "prepayId", alipay ? null : "wx" + timeStamp + id,
                "sign", sign, "noncestr", nonce, "timeStamp", timeStamp);
    }

    private JsonObject order(int payId) {
        if (payId < 1 || payId > orders.size()) throw new ApiError("订单不存在");
        return orders.get(payId - 1);
    }

    /** {id, orderNo, payType, status 0 unpaid / 1 paid, vip, vipEndTime}. */
    private JsonElement checkOrder(int payId) {
        JsonObject o = order(payId);
        return obj("id", payId, "orderNo", o.get("orderNo"), "payType", o.get("payType"), "status", o.get("status"),
                "vip", user.get("vip"), "vipEndTime", user.get("vipEndTime"));
    }

    /** The payment service reports the order paid: the user becomes VIP for the plan's cycle. */
    public void markPaid(int payId) {
        JsonObject o = order(payId);
        if (i(o, "status", 0) == 1) return;
        o.addProperty("status", 1);
        JsonObject vip = null;
        for (JsonElement e : seed.getAsJsonObject("vip").getAsJsonArray("list")) {
            if (i(e.getAsJsonObject(), "id", 0) == i(o, "vipType", 0)) vip = e.getAsJsonObject();
        }
        Calendar end = Calendar.getInstance();
        long current = millis(str(user, "vipEndTime"));
        if (current > end.getTimeInMillis()) end.setTimeInMillis(current);
        int unit = i(vip, "cycle", 1);
        end.add(unit == 3 ? Calendar.YEAR : unit == 2 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, i(vip, "cycleValue", 1));
        user.addProperty("vip", 1);
        user.addProperty("vipEndTime", fmt.format(end.getTime()));
    }

    /** VipUserBean: the users who bought VIP with what they earned more, their average and the raise over their income. */
    private JsonElement vipUsers() {
        JsonArray list = new JsonArray();
        double income = 0, more = 0;
        for (JsonElement e : seed.getAsJsonArray("vipUsers")) {
            JsonObject u = e.getAsJsonObject();
            income += u.get("income").getAsDouble();
            more += u.get("moreMoney").getAsDouble();
            list.add(obj("nickName", u.get("nickName"), "avatar", u.get("avatar"), "moreMoney", u.get("moreMoney")));
        }
        return obj("list", list, "percentage", Math.round(more * 100 / income) + "%",
                "moreMoney", String.format(Locale.US, "%.2f", more / list.size()));
    }

    // ---- helpers

    private int uid() {
        return i(user, "id", 0);
    }

    private String now() {
        return fmt.format(new Date());
    }

    private long millis(String time) {
        try {
            return time == null || time.isEmpty() ? 0 : fmt.parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static List<JsonElement> newestFirst(List<JsonObject> list) {
        List<JsonElement> copy = new ArrayList<JsonElement>(list);
        Collections.reverse(copy);
        return copy;
    }

    /** {total, size, data} for the 1-based "page" of "size" items. */
    private static JsonObject page(JsonObject p, List<JsonElement> all) {
        int page = Math.max(1, i(p, "page", 1));
        int size = Math.max(1, i(p, "size", 10));
        JsonArray data = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) data.add(all.get(k));
        return obj("total", all.size(), "size", size, "data", data);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static int i(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return def;
        return (int) e.getAsDouble();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A JSON object from key/value pairs; values are JsonElements, numbers, strings or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            JsonElement e = v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString());
            o.add((String) kv[k], e);
        }
        return o;
    }
}
