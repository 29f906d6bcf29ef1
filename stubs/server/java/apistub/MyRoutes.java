// Stand-in for the app's backend: the My tab's own pages (profile edits, personal tags, my home,
// feedback, delivery addresses, app version, member centre, decoration-site live, warranty).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static apistub.Data.intOf;
import static apistub.Data.str;

final class MyRoutes {

    /** Profile fields an edit may change; absent or empty ones stay as they are. */
    private static final String[] PROFILE_KEYS = {"nick_name", "sex", "province_id", "province_name", "city_id",
            "city_name", "area_id", "area_name", "logo", "birthday", "individuality_signature",
            "person_homepage_cover_url"};

    private final Data data;

    private MyRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        MyRoutes r = new MyRoutes(data);
        server.route("POST", "v3/user/edituserinfo", r::editUserInfo);
        server.route("POST", "v3/user/charactertags", r::characterTags);
        server.route("GET", "score/v1/getmyhome", r::getMyHome);
        server.route("GET", "score/v1/myhome_chooselist", r::chooseList);
        server.route("POST", "score/v1/savemyhome", r::saveMyHome);
        server.route("POST", "v3/user/feedback_submit", r::feedback);
        server.route("GET", "v1/user/myfeedbacklist", r::feedbackList);
        server.route("GET", "v1/user/feedback/getfeedbackreplycount", r::feedbackReplies);
        server.page("feedbackDetails", r::feedbackPage);
        for (java.util.Map.Entry<String, JsonElement> page : data.contentObject("h5_pages").entrySet()) {
            JsonObject text = page.getValue().getAsJsonObject();
            server.page(page.getKey(), call -> html(str(text, "title"), text.getAsJsonArray("paragraphs")));
        }
        server.route("GET", "mall/v1/addresslist", r::addressList);
        server.route("POST", "mall/v1/addaddress", r::addAddress);
        server.route("POST", "mall/v1/editaddress", r::editAddress);
        server.route("POST", "mall/v1/deladdress", r::delAddress);
        server.route("GET", "v2/city/getallcitylist", r::cityList);
        server.route("GET", "v2/version/versioninfo", r::version);
        server.route("GET", "v1/worksite/get_lastorder_status", r::lastOrderStatus);
        server.route("POST", "zbfb/v1/fb/worksite", r::bookWorksite);
        server.route("GET", "v1/worksite/live_detail", r::liveDetail);
        server.route("GET", "v1/worksite/info_list", r::liveInfoList);
        server.route("GET", "v1/warranty/warranty_status", r::warrantyStatus);
        server.route("GET", "v1/warranty/order_list", r::warrantyList);
        server.route("GET", "v1/warranty/order_detail", r::warrantyOrder);
        server.route("GET", "v1/warranty/application_detail", r::warrantyApplication);
        server.route("GET", "v1/warranty/getordercompany", r::warrantyCompanies);
        server.route("POST", "v1/warranty/apply_action", r::applyWarranty);
        server.route("GET", "score/v1/toplist", r::topList);
        server.route("GET", "score/v1/zxvideo", r::liveRoom);
        server.route("GET", "score/v1/designinspiration", r::inspiration);
        server.route("GET", "mall/v1/generousgifts", r::gifts);
    }

    // ---- profile and tags ----

    /** The app sends every field, "" for those it leaves as they are. */
    private JsonElement editUserInfo(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        for (String key : PROFILE_KEYS) {
            String value = call.get(key);
            if (value != null && !value.trim().isEmpty()) {
                user.addProperty(key, value.trim());
            }
        }
        return null;
    }

    /** Saves the chosen tags (ids), stage and type; answers what the profile now holds. */
    private JsonElement characterTags(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonElement favour = call.body.get("my_favour");
        if (favour == null || !favour.isJsonArray() || favour.getAsJsonArray().isEmpty()) {
            throw ApiError.badParam("请选择个性标签");
        }
        JsonArray tags = new JsonArray();
        for (JsonElement id : favour.getAsJsonArray()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", id.getAsString());
            tags.add(tag);
        }
        user.add("my_favour", favour.deepCopy());
        user.add("character_tags", tags);
        if (!"1".equals(str(user, "had_charactertags"))) {
            award(user, "tags");
        }
        user.addProperty("had_charactertags", "1");
        for (String key : new String[]{"decoration_stage", "decoration_type"}) {
            String value = call.get(key);
            if (value != null && !value.isEmpty()) {
                user.addProperty(key, value);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("character_tags", tags.deepCopy());
        answer.addProperty("had_charactertags", "1");
        answer.addProperty("decoration_stage", str(user, "decoration_stage"));
        answer.addProperty("decoration_type", str(user, "decoration_type"));
        return answer;
    }

    /** The points of the point tasks that this, done once, completes. */
    private void award(JsonObject user, String doneBy) {
        for (JsonObject task : data.content("point_tasks")) {
            if (doneBy.equals(str(task, "done_by"))) {
                user.addProperty("score", intOf(user, "score") + intOf(task, "score"));
            }
        }
    }

    // ---- my home (state "homes", one per user; the My tab reads it too) ----

    private JsonObject homeOf(JsonObject user) {
        String id = str(user, "user_id");
        return Data.first(data.find("homes", h -> id.equals(str(h, "user_id"))));
    }

    private JsonElement getMyHome(Call call) throws ApiError {
        JsonObject home = homeOf(data.requireUser(call));
        if (home == null) {
            return new JsonObject();
        }
        JsonObject answer = home.deepCopy();
        JsonObject area = Data.first(data.content("areas").stream()
                .filter(a -> str(a, "area_id").equals(str(home, "area_id"))).toList());
        if (area != null) {
            answer.add("area_info", placeOf(area, new JsonObject()));
        }
        return answer;
    }

    /** The choices of the home forms (My home, "I want this look"), the user's own marked is_choose 1, the rest -1. */
    private JsonElement chooseList(Call call) throws ApiError {
        JsonObject home = homeOf(data.requireUser(call));
        JsonObject lists = data.contentObject("home_choose_list");
        for (java.util.Map.Entry<String, JsonElement> list : lists.entrySet()) {
            for (JsonElement item : list.getValue().getAsJsonArray()) {
                JsonObject choice = item.getAsJsonObject();
                String value = home == null ? null : str(home, list.getKey());
                boolean chosen = value != null && (value.equals(str(choice, "name")) || value.equals(str(choice, "huxing")));
                choice.addProperty("is_choose", chosen ? 1 : -1);
            }
        }
        return lists;
    }

    /**
     * The form sends huxing, decoration_stage and fangshi as choice ids, the rest as text; the home
     * keeps names, as the form and the My tab show them. type 1: the first save, rewarded with the
     * "home" task's points; 2: a change.
     */
    private JsonElement saveMyHome(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String xiaoqu = call.get("xiaoqu");
        if (xiaoqu == null || xiaoqu.trim().isEmpty()) {
            throw ApiError.badParam("请填写小区名称");
        }
        JsonObject home = homeOf(user);
        boolean first = home == null;
        if (first) {
            home = new JsonObject();
            home.addProperty("id", data.newId());
            home.addProperty("user_id", str(user, "user_id"));
            home.addProperty("uuid", str(user, "user_id"));
            data.state("homes").add(home);
            award(user, "home");
        }
        home.addProperty("area_id", call.get("area_id"));
        JsonObject choices = data.contentObject("home_choose_list");
        for (String key : new String[]{"xiaoqu", "huxing", "mianji", "decoration_stage", "start", "fangshi",
                "leixing", "fengge", "yusuan"}) {
            String value = call.get(key);
            if (value != null && choices.has(key)) {
                for (JsonElement item : choices.getAsJsonArray(key)) {
                    JsonObject choice = item.getAsJsonObject();
                    if (value.equals(str(choice, "id"))) {
                        value = choice.has("huxing") ? str(choice, "huxing") : str(choice, "name");
                    }
                }
            }
            if (value != null) {
                home.addProperty(key, value);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", first ? 1 : 2);
        return answer;
    }

    // ---- feedback (state "feedbacks"; a reply is the server's, so the seed carries one) ----

    private JsonElement feedback(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String content = call.get("content");
        if (content == null || content.trim().isEmpty()) {
            throw ApiError.badParam("请填写反馈内容");
        }
        JsonObject record = new JsonObject();
        record.addProperty("feedback_id", data.newId());
        record.addProperty("user_id", str(user, "user_id"));
        record.addProperty("feedback_leixing", call.get("leixing"));
        record.addProperty("feedback_content", content);
        record.addProperty("phone", call.get("phone"));
        JsonElement imgs = call.body.get("imgs");
        record.add("feedback_imgs", imgs != null && imgs.isJsonArray() ? imgs.deepCopy() : new JsonArray());
        record.addProperty("is_reply", 0);
        data.state("feedbacks").add(0, record);
        return null;
    }

    private List<JsonObject> feedbacksOf(JsonObject user) {
        String id = str(user, "user_id");
        return data.find("feedbacks", f -> id.equals(str(f, "user_id")));
    }

    private JsonElement feedbackList(Call call) throws ApiError {
        return Data.page(feedbacksOf(data.requireUser(call)), call.page(), 10);
    }

    /** mark 1 while a reply is unread. */
    private JsonElement feedbackReplies(Call call) throws ApiError {
        JsonObject answer = new JsonObject();
        answer.addProperty("mark", feedbacksOf(data.requireUser(call)).stream()
                .anyMatch(f -> intOf(f, "is_reply") == 1) ? 1 : 0);
        return answer;
    }

    /** One feedback of the page's user and the reply to it; seen, its reply is no longer new (is_reply 2). */
    private String feedbackPage(Call call) throws ApiError {
        String id = call.get("id");
        JsonObject record = Data.first(feedbacksOf(data.requireUser(call)).stream().filter(f -> str(f, "feedback_id").equals(id)).toList());
        if (record == null) {
            throw ApiError.refused("反馈不存在");
        }
        JsonArray lines = new JsonArray();
        lines.add(str(record, "feedback_leixing") + "：" + str(record, "feedback_content"));
        lines.add(intOf(record, "is_reply") == 0 ? "暂无回复" : "回复：" + str(record, "reply"));
        if (intOf(record, "is_reply") == 1) {
            record.addProperty("is_reply", 2);
        }
        return html("反馈详情", lines);
    }

    /** A plain page: the title and one paragraph a line, HTML-escaped. */
    private static String html(String title, JsonArray paragraphs) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        for (JsonElement paragraph : paragraphs) {
            page.append("<p>").append(escape(paragraph.getAsString())).append("</p>");
        }
        return page.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- delivery addresses (state "addresses"; province/city/area names from content "areas") ----

    private List<JsonObject> addressesOf(JsonObject user) {
        String id = str(user, "user_id");
        return data.find("addresses", a -> id.equals(str(a, "user_id")));
    }

    private JsonElement addressList(Call call) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject address : addressesOf(data.requireUser(call))) {
            JsonObject copy = address.deepCopy();
            copy.remove("user_id");
            list.add(copy);
        }
        list.sort((a, b) -> intOf(b, "is_default") - intOf(a, "is_default"));
        return Data.array(list);
    }

    private JsonElement addAddress(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject address = new JsonObject();
        address.addProperty("id", data.newId());
        address.addProperty("user_id", str(user, "user_id"));
        fillAddress(address, call, addressesOf(user));
        data.state("addresses").add(address);
        return null;
    }

    private JsonElement editAddress(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject address = ownAddress(user, call.get("id"));
        fillAddress(address, call, addressesOf(user));
        return null;
    }

    private JsonElement delAddress(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        data.state("addresses").remove(ownAddress(user, call.get("id")));
        return null;
    }

    /** Provinces with their cities and districts, as the address pickers read them. */
    private JsonElement cityList(Call call) {
        java.util.Map<String, JsonObject> provinces = new java.util.LinkedHashMap<>();
        java.util.Map<String, JsonObject> cities = new java.util.HashMap<>();
        for (JsonObject area : data.content("areas")) {
            JsonObject province = provinces.computeIfAbsent(str(area, "province_id"), k -> {
                JsonObject p = new JsonObject();
                p.addProperty("code", k);
                p.addProperty("region", str(area, "provice_name"));
                p.add("regionEntitys", new JsonArray());
                return p;
            });
            JsonObject city = cities.computeIfAbsent(str(area, "city_id"), k -> {
                JsonObject c = new JsonObject();
                c.addProperty("code", k);
                c.addProperty("region", str(area, "city_name"));
                c.add("area", new JsonArray());
                province.getAsJsonArray("regionEntitys").add(c);
                return c;
            });
            JsonObject district = new JsonObject();
            district.addProperty("code", str(area, "area_id"));
            district.addProperty("region", str(area, "area_name"));
            city.getAsJsonArray("area").add(district);
        }
        return Data.array(new ArrayList<>(provinces.values()));
    }

    private JsonObject ownAddress(JsonObject user, String id) throws ApiError {
        JsonObject address = Data.first(addressesOf(user).stream().filter(a -> str(a, "id").equals(id)).toList());
        if (address == null) {
            throw ApiError.refused("地址不存在");
        }
        return address;
    }

    /** name, tel, full_address and a known area are required; a default one clears the others'. */
    private void fillAddress(JsonObject address, Call call, List<JsonObject> all) throws ApiError {
        String name = call.get("name");
        String tel = call.get("tel");
        String full = call.get("full_address");
        if (name == null || name.trim().isEmpty() || full == null || full.trim().isEmpty()) {
            throw ApiError.badParam("请填写完整的收货信息");
        }
        if (tel == null || !tel.matches("1\\d{10}")) {
            throw ApiError.badParam("请输入正确的手机号");
        }
        JsonObject area = Data.first(data.content("areas").stream()
                .filter(a -> str(a, "area_id").equals(call.get("area"))).toList());
        if (area == null) {
            throw ApiError.badParam("请选择所在地区");
        }
        address.addProperty("name", name);
        address.addProperty("tel", tel);
        placeOf(area, address);
        address.addProperty("full_address", full);
        boolean isDefault = call.getInt("is_default", 0) == 1 || all.isEmpty();
        if (isDefault) {
            all.forEach(a -> a.addProperty("is_default", 0));
        }
        address.addProperty("is_default", isDefault ? 1 : 0);
    }

    // ---- app version: the newest release of a category ----

    private JsonElement version(Call call) throws ApiError {
        int category = call.getInt("category", 1);
        JsonObject release = Data.first(data.content("app_versions").stream()
                .filter(v -> intOf(v, "category") == category).toList());
        if (release == null) {
            throw ApiError.refused("暂无版本信息");
        }
        release.remove("category");
        return release;
    }

    // ---- decoration site and warranty: the user's orders (state "orders") ----

    private List<JsonObject> ordersOf(String tel) {
        return data.find("orders", o -> tel != null && tel.equals(str(o, "tel")));
    }

    /**
     * 1: no order, nothing booked; 2/3: a site-live booking waits; 4: the site is live. The site
     * orders (those with a live_status; a lead is none) of the phone given with the code sent to
     * it, else of the user's own phone.
     */
    private JsonElement lastOrderStatus(Call call) throws ApiError {
        String tel = call.get("tel");
        if (tel == null || tel.isEmpty()) {
            tel = str(data.requireUser(call), "phone");
        } else {
            data.takeSmsCode(tel, call.get("sms_code"));
        }
        List<JsonObject> orders = ordersOf(tel).stream().filter(o -> o.has("live_status")).toList();
        JsonObject answer = new JsonObject();
        answer.addProperty("order_status", orders.isEmpty() ? 1 : intOf(orders.get(orders.size() - 1), "live_status"));
        return answer;
    }

    /** The live site of the phone's latest order that is live (its "live" part). */
    private JsonElement liveDetail(Call call) throws ApiError {
        List<JsonObject> live = ordersOf(call.get("tel")).stream().filter(o -> intOf(o, "live_status") == 4).toList();
        if (live.isEmpty()) {
            throw ApiError.refused("暂无工地直播");
        }
        JsonObject answer = new JsonObject();
        answer.add("info", live.get(live.size() - 1).get("live").deepCopy());
        return answer;
    }

    /** A live site's updates (content "live_infos"), of one step when a step other than 0 (all) is given. */
    private JsonElement liveInfoList(Call call) {
        String liveId = call.get("live_id");
        String step = call.get("step");
        List<JsonObject> list = data.content("live_infos").stream()
                .filter(i -> str(i, "live_id").equals(liveId) && (step == null || step.isEmpty() || "0".equals(step) || step.equals(str(i, "step"))))
                .toList();
        return Data.page(list, call.page(), call.getInt("limit", 10));
    }

    /** Books the site-live service for the phone's user: a booking that waits (status 2). */
    private JsonElement bookWorksite(Call call) throws ApiError {
        String tel = call.get("tel");
        if (tel == null || !tel.matches("1\\d{10}")) {
            throw ApiError.badParam("请输入正确的手机号");
        }
        JsonObject user = data.userByPhone(tel);
        JsonObject order = new JsonObject();
        order.addProperty("id", data.newId());
        order.addProperty("user_id", user == null ? null : str(user, "user_id"));
        order.addProperty("tel", tel);
        order.addProperty("city_id", call.get("cs"));
        order.addProperty("source", call.get("source"));
        order.addProperty("live_status", 2);
        data.state("orders").add(order);
        return null;
    }

    // ---- decoration warranty: the user's signed houses (state "warranties"; warranty_status 1
    // applied, 4 choosing the company, 5/6 to apply with the contract) ----

    private List<JsonObject> warrantiesOf(JsonObject user) {
        String id = str(user, "user_id");
        return data.find("warranties", w -> id.equals(str(w, "user_id")));
    }

    /** allOrderSourceInStatus 1 once every house has been applied for. */
    private JsonElement warrantyStatus(Call call) throws ApiError {
        List<JsonObject> houses = warrantiesOf(data.requireUser(call));
        JsonObject answer = new JsonObject();
        answer.addProperty("allOrderSourceInStatus",
                !houses.isEmpty() && houses.stream().allMatch(w -> intOf(w, "warranty_status") == 1) ? 1 : 0);
        return answer;
    }

    private JsonElement warrantyList(Call call) throws ApiError {
        String signed = call.get("is_qian_dan");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject house : warrantiesOf(data.requireUser(call))) {
            if (signed == null || signed.equals(str(house, "is_qian_dan"))) {
                JsonObject copy = house.deepCopy();
                copy.remove("user_id");
                list.add(copy);
            }
        }
        return Data.array(list);
    }

    private JsonObject ownHouse(Call call) throws ApiError {
        String id = call.get("orderId");
        JsonObject house = Data.first(warrantiesOf(data.requireUser(call)).stream().filter(w -> str(w, "id").equals(id)).toList());
        if (house == null) {
            throw ApiError.refused("订单不存在");
        }
        return house;
    }

    /** The signed house's owner and the companies of its order (signed_status 1: the one signed). */
    private JsonElement warrantyOrder(Call call) throws ApiError {
        JsonObject house = ownHouse(call);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", str(house, "id"));
        answer.addProperty("name", str(house, "name"));
        answer.addProperty("tel", str(house, "tel"));
        JsonArray companies = new JsonArray();
        for (JsonElement item : house.getAsJsonArray("companies")) {
            JsonObject company = new JsonObject();
            company.addProperty("id", str(item.getAsJsonObject(), "id"));
            company.addProperty("jc", str(item.getAsJsonObject(), "jc"));
            company.addProperty("signed_status", intOf(item.getAsJsonObject(), "signed_status"));
            companies.add(company);
        }
        answer.add("company_list", companies);
        return answer;
    }

    private JsonElement warrantyCompanies(Call call) throws ApiError {
        JsonArray companies = new JsonArray();
        for (JsonElement item : ownHouse(call).getAsJsonArray("companies")) {
            JsonObject company = new JsonObject();
            company.addProperty("logo", str(item.getAsJsonObject(), "logo"));
            company.addProperty("jc", str(item.getAsJsonObject(), "jc"));
            company.addProperty("tel", str(item.getAsJsonObject(), "tel"));
            companies.add(company);
        }
        return companies;
    }

    /** The application as sent, with its time and state (apply_status 0: under review; 1 confirmed, 2 refused). */
    private JsonElement warrantyApplication(Call call) throws ApiError {
        JsonObject house = ownHouse(call);
        if (!house.has("application")) {
            throw ApiError.refused("暂无申请");
        }
        return house.get("application").deepCopy();
    }

    /** A house to apply for (5/6) with its contract photos and start day is applied for (1). */
    private JsonElement applyWarranty(Call call) throws ApiError {
        String id = call.get("order_id");
        JsonObject house = Data.first(warrantiesOf(data.requireUser(call)).stream().filter(w -> str(w, "id").equals(id)).toList());
        if (house == null || intOf(house, "warranty_status") != 5 && intOf(house, "warranty_status") != 6) {
            throw ApiError.refused("该订单不能申请");
        }
        JsonElement contract = call.body.get("hetong_imgs");
        if (contract == null || !contract.isJsonArray() || contract.getAsJsonArray().isEmpty()) {
            throw ApiError.badParam("请上传合同照片");
        }
        JsonObject application = call.body.deepCopy();
        application.addProperty("xiaoqu", str(house, "xiaoqu"));
        application.addProperty("apply_time", Data.now());
        try { // the form's day (yyyy-MM-dd), kept in seconds as the detail reads it
            application.addProperty("start_time", java.time.LocalDate.parse(String.valueOf(str(application, "start_time")))
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.badParam("请选择开工时间");
        }
        for (JsonElement company : house.getAsJsonArray("companies")) {
            if (str(company.getAsJsonObject(), "id").equals(str(application, "contract_company"))) {
                application.addProperty("jc", str(company.getAsJsonObject(), "jc"));
            }
        }
        application.addProperty("apply_status", 0);
        house.add("application", application);
        house.addProperty("warranty_status", 1);
        return null;
    }

    // ---- member centre picks ----

    /** The hot topics (GuideRoutes'), each with the writers of its comments (Topic: comment {nick_name, head_img}). */
    private JsonElement topList(Call call) {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : data.state("topics")) {
            JsonArray writers = new JsonArray();
            for (JsonObject c : GuideCommentRoutes.commentsOf(data, str(t, "id"), 4)) {
                JsonObject user = data.userById(str(c, "from_uuid"));
                JsonObject writer = new JsonObject();
                writer.addProperty("nick_name", str(user, "nick_name"));
                writer.addProperty("head_img", str(user, "logo"));
                writers.add(writer);
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("id", str(t, "id"));
            topic.addProperty("title", str(t, "title"));
            topic.add("comment", writers);
            topics.add(topic);
        }
        return Data.array(topics);
    }

    /** The decoration videos, newest first, each with its tag's name. */
    private JsonElement liveRoom(Call call) {
        List<JsonObject> tags = data.content("video_tags");
        List<JsonObject> videos = data.content("videos");
        videos.sort(java.util.Comparator.comparingLong((JsonObject v) -> v.get("time").getAsLong()).reversed());
        for (JsonObject v : videos) {
            v.remove("strategies");
            tags.stream().filter(t -> str(t, "tag_id").equals(str(v, "tag"))).forEach(t -> v.addProperty("tag", str(t, "tag")));
        }
        return Data.array(videos);
    }

    /** The library's picture the seed picks (member_inspiration's picture_id), with all its images. */
    private JsonElement inspiration(Call call) {
        String id = str(data.contentObject("member_inspiration"), "picture_id");
        JsonObject p = Data.first(data.content("pictures").stream().filter(o -> str(o, "id").equals(id)).toList());
        JsonObject item = new JsonObject();
        item.addProperty("id", str(p, "id"));
        item.addProperty("title", str(p, "title"));
        item.addProperty("img_num", p.getAsJsonArray("imgs").size());
        item.add("imgs", p.get("imgs"));
        return item;
    }

    private JsonElement gifts(Call call) {
        return Data.array(data.content("mall_goods").stream().filter(g -> intOf(g, "generous") == 1).toList());
    }

    /** Puts an area's province, city and district (ids and names, as the app reads them) on the object. */
    private static JsonObject placeOf(JsonObject area, JsonObject to) {
        to.addProperty("province_id", str(area, "province_id"));
        to.addProperty("province_name", str(area, "provice_name"));
        to.addProperty("city_id", str(area, "city_id"));
        to.addProperty("city_name", str(area, "city_name"));
        to.addProperty("area_id", str(area, "area_id"));
        to.addProperty("area_name", str(area, "area_name"));
        return to;
    }
}
