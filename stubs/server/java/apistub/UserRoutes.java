// Stand-in for the app's backend: devices, SMS codes, logins, the user's profile, tasks and
// points, daily sign-in; account and security (passwords, phone, linked accounts, deletion),
// QR login of the web site.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static apistub.Data.intOf;
import static apistub.Data.str;

final class UserRoutes {

    private final Data data;

    private UserRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        UserRoutes r = new UserRoutes(data);
        server.route("POST", "uc/v1/device", r::device);
        server.route("GET", "uc/v1/lastactive", r::lastActive);
        server.route("POST", "uc/v2/msg/send", r::sendCode);
        server.route("POST", "v2/common/send_sms_code", r::sendCode); // the site-live booking's code
        server.route("POST", "uc/v1/login_app", r::login);
        server.route("POST", "uc/v2/once_login", r::oneKeyLogin);
        server.route("POST", "uc/v1/account/login_app", r::accountLogin);
        server.route("POST", "uc/v1/loginout", r::logout);
        server.route("POST", "uc/v1/third/party/login_app", r::thirdLogin);
        server.route("POST", "uc/v1/third/party/phone_app", r::thirdBindPhone);
        server.route("POST", "score/v1/speed_recommend", r::speedRecommend);
        server.route("POST", "score/v1/finishtask", r::finishTask);
        server.route("GET", "uc/v1/profile", r::profile);
        server.route("POST", "score/v1/set_system_notice", r::setSystemNotice);
        server.route("GET", "score/v1/sign_status", r::signStatus);
        server.route("GET", "score/v1/single_list", r::signList);
        server.route("POST", "score/v1/sign", r::sign);
        server.route("GET", "v1/warranty/mine_basicinfo", r::homeInfo);
        server.route("POST", "uc/v1/modify/forgetpwd", r::resetPassword);
        server.route("POST", "v2/user/editpwd", r::modifyPassword);
        server.route("POST", "uc/v1/bindphone", r::modifyPhone);
        server.route("GET", "uc/v1/user/third/party/getaccountinfo", r::thirdInfo);
        server.route("POST", "uc/v1/user/thrid/party/account", r::thirdBind);
        server.route("POST", "uc/v1/user/thrid/party/undo", r::thirdUnbind);
        server.route("POST", "uc/v1/user/cancel", r::cancelAccount);
        server.route("GET", "uc/v1/qrcode/create", r::qrCodeCreate);
        server.route("POST", "uc/v1/qrcode/scan", r::qrCodeScan);
        server.route("GET", "uc/v1/qrcode/status", r::qrCodeStatus);
    }

    /** A device's first start without a login: counted by channel. */
    private JsonElement device(Call call) {
        JsonObject device = new JsonObject();
        device.addProperty("channel", call.channel);
        device.addProperty("time", Data.now());
        data.state("devices").add(device);
        return null;
    }

    private JsonElement lastActive(Call call) throws ApiError {
        data.requireUser(call).addProperty("last_active", Data.now());
        return null;
    }

    private JsonElement sendCode(Call call) throws ApiError {
        String phone = call.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw ApiError.badParam("请输入正确的手机号");
        }
        data.sendSmsCode(phone);
        return null;
    }

    /** Phone + SMS code; an unknown phone registers. */
    private JsonElement login(Call call) throws ApiError {
        String phone = call.get("phone");
        data.takeSmsCode(phone, call.get("verify_code"));
        return data.login(userForPhone(phone, call.body));
    }

    /** The carrier's token stands for the phone number. */
    private JsonElement oneKeyLogin(Call call) throws ApiError {
        String phone = data.phoneOfCarrierToken(str(call.object("flash_blue"), "token"));
        if (phone == null) {
            throw ApiError.refused("一键登录失败，请使用其他方式登录");
        }
        return data.login(userForPhone(phone, call.object("user")));
    }

    private JsonElement accountLogin(Call call) throws ApiError {
        JsonObject user = data.userByPhone(call.get("user_name"));
        String password = call.get("user_pwd");
        if (user == null || password == null || !password.equals(str(user, "password"))) {
            throw ApiError.refused("账号或密码错误");
        }
        data.applyProfile(user, call.body);
        return data.login(user);
    }

    /** Ends the request's session. */
    private JsonElement logout(Call call) throws ApiError {
        data.requireUser(call);
        data.endSession(call.token);
        return null;
    }

    /** A known third-party account logs in (success_code 1); an unknown one must bind a phone (2). */
    private JsonElement thirdLogin(Call call) {
        JsonObject user = userOfThird(call.get("uid"), call.get("third_type"));
        JsonObject answer;
        if (user == null) {
            answer = new JsonObject();
            answer.addProperty("success_code", 2);
        } else {
            data.applyProfile(user, call.body);
            answer = data.login(user);
            answer.addProperty("success_code", 1);
        }
        return answer;
    }

    private JsonElement thirdBindPhone(Call call) throws ApiError {
        String phone = call.get("phone");
        data.takeSmsCode(phone, call.get("verify_code"));
        boolean known = data.userByPhone(phone) != null;
        JsonObject user = userForPhone(phone, call.body);
        if (!known) {
            if (call.get("third_nick_name") != null) {
                user.addProperty("nick_name", call.get("third_nick_name"));
            }
            if (call.get("avatar") != null) {
                user.addProperty("logo", call.get("avatar"));
            }
        }
        linkThird(user, call.get("uid"), call.get("third_type"), call.get("open_id"), call.get("third_nick_name"));
        return data.login(user);
    }

    private JsonObject userForPhone(String phone, JsonObject profile) {
        JsonObject user = data.userByPhone(phone);
        if (user == null) {
            user = data.createUser(phone);
        }
        data.applyProfile(user, profile);
        return user;
    }

    private JsonObject userOfThird(String uid, String type) {
        JsonObject third = Data.first(data.find("third_accounts", t -> uid != null && uid.equals(str(t, "uid"))
                && String.valueOf(type).equals(str(t, "third_type"))));
        return third == null ? null : data.userById(str(third, "user_id"));
    }

    /** The user's linked account of one platform (1 WeChat, 2 Weibo, 3 QQ), or null. */
    private JsonObject thirdOf(JsonObject user, String type) {
        return Data.first(data.find("third_accounts", t -> str(user, "user_id").equals(str(t, "user_id"))
                && String.valueOf(type).equals(str(t, "third_type"))));
    }

    private void linkThird(JsonObject user, String uid, String type, String openId, String nickName) {
        JsonObject third = new JsonObject();
        third.addProperty("user_id", str(user, "user_id"));
        third.addProperty("uid", uid);
        third.addProperty("third_type", type);
        third.addProperty("open_id", openId);
        third.addProperty("nick_name", nickName);
        data.state("third_accounts").add(third);
    }

    // ---- account and security ----

    /** Forgotten password: a reset code sent to the account's phone sets a new one. */
    private JsonElement resetPassword(Call call) throws ApiError {
        String phone = call.get("phone");
        String password = call.get("user_pwd");
        JsonObject user = data.userByPhone(phone);
        if (user == null) {
            throw ApiError.refused("该手机号未注册");
        }
        checkPassword(password);
        if (!password.equals(call.get("user_pwd_confirm"))) {
            throw ApiError.badParam("两次输入的密码不一致");
        }
        data.takeSmsCode(phone, call.get("verify_code"));
        user.addProperty("password", password);
        return null;
    }

    private JsonElement modifyPassword(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String old = str(user, "password");
        if (old == null || !old.equals(call.get("old_pwd"))) {
            throw ApiError.refused("旧密码错误");
        }
        checkPassword(call.get("pwd"));
        user.addProperty("password", call.get("pwd"));
        return null;
    }

    private static void checkPassword(String password) throws ApiError {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw ApiError.badParam("密码为6-20位");
        }
    }

    /** A new phone for the account, proven by a code sent to it; one account per phone. */
    private JsonElement modifyPhone(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String phone = call.get("phone");
        JsonObject holder = data.userByPhone(phone);
        if (holder != null) {
            throw ApiError.refused(holder == user ? "新手机号不能与原手机号相同" : "该手机号已绑定其他账号");
        }
        data.takeSmsCode(phone, call.get("verify_code"));
        user.addProperty("phone", phone);
        return null;
    }

    private JsonElement thirdInfo(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject info = new JsonObject();
        String[][] platforms = {{"1", "wx"}, {"2", "weibo"}, {"3", "qq"}};
        for (String[] platform : platforms) {
            JsonObject third = thirdOf(user, platform[0]);
            info.addProperty("is_" + platform[1], third == null ? 2 : 1);
            if (third != null) {
                info.addProperty(platform[1] + "_name", str(third, "nick_name"));
            }
        }
        return info;
    }

    /** Links a platform account to the user; one of each platform, and not one linked elsewhere. */
    private JsonElement thirdBind(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String uid = call.get("uid");
        String type = call.get("third_type");
        if (uid == null || uid.isEmpty() || thirdOf(user, type) != null) {
            throw ApiError.refused("已绑定该平台账号");
        }
        if (userOfThird(uid, type) != null) {
            throw ApiError.refused("该账号已绑定其他用户");
        }
        linkThird(user, uid, type, call.get("open_id"), call.get("third_nick_name"));
        return null;
    }

    private JsonElement thirdUnbind(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject third = thirdOf(user, call.get("third_type"));
        if (third == null) {
            throw ApiError.refused("未绑定该平台账号");
        }
        data.state("third_accounts").remove(third);
        return null;
    }

    /**
     * The account-deletion page (BASE_H5_URL/logout) confirms here: the user, their sessions and
     * linked accounts go; the app learns it from 3000003 on its next request.
     */
    private JsonElement cancelAccount(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = str(user, "user_id");
        data.expireSessions(str(user, "phone"));
        data.state("third_accounts").removeIf(t -> id.equals(str(t, "user_id")));
        data.state("users").remove(user);
        return null;
    }

    // ---- QR login of the web site: the page gets a code, the app scans then confirms it ----

    private JsonElement qrCodeCreate(Call call) {
        JsonObject code = new JsonObject();
        code.addProperty("uniq", data.newId());
        code.addProperty("status", "NEW");
        data.state("qrcodes").add(code);
        return code.deepCopy();
    }

    /** SCANNED takes a new code for the user; CONFIRMED only follows that user's SCANNED. */
    private JsonElement qrCodeScan(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject code = qrCode(call.get("uniq"));
        String status = call.get("status");
        if ("SCANNED".equals(status) && "NEW".equals(str(code, "status"))) {
            code.addProperty("user_id", str(user, "user_id"));
        } else if (!"CONFIRMED".equals(status) || !"SCANNED".equals(str(code, "status"))
                || !str(user, "user_id").equals(str(code, "user_id"))) {
            throw ApiError.refused("二维码已失效，请刷新后重试");
        }
        code.addProperty("status", status);
        return null;
    }

    /** The web page polls its code; once confirmed it gets a session of the user. */
    private JsonElement qrCodeStatus(Call call) throws ApiError {
        JsonObject code = qrCode(call.get("uniq"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", str(code, "status"));
        if ("CONFIRMED".equals(str(code, "status"))) {
            answer.add("login", data.login(data.userById(str(code, "user_id"))));
        }
        return answer;
    }

    private JsonObject qrCode(String uniq) throws ApiError {
        JsonObject code = Data.first(data.find("qrcodes", c -> uniq != null && uniq.equals(str(c, "uniq"))));
        if (code == null) {
            throw ApiError.refused("二维码已失效，请刷新后重试");
        }
        return code;
    }

    /** Right after a login: the user's survey choices go to the recommendation queue. */
    private JsonElement speedRecommend(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", str(user, "user_id"));
        entry.addProperty("decoration_type", str(user, "decoration_type"));
        entry.addProperty("decoration_stage", str(user, "decoration_stage"));
        entry.addProperty("time", Data.now());
        data.state("speed_recommends").add(entry);
        return null;
    }

    /** Points (and growth) for a task, up to the task's daily times. */
    private JsonElement finishTask(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        int taskId = call.getInt("task_id", -1);
        JsonObject task = Data.first(data.content("tasks").stream()
                .filter(t -> intOf(t, "task_id") == taskId).toList());
        if (task == null) {
            throw ApiError.badParam("任务不存在");
        }
        String userId = str(user, "user_id");
        String today = Data.today();
        int doneToday = data.find("task_records", t -> userId.equals(str(t, "user_id"))
                && intOf(t, "task_id") == taskId && today.equals(str(t, "date"))).size();
        if (doneToday < intOf(task, "daily_times")) {
            JsonObject record = new JsonObject();
            record.addProperty("user_id", userId);
            record.addProperty("task_id", taskId);
            record.addProperty("to_id", call.get("to_id"));
            record.addProperty("date", today);
            data.state("task_records").add(record);
            user.addProperty("score", intOf(user, "score") + intOf(task, "score"));
            user.addProperty("growth", intOf(user, "growth") + intOf(task, "growth"));
        }
        return null;
    }

    private JsonElement profile(Call call) throws ApiError {
        return data.publicUser(data.requireUser(call));
    }

    private JsonElement setSystemNotice(Call call) throws ApiError {
        data.requireUser(call).addProperty("is_open_notice", call.getInt("is_open", -1) == 1 ? 1 : -1);
        return null;
    }

    // ---- daily sign-in: a cycle of settings.sign_in_days; a missed day starts it again ----

    private JsonElement signStatus(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject status = new JsonObject();
        status.addProperty("is_sign_self", signed(user, LocalDate.now()) ? 1 : 2);
        status.addProperty("is_sign_notice", intOf(user, "is_sign_notice") == 1 ? 1 : 2);
        JsonObject team = PointsRoutes.teamOf(data, str(user, "user_id"));
        boolean otherSigned = false;
        if (team != null) {
            for (JsonElement member : team.getAsJsonArray("members")) {
                JsonObject other = data.userById(member.getAsString());
                if (other != null && !str(other, "user_id").equals(str(user, "user_id"))) {
                    otherSigned = signed(other, LocalDate.now());
                    JsonObject profile = new JsonObject();
                    profile.addProperty("nickname", str(other, "nick_name"));
                    profile.addProperty("avatar", str(other, "logo"));
                    status.add("group_profile", profile);
                }
            }
        }
        status.addProperty("is_sign_group", otherSigned ? 1 : 2);
        status.addProperty("is_group", team != null ? 1 : 2);
        status.addProperty("is_completed", team != null && PointsRoutes.completed(data, team) ? 1 : 2);
        status.addProperty("is_reward_group", team != null && intOf(team, "rewarded") == 1 ? 1 : 2);
        return status;
    }

    /** The days of the current cycle, today among them. */
    private JsonElement signList(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonArray days = data.settings().getAsJsonArray("sign_in_days");
        LocalDate start = LocalDate.now().minusDays(cycleDay(user));
        JsonArray list = new JsonArray();
        for (int i = 0; i < days.size(); i++) {
            JsonObject day = days.get(i).getAsJsonObject();
            LocalDate date = start.plusDays(i);
            JsonObject entry = new JsonObject();
            entry.addProperty("date", date.toString());
            entry.addProperty("is_sign", signed(user, date) ? 1 : 0);
            entry.addProperty("cur_circle", i + 1);
            entry.addProperty("circle", days.size());
            entry.addProperty("common_score", intOf(day, "common_score"));
            entry.addProperty("extra_score", intOf(day, "extra_score"));
            entry.addProperty("score", intOf(day, "common_score") + intOf(day, "extra_score"));
            entry.addProperty("sum_score", intOf(day, "common_score") + intOf(day, "extra_score"));
            list.add(entry);
        }
        return list;
    }

    private JsonElement sign(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        if (signed(user, LocalDate.now())) {
            throw ApiError.refused("今天已经签到过了");
        }
        JsonArray days = data.settings().getAsJsonArray("sign_in_days");
        int day = cycleDay(user);
        JsonObject today = days.get(day).getAsJsonObject();
        JsonObject next = days.get((day + 1) % days.size()).getAsJsonObject();
        int points = intOf(today, "common_score") + intOf(today, "extra_score");
        JsonObject record = new JsonObject();
        record.addProperty("user_id", str(user, "user_id"));
        record.addProperty("date", Data.today());
        data.state("signs").add(record);
        user.addProperty("score", intOf(user, "score") + points);
        JsonObject answer = new JsonObject();
        answer.addProperty("cur_score", String.valueOf(points));
        answer.addProperty("next_score", String.valueOf(intOf(next, "common_score") + intOf(next, "extra_score")));
        return answer;
    }

    private boolean signed(JsonObject user, LocalDate date) {
        String id = str(user, "user_id");
        return !data.find("signs", s -> id.equals(str(s, "user_id")) && date.toString().equals(str(s, "date"))).isEmpty();
    }

    /** Today's place in the cycle: the unbroken run of signed days before today. */
    private int cycleDay(JsonObject user) {
        int run = 0;
        while (signed(user, LocalDate.now().minusDays(run + 1))) {
            run++;
        }
        return run % data.settings().getAsJsonArray("sign_in_days").size();
    }

    /** The My tab's numbers: points, my home, what I published, liked, collected and follow. */
    private JsonElement homeInfo(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = str(user, "user_id");
        List<JsonObject> myPins = data.find("pins", p -> id.equals(str(p, "uuid")));
        int liked = 0;
        for (JsonObject pin : myPins) {
            liked += data.relationsTo("like", "pin", str(pin, "id")).size();
        }
        JsonObject focus = new JsonObject();
        focus.addProperty("myTopicNum", data.relationsOf(user, "follow", "topic").size());
        focus.addProperty("myDecorateNum", data.relationsOf(user, "follow", "company").size());
        focus.addProperty("myFocusNum", data.relationsOf(user, "follow", "user").size());
        focus.addProperty("myFansNum", data.relationsTo("follow", "user", id).size());
        JsonObject info = new JsonObject();
        info.addProperty("score", String.valueOf(intOf(user, "score")));
        JsonObject home = Data.first(data.find("homes", h -> id.equals(str(h, "user_id"))));
        if (home != null) {
            info.add("myhomeinfo", home);
        }
        info.addProperty("liked_num", liked);
        info.addProperty("like_num", data.relationsOf(user, "like", null).size());
        info.addProperty("collect_num", data.relationsOf(user, "collect", null).size());
        info.addProperty("fabu_num", myPins.size());
        info.add("focus_num", focus);
        return info;
    }
}
