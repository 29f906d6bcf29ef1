// Stand-in for the app's backend: point tasks, the sign-in reminder and team, the points mall and
// its redemptions, and the card centre.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static apistub.Data.intOf;
import static apistub.Data.str;

final class PointsRoutes {

    /** A draw with no chances left, and one in an activity that has ended. */
    private static final String NO_DRAWS = "4000603";
    private static final String ACTIVITY_ENDED = "4000605";
    private static final String NO_YOUKU_DRAWS = "4000701";

    /** The points mall's refusals the app shows in its own error dialog. */
    private static final String TOO_FEW_POINTS = "4000804";
    private static final String SOLD_OUT = "4000805";

    private final Data data;

    private PointsRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        PointsRoutes r = new PointsRoutes(data);
        server.route("GET", "score/v1/tasklist", r::taskList);
        server.route("GET", "score/v1/sign_notice", r::signNotice);
        server.route("POST", "score/v1/set_notice", r::setNotice);
        server.route("GET", "score/v1/group_list", r::groupList);
        server.route("POST", "score/v1/join_team", r::joinTeam);
        server.route("POST", "score/v1/quit_team", r::quitTeam);
        server.route("POST", "score/v1/reward", r::teamReward);
        server.route("GET", "mall/v1/poll_show", r::pollShow);
        server.route("GET", "mall/v1/goods_list", r::goodsList);
        server.route("POST", "mall/v1/change", r::change);
        server.route("GET", "mall/v1/change_record", r::changeRecord);
        server.route("GET", "mall/v4/card_tablist", r::cardTabs);
        server.route("GET", "mall/v3/card_list", r::cardList);
        server.route("GET", "mall/v1/card_detail", r::cardDetail);
        server.route("GET", "activity/v1/ninepalacesprizelist", r::prizeList);
        server.route("GET", "activity/v1/checkdrawnums", r::drawNums);
        server.route("POST", "activity/v1/ninepalaceslotteryInfo", r::draw);
        server.route("POST", "activity/v1/liangfang/userticket", r::userTicket);
        server.route("GET", "activity/v1/liangfang/pollingwinninglist", r::winners);
        server.route("GET", "activity/v1/youku_activity_info", r::youkuInfo);
        server.route("POST", "activity/v1/youku_ninepalaceslotteryInfo", r::youkuDraw);
        server.route("GET", "activity/v1/youku_pollingwinninglist", r::youkuWinners);
    }

    // ---- point tasks: content "point_tasks" by type; progress from what the user has done ----

    private JsonElement taskList(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        int type = call.getInt("type", 1);
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : data.content("point_tasks")) {
            if (intOf(task, "task_type") == type) {
                tasks.add(withProgress(user, task));
            }
        }
        return Data.array(tasks);
    }

    /** The task with had_did: what the user has done towards it (today, for repeatable ones). */
    private JsonObject withProgress(JsonObject user, JsonObject task) {
        String id = str(user, "user_id");
        String today = Data.today();
        String done = str(task, "done_by");
        int had;
        if ("sign".equals(done)) {
            had = data.find("signs", s -> id.equals(str(s, "user_id")) && today.equals(str(s, "date"))).size();
        } else if ("home".equals(done)) {
            had = data.find("homes", h -> id.equals(str(h, "user_id"))).size();
        } else if ("tags".equals(done)) {
            had = "1".equals(str(user, "had_charactertags")) ? 1 : 0;
        } else if ("notice".equals(done)) {
            had = intOf(user, "is_open_notice") == 1 ? 1 : 0;
        } else {
            int taskId = intOf(task, "task_id");
            had = data.find("task_records", t -> id.equals(str(t, "user_id")) && intOf(t, "task_id") == taskId
                    && today.equals(str(t, "date"))).size();
        }
        task.remove("done_by");
        task.addProperty("had_did", Math.min(had, intOf(task, "need_did")));
        return task;
    }

    // ---- the sign-in reminder ----

    /** A notice for the sign-in page: my team's challenge failed (a member missed yesterday); none otherwise. */
    private JsonElement signNotice(Call call) throws ApiError {
        JsonObject team = teamOf(str(data.requireUser(call), "user_id"));
        JsonObject notice = new JsonObject();
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        if (team != null && str(team, "since").compareTo(yesterday) <= 0) {
            for (JsonElement member : team.getAsJsonArray("members")) {
                if (data.find("signs", x -> member.getAsString().equals(str(x, "user_id"))
                        && yesterday.equals(str(x, "date"))).isEmpty()) {
                    notice.addProperty("msg", "队友昨天没有签到，挑战失败了，再接再厉吧");
                }
            }
        }
        return notice;
    }

    private JsonElement setNotice(Call call) throws ApiError {
        data.requireUser(call).addProperty("is_sign_notice", call.getInt("is_open", -1) == 1 ? 1 : -1);
        return null;
    }

    // ---- sign-in teams (state "teams": {id, members: [user ids], rewarded}), two to a team ----

    private JsonObject teamOf(String userId) {
        return teamOf(data, userId);
    }

    /** The team this user is in, or null (also for the sign-in status). */
    static JsonObject teamOf(Data data, String userId) {
        return Data.first(data.find("teams", t -> t.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(userId))));
    }

    /** Whether every member has signed in on each day of a whole cycle up to today. */
    static boolean completed(Data data, JsonObject team) {
        int cycle = data.settings().getAsJsonArray("sign_in_days").size();
        for (JsonElement member : team.getAsJsonArray("members")) {
            String id = member.getAsString();
            for (int day = 0; day < cycle; day++) {
                String date = java.time.LocalDate.now().minusDays(day).toString();
                if (data.find("signs", x -> id.equals(str(x, "user_id")) && date.equals(str(x, "date"))).isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Today's sign-in of each member of my team; none outside a team. */
    private JsonElement groupList(Call call) throws ApiError {
        JsonObject team = teamOf(str(data.requireUser(call), "user_id"));
        JsonArray list = new JsonArray();
        if (team != null) {
            for (JsonElement member : team.getAsJsonArray("members")) {
                String id = member.getAsString();
                JsonObject day = new JsonObject();
                day.addProperty("date", Data.today());
                day.addProperty("is_sign", data.find("signs", x -> id.equals(str(x, "user_id"))
                        && Data.today().equals(str(x, "date"))).isEmpty() ? 0 : 1);
                list.add(day);
            }
        }
        return list;
    }

    /** Joins the inviter's team (made on the first join); not oneself, not when in a team, not a full one. */
    private JsonElement joinTeam(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = str(user, "user_id");
        JsonObject inviter = data.userById(call.get("inviter"));
        if (inviter == null || id.equals(str(inviter, "user_id"))) {
            throw ApiError.refused("邀请口令无效");
        }
        if (teamOf(id) != null) {
            throw ApiError.refused("你已经在挑战队中了");
        }
        JsonObject team = teamOf(str(inviter, "user_id"));
        if (team == null) {
            team = new JsonObject();
            team.addProperty("id", data.newId());
            JsonArray members = new JsonArray();
            members.add(str(inviter, "user_id"));
            team.add("members", members);
            team.addProperty("rewarded", 0);
            team.addProperty("since", Data.today());
            data.state("teams").add(team);
        } else if (team.getAsJsonArray("members").size() >= 2) {
            throw ApiError.refused("该挑战队已满员");
        }
        team.getAsJsonArray("members").add(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("alert", "你已加入" + str(inviter, "nick_name") + "的签到挑战队");
        return answer;
    }

    private JsonElement quitTeam(Call call) throws ApiError {
        String id = str(data.requireUser(call), "user_id");
        JsonObject team = teamOf(id);
        if (team == null) {
            throw ApiError.refused("你还没有加入挑战队");
        }
        data.state("teams").remove(team);
        return null;
    }

    /** The team reward: once, when both members have signed in every day of a whole cycle. */
    private JsonElement teamReward(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject team = teamOf(str(user, "user_id"));
        if (team == null) {
            throw ApiError.refused("你还没有加入挑战队");
        }
        if (!completed(data, team)) {
            throw ApiError.refused("挑战还未完成");
        }
        if (intOf(team, "rewarded") == 1) {
            throw ApiError.refused("奖励已领取");
        }
        team.addProperty("rewarded", 1);
        for (JsonElement member : team.getAsJsonArray("members")) {
            JsonObject m = data.userById(member.getAsString());
            m.addProperty("score", intOf(m, "score") + intOf(data.settings(), "team_reward"));
        }
        return null;
    }

    // ---- the points mall (content "mall_goods"; state "redemptions") ----

    /** The latest redemptions as ticker lines. */
    private JsonElement pollShow(Call call) {
        JsonArray lines = new JsonArray();
        List<JsonObject> all = data.state("redemptions");
        for (int i = all.size() - 1; i >= 0 && lines.size() < 10; i--) {
            JsonObject r = all.get(i);
            JsonObject user = data.userById(str(r, "user_id"));
            lines.add((user == null ? "" : str(user, "nick_name")) + " 兑换了 " + str(r, "name"));
        }
        return lines;
    }

    private JsonElement goodsList(Call call) {
        return Data.page(data.content("mall_goods"), call.page(), 10);
    }

    /** Redeems num of a gift: enough points, the gift's grade, stock, and an own address for goods (type 1). */
    private JsonElement change(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String goodId = call.get("id");
        JsonObject good = Data.first(data.content("mall_goods").stream().filter(g -> str(g, "id").equals(goodId)).toList());
        if (good == null) {
            throw ApiError.refused("商品不存在");
        }
        int num = Math.max(1, call.getInt("num", 1));
        String id = str(user, "user_id");
        int taken = data.find("redemptions", r -> goodId.equals(str(r, "good_id"))).stream()
                .mapToInt(r -> intOf(r, "num")).sum();
        if (taken + num > intOf(good, "stock")) {
            throw new ApiError(SOLD_OUT, "库存不足");
        }
        int cost = intOf(good, "score") * num;
        if (intOf(user, "score") < cost) {
            throw new ApiError(TOO_FEW_POINTS, "积分不足");
        }
        if (intOf(data.publicUser(user), "level") < intOf(good, "grade")) {
            throw ApiError.refused("等级不足");
        }
        if (intOf(good, "type") == 1) {
            String addressId = call.get("address_id");
            if (data.find("addresses", a -> id.equals(str(a, "user_id")) && str(a, "id").equals(addressId)).isEmpty()) {
                throw ApiError.badParam("请选择收货地址");
            }
        }
        user.addProperty("score", intOf(user, "score") - cost);
        JsonObject record = new JsonObject();
        record.addProperty("user_id", id);
        record.addProperty("good_id", goodId);
        record.addProperty("name", str(good, "name"));
        record.addProperty("num", num);
        record.addProperty("score_sum", cost);
        record.addProperty("address_id", call.get("address_id"));
        record.addProperty("change_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        data.state("redemptions").add(record);
        if (intOf(good, "type") == 2) {
            for (int i = 0; i < num; i++) {
                JsonObject card = newCard(id, "1", str(good, "name"), 1);
                card.addProperty("money", str(good, "money"));
                card.addProperty("sub_money", str(good, "money"));
                card.addProperty("full_money", str(good, "full_money"));
                card.addProperty("gift", "");
                card.addProperty("rule", "满" + str(good, "full_money") + "元可用");
                card.addProperty("know", "积分商城兑换");
            }
        }
        return null;
    }

    private JsonElement changeRecord(Call call) throws ApiError {
        String id = str(data.requireUser(call), "user_id");
        List<JsonObject> mine = new ArrayList<>(data.find("redemptions", r -> id.equals(str(r, "user_id"))));
        java.util.Collections.reverse(mine);
        return Data.page(mine, call.page(), 10);
    }

    // ---- the card centre (state "cards": {card_id, user_id, tab_id, status, ...}; content "card_tabs") ----

    private List<JsonObject> cardsOf(JsonObject user) {
        String id = str(user, "user_id");
        return data.find("cards", c -> id.equals(str(c, "user_id")));
    }

    /** A usable card of the user, kept, valid for 90 days from today. */
    private JsonObject newCard(String userId, String tab, String name, int type) {
        JsonObject card = new JsonObject();
        card.addProperty("card_id", data.newId());
        card.addProperty("user_id", userId);
        card.addProperty("tab_id", tab);
        card.addProperty("status", 0);
        card.addProperty("card_name", name);
        card.addProperty("card_type", type);
        card.addProperty("start_time", Data.today());
        card.addProperty("end_time", java.time.LocalDate.now().plusDays(90).toString());
        card.add("card_imgurl", new JsonArray());
        data.state("cards").add(card);
        return card;
    }

    private JsonElement cardTabs(Call call) throws ApiError {
        List<JsonObject> mine = cardsOf(data.requireUser(call));
        List<JsonObject> tabs = data.content("card_tabs");
        for (JsonObject tab : tabs) {
            tab.addProperty("tab_count", mine.stream().filter(c -> str(c, "tab_id").equals(str(tab, "tab_id"))
                    && intOf(c, "status") == 0).count());
        }
        return Data.array(tabs);
    }

    /** status 0 usable, 1 used, 2 expired. */
    private JsonElement cardList(Call call) throws ApiError {
        String tab = call.get("tab_id");
        int status = call.getInt("status", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : cardsOf(data.requireUser(call))) {
            if ((tab == null || "0".equals(tab) || tab.equals(str(card, "tab_id"))) && intOf(card, "status") == status) {
                JsonObject copy = card.deepCopy();
                copy.remove("user_id");
                list.add(copy);
            }
        }
        return Data.array(list);
    }

    private JsonElement cardDetail(Call call) throws ApiError {
        String cardId = call.get("card_id");
        JsonObject card = Data.first(cardsOf(data.requireUser(call)).stream()
                .filter(c -> str(c, "card_id").equals(cardId)).toList());
        if (card == null) {
            throw ApiError.refused("卡券不存在");
        }
        JsonObject detail = card.deepCopy();
        detail.remove("user_id");
        return detail;
    }

    // ---- nine-grid lotteries: prizes in content "lottery_prizes" (by activity_id, key = grid
    // place); each user's chances in state "lottery_users" {user_id, activity_id, order_status
    // (2: measurement booked), draws}; wins in "lottery_wins" and as cards of tab "2" ----

    private JsonObject lotteryUser(JsonObject user, String activityId) {
        String id = str(user, "user_id");
        JsonObject entry = Data.first(data.find("lottery_users", u -> id.equals(str(u, "user_id"))
                && String.valueOf(activityId).equals(str(u, "activity_id"))));
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("user_id", id);
            entry.addProperty("activity_id", activityId);
            entry.addProperty("order_status", 1);
            entry.addProperty("draws", 0);
            data.state("lottery_users").add(entry);
        }
        return entry;
    }

    private List<JsonObject> prizesOf(String activityId) {
        return data.content("lottery_prizes").stream().filter(p -> String.valueOf(activityId).equals(str(p, "activity_id"))).toList();
    }

    private JsonElement prizeList(Call call) throws ApiError {
        List<JsonObject> prizes = prizesOf(call.get("activity_id"));
        if (prizes.isEmpty()) {
            throw ApiError.refused("活动不存在");
        }
        return Data.array(prizes);
    }

    /** activity_status 1 running, 2 ended (no prizes left). */
    private JsonElement drawNums(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject entry = lotteryUser(user, call.get("activity_id"));
        // a measurement booked since (zbfb/v1/fb/lf) moves the entry to status 2 with its chance
        if (intOf(entry, "order_status") == 1 && !data.find("orders", o -> "lf".equals(str(o, "kind"))
                && str(user, "user_id").equals(str(o, "user_id"))).isEmpty()) {
            entry.addProperty("order_status", 2);
            entry.addProperty("draws", intOf(entry, "draws") + 1);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("activity_status", prizesOf(call.get("activity_id")).isEmpty() ? 2 : 1);
        answer.addProperty("draw_nums", intOf(entry, "draws"));
        answer.addProperty("order_status", intOf(entry, "order_status"));
        return answer;
    }

    private JsonElement draw(Call call) throws ApiError {
        return drawPrize(data.requireUser(call), call.get("activity_id"), NO_DRAWS, "抽奖次数已用完");
    }

    /** Spends a chance on a random prize; the prize becomes a card of the user (and adds its cash to the user's won sum). */
    private JsonObject drawPrize(JsonObject user, String activityId, String noDraws, String noDrawsMessage) throws ApiError {
        List<JsonObject> prizes = prizesOf(activityId);
        if (prizes.isEmpty()) {
            throw new ApiError(ACTIVITY_ENDED, "活动已结束");
        }
        JsonObject entry = lotteryUser(user, activityId);
        if (intOf(entry, "draws") <= 0) {
            throw new ApiError(noDraws, noDrawsMessage);
        }
        entry.addProperty("draws", intOf(entry, "draws") - 1);
        JsonObject prize = prizes.get(new java.util.Random().nextInt(prizes.size()));
        JsonObject card = newCard(str(user, "user_id"), "2", str(prize, "prize_name"), 3);
        card.addProperty("gift", str(prize, "prize_name"));
        card.addProperty("rule", "中奖后90天内有效");
        card.addProperty("know", str(prize, "prize_name"));
        entry.addProperty("won", intOf(entry, "won") + intOf(prize, "money"));
        JsonObject win = new JsonObject();
        win.addProperty("activity_id", activityId);
        win.addProperty("nickname", str(user, "nick_name"));
        win.addProperty("cardname", str(prize, "prize_name"));
        data.state("lottery_wins").add(win);
        JsonObject shown = new JsonObject();
        shown.addProperty("thumb", str(prize, "thumb"));
        shown.addProperty("prize_name", str(prize, "prize_name"));
        JsonObject answer = new JsonObject();
        answer.addProperty("offset", str(prize, "key"));
        answer.add("prize", shown);
        answer.addProperty("thumb", str(prize, "thumb"));
        answer.addProperty("prize_name", str(prize, "prize_name"));
        return answer;
    }

    /** The app confirms the ticket of a draw; nothing more to keep. */
    private JsonElement userTicket(Call call) throws ApiError {
        data.requireUser(call);
        return null;
    }

    private JsonElement winners(Call call) {
        return winnersOf("33");
    }

    private JsonArray winnersOf(String activityId) {
        List<JsonObject> wins = new ArrayList<>(data.find("lottery_wins", w -> activityId.equals(str(w, "activity_id"))));
        java.util.Collections.reverse(wins);
        JsonArray list = new JsonArray();
        for (JsonObject win : wins.subList(0, Math.min(10, wins.size()))) {
            JsonObject line = new JsonObject();
            line.addProperty("nickname", str(win, "nickname"));
            line.addProperty("cardname", str(win, "cardname"));
            list.add(line);
        }
        return list;
    }

    // ---- the cash-coupon lottery (activity 34): chances and the cash won so far, with its tasks ----

    private JsonElement youkuInfo(Call call) throws ApiError {
        String activityId = call.get("activity_id");
        JsonObject user = data.user(call);
        JsonObject entry = user == null ? new JsonObject() : grantTaskChances(user, lotteryUser(user, activityId));
        JsonObject answer = new JsonObject();
        answer.addProperty("had_nums", intOf(entry, "draws"));
        answer.addProperty("had_score", intOf(entry, "won"));
        answer.addProperty("is_finish", prizesOf(activityId).isEmpty() ? 1 : 0);
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : data.content("youku_tasks")) {
            if (user != null) {
                withProgress(user, task);
            }
            task.remove("done_by");
            tasks.add(task);
        }
        answer.add("tasklist", Data.array(tasks));
        return answer;
    }

    private JsonElement youkuDraw(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        grantTaskChances(user, lotteryUser(user, call.get("activity_id")));
        return drawPrize(user, call.get("activity_id"), NO_YOUKU_DRAWS, "抽奖次数不足，完成任务可获得抽奖机会");
    }

    /** Each task done gives its score in chances, once (the entry keeps the tasks it was given for). */
    private JsonObject grantTaskChances(JsonObject user, JsonObject entry) {
        if (!entry.has("granted")) {
            entry.add("granted", new JsonArray());
        }
        JsonArray granted = entry.getAsJsonArray("granted");
        for (JsonObject task : data.content("youku_tasks")) {
            com.google.gson.JsonPrimitive taskId = new com.google.gson.JsonPrimitive(intOf(task, "task_id"));
            if (!granted.contains(taskId) && intOf(withProgress(user, task), "had_did") >= intOf(task, "need_did")) {
                granted.add(taskId);
                entry.addProperty("draws", intOf(entry, "draws") + intOf(task, "score"));
            }
        }
        return entry;
    }

    private JsonElement youkuWinners(Call call) {
        return winnersOf("34");
    }
}
