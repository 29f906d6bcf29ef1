// Stand-in for the app's backend: one decoration company's pages (profile, tabs, dynamics),
// following it, calls and consultations sent from it.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static apistub.Data.str;

final class CompanyRoutes {

    private final Data data;

    private CompanyRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        CompanyRoutes r = new CompanyRoutes(data);
        server.route("GET", "v1/company/basicinfo", r::basicInfo);
        server.route("GET", "v6/company/detaillist", r::detailTabs);
        server.route("GET", "v6/company/pins_list", r::dynamics);
        server.route("POST", "v1/company/foucs", r::follow);
        server.route("GET", "v1/myfoucs/companylist", r::followedCompanies);
        server.route("POST", "zbfb/v1/fb/dial", r::dial);
        server.route("POST", "v1/consult/save", r::consult);
        server.route("GET", "v1/company/getcompanycardlist", r::cards);
        server.route("POST", "v1/company/receivecard", r::receiveCard);
        server.route("GET", "v1/company/case/term", r::caseTerms);
        server.route("GET", "v2/company/case/list", r::cases);
        server.route("GET", "v1/company/designer/list", r::designers);
        server.route("GET", "v1/company/designer/detail", r::designer);
        server.route("GET", "v1/company/designer/caselist", r::designerWorks);
        server.route("GET", "v1/company/commentpageinfo", r::commentSummary);
        server.route("GET", "v2/company/getcommentlist", r::commentList);
        server.route("GET", "v1/company/getcommentstep", r::commentSteps);
        server.route("POST", "v2/company/writecomment", r::writeComment);
        server.route("GET", "mall/v1/company_card_list", r::myCards);
        server.route("GET", "v1/company/trust_top", call -> r.ranking("score"));
        server.route("GET", "v1/company/reputation_top", call -> r.ranking("positive_rate"));
        server.route("GET", "v1/company/active_top", call -> r.ranking("like_count"));
    }

    /** The company of the list with its profile; counts are of what the server holds for it. */
    JsonObject company(String id) throws ApiError {
        JsonObject company = Data.first(data.content("companies").stream().filter(c -> String.valueOf(id).equals(str(c, "id"))).toList());
        if (company == null) {
            throw ApiError.badParam("该公司不存在");
        }
        return company;
    }

    private JsonElement basicInfo(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String id = call.get("company_id");
        JsonObject info = company(id);
        JsonObject profile = Data.first(data.content("company_profiles").stream().filter(p -> id.equals(str(p, "id"))).toList());
        if (profile != null) {
            profile.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
        }
        info.addProperty("jc", str(info, "name"));
        info.addProperty("case_count", ofCompany("company_cases", id).size());
        info.addProperty("designer_count", ofCompany("designers", id).size());
        info.addProperty("comment_count", data.find("company_comments", c -> id.equals(str(c, "company_id"))).size());
        info.addProperty("collect_count", Data.intOf(info, "collect_count") + data.relationsTo("follow", "company", id).size());
        info.addProperty("is_collect", data.related(user, "follow", "company", id) ? 1 : 2);
        info.addProperty("fw_special_count", info.has("fw_special") ? info.getAsJsonArray("fw_special").size() : 0);
        info.addProperty("honour_count", info.has("honour") ? info.getAsJsonArray("honour").size() : 0);
        return info;
    }

    List<JsonObject> ofCompany(String list, String id) {
        return data.content(list).stream().filter(c -> String.valueOf(id).equals(str(c, "company_id"))).toList();
    }

    /** The first few cases, reviews and designers, with the company's coupons and activities. */
    private JsonElement detailTabs(Call call) throws ApiError {
        String id = call.get("company_id");
        company(id);
        JsonObject tabs = new JsonObject();
        tabs.add("example", Data.array(ofCompany("company_cases", id).stream().limit(4).toList()));
        tabs.add("designer", Data.array(ofCompany("designers", id).stream().limit(3).map(designer -> {
            designer.addProperty("case_num", worksOf(designer).size());
            return designer;
        }).toList()));
        tabs.add("comment", Data.array(comments(id).stream().limit(2).toList()));
        tabs.add("activity", Data.array(ofCompany("company_activities", id)));
        tabs.add("card", Data.array(ofCompany("company_cards", id)));
        return tabs;
    }

    /** A company's reviews, newest first. */
    List<JsonObject> comments(String id) {
        return data.find("company_comments", c -> String.valueOf(id).equals(str(c, "company_id"))).stream()
                .sorted((a, b) -> String.valueOf(str(b, "comment_time")).compareTo(String.valueOf(str(a, "comment_time"))))
                .toList();
    }

    private JsonElement dynamics(Call call) {
        return Data.page(ofCompany("company_pins", call.get("company_id")), call.page(), Math.max(1, call.getInt("limit", 10)));
    }

    /** collect_type 1 follows, 2 unfollows. */
    private JsonElement follow(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = call.get("id");
        company(id);
        int type = call.getInt("collect_type", 0);
        boolean following = data.related(user, "follow", "company", id);
        if (type == 1 && !following) {
            JsonObject relation = new JsonObject();
            relation.addProperty("user_id", str(user, "user_id"));
            relation.addProperty("rel", "follow");
            relation.addProperty("kind", "company");
            relation.addProperty("target", id);
            data.state("relations").add(relation);
        } else if (type == 2) {
            data.state("relations").removeAll(data.relationsOf(user, "follow", "company").stream()
                    .filter(r -> id.equals(str(r, "target"))).toList());
        } else if (type != 1) {
            throw ApiError.badParam("参数错误");
        }
        return null;
    }

    /** DecorationCompany: the companies a user (user_id, else the one logged in) follows, latest first. */
    private JsonElement followedCompanies(Call call) throws ApiError {
        String id = call.get("user_id");
        JsonObject user = id == null || id.isEmpty() ? data.requireUser(call) : data.userById(id);
        if (user == null) {
            throw ApiError.refused("用户不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : data.relationsOf(user, "follow", "company")) {
            items.add(0, company(str(r, "target")));
        }
        return Data.page(items, call.page(), 10);
    }

    /** A call to a company, kept as a lead of its city. */
    private JsonElement dial(Call call) throws ApiError {
        company(call.get("company_id"));
        JsonObject lead = call.body.deepCopy();
        lead.addProperty("time", Data.now());
        data.state("calls").add(lead);
        return null;
    }

    /**
     * A consultation (type 1: from Home or a company; where from: province, cs, qx) by the user,
     * kept with the user's phone for a call back.
     */
    private JsonElement consult(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String type = call.get("type");
        if (type == null || type.isEmpty()) {
            throw ApiError.badParam("缺少咨询类型");
        }
        JsonObject consult = call.body.deepCopy();
        consult.addProperty("id", data.newId());
        consult.addProperty("user_id", str(user, "user_id"));
        consult.addProperty("phone", str(user, "phone"));
        consult.addProperty("time", Data.now());
        data.state("consults").add(consult);
        return null;
    }

    /** The ten companies ranked highest by one field, with their rank. */
    private JsonElement ranking(String field) {
        List<JsonObject> top = data.content("companies").stream()
                .sorted(Comparator.comparingDouble((JsonObject c) -> Data.intOf(c, field)).reversed())
                .limit(10)
                .toList();
        for (int i = 0; i < top.size(); i++) {
            JsonObject company = top.get(i);
            company.addProperty("rank", i + 1);
            company.addProperty("percent", Data.intOf(company, "positive_rate"));
            company.addProperty("designer_count", Data.intOf(company, "team_count"));
        }
        return Data.array(top);
    }

    /** A company's coupons; received 1 once the user has taken one, amount less what was taken is left. */
    private JsonElement cards(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String id = call.get("company_id");
        company(id);
        List<JsonObject> cards = ofCompany("company_cards", id);
        for (JsonObject card : cards) {
            String cardId = str(card, "card_id");
            card.addProperty("usenum", Data.intOf(card, "usenum") + data.find("received_cards", c -> cardId.equals(str(c, "card_id"))).size());
            card.addProperty("received", user != null && !data.find("received_cards", c -> cardId.equals(str(c, "card_id"))
                    && str(user, "user_id").equals(str(c, "user_id"))).isEmpty() ? 1 : 2);
        }
        return Data.page(cards, call.page(), 10);
    }

    /** Takes one coupon of a company for the user: once each, while any are left. */
    private JsonElement receiveCard(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String phone = call.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw ApiError.badParam("请输入正确的手机号");
        }
        String cardId = call.get("card_id");
        JsonObject card = Data.first(ofCompany("company_cards", call.get("com_id")).stream()
                .filter(c -> String.valueOf(cardId).equals(str(c, "card_id"))).toList());
        if (card == null) {
            throw ApiError.badParam("该优惠券不存在");
        }
        List<JsonObject> taken = data.find("received_cards", c -> cardId.equals(str(c, "card_id")));
        if (taken.stream().anyMatch(c -> str(user, "user_id").equals(str(c, "user_id")))) {
            throw ApiError.refused("您已领取过该优惠券");
        }
        if (Data.intOf(card, "usenum") + taken.size() >= Data.intOf(card, "amount")) {
            throw ApiError.refused("优惠券已领完");
        }
        JsonObject received = new JsonObject();
        received.addProperty("user_id", str(user, "user_id"));
        received.addProperty("card_id", cardId);
        received.addProperty("company_id", call.get("com_id"));
        received.addProperty("phone", phone);
        received.addProperty("time", Data.now());
        data.state("received_cards").add(received);
        return null;
    }

    /** The filters of a company's cases: styles (fengge) and floor areas (mianji). */
    private JsonElement caseTerms(Call call) throws ApiError {
        company(call.get("company_id"));
        JsonObject terms = new JsonObject();
        terms.add("fengge", Data.array(data.content("case_styles")));
        terms.add("mianji", Data.array(data.content("case_areas")));
        return terms;
    }

    /** A company's cases in one style and floor area (an empty or missing filter takes all). */
    private JsonElement cases(Call call) throws ApiError {
        String id = call.get("company_id");
        company(id);
        String style = call.get("fengge");
        String area = call.get("mianji");
        return Data.page(ofCompany("company_cases", id).stream()
                .filter(c -> style == null || style.isEmpty() || style.equals(str(c, "style_id")))
                .filter(c -> area == null || area.isEmpty() || area.equals(str(c, "area_id")))
                .toList(), call.page(), 10);
    }

    /** A company's designers, each with the covers of up to three of their cases. */
    private JsonElement designers(Call call) throws ApiError {
        String id = call.get("company_id");
        company(id);
        List<JsonObject> designers = ofCompany("designers", id);
        for (JsonObject designer : designers) {
            List<JsonObject> works = worksOf(designer);
            designer.addProperty("case_num", works.size());
            designer.add("img_list", Data.array(works.stream().limit(3).map(c -> {
                JsonObject work = new JsonObject();
                work.addProperty("name", str(c, "title"));
                work.addProperty("img_url", str(c, "img_url"));
                return work;
            }).toList()));
        }
        return Data.page(designers, call.page(), 10);
    }

    private JsonObject designerOf(Call call) throws ApiError {
        String companyId = call.get("company_id");
        String designerId = call.get("designer_id");
        JsonObject designer = Data.first(ofCompany("designers", companyId).stream()
                .filter(d -> String.valueOf(designerId).equals(str(d, "id"))).toList());
        if (designer == null) {
            throw ApiError.badParam("该设计师不存在");
        }
        return designer;
    }

    private List<JsonObject> worksOf(JsonObject designer) {
        List<String> ids = new java.util.ArrayList<>();
        designer.getAsJsonArray("case_ids").forEach(id -> ids.add(id.getAsString()));
        return data.content("company_cases").stream().filter(c -> ids.contains(str(c, "id"))).toList();
    }

    /** A designer's profile (Brief). */
    private JsonElement designer(Call call) throws ApiError {
        JsonObject designer = designerOf(call);
        JsonObject brief = new JsonObject();
        brief.addProperty("designer_idea", str(designer, "idea"));
        brief.addProperty("introduction", str(designer, "position") + "，从业" + str(designer, "job_time") + "年");
        brief.addProperty("fengge", str(designer, "style"));
        brief.addProperty("fee", str(designer, "fee"));
        return brief;
    }

    private JsonElement designerWorks(Call call) throws ApiError {
        return Data.page(worksOf(designerOf(call)), call.page(), 10);
    }

    /** The share of good reviews (a percentage the app adds its % to), the average scores and the review filters. */
    private JsonElement commentSummary(Call call) throws ApiError {
        String id = call.get("comid");
        company(id);
        List<JsonObject> comments = comments(id);
        JsonObject summary = new JsonObject();
        summary.addProperty("good_avg", comments.isEmpty() ? 0
                : Math.round(100.0 * comments.stream().filter(c -> score(c) >= 4).count() / comments.size()));
        summary.addProperty("sheji", average(comments, "sj"));
        summary.addProperty("shigong", average(comments, "sg"));
        summary.addProperty("fuwu", average(comments, "fw"));
        summary.add("typelist", Data.array(data.content("comment_types")));
        return summary;
    }

    private static double score(JsonObject comment) {
        return comment.get("comment_score").getAsDouble();
    }

    private static double average(List<JsonObject> comments, String key) {
        return comments.stream().mapToDouble(c -> c.has(key) ? c.get(key).getAsDouble() : score(c)).average().orElse(0);
    }

    /** Reviews of one kind: 0 all, 1 good (4 stars up), 2 middling (3), 3 poor (below 3), 4 with photos. */
    private JsonElement commentList(Call call) throws ApiError {
        String id = call.get("comid");
        company(id);
        String type = String.valueOf(call.get("type"));
        return Data.page(comments(id).stream().filter(c -> switch (type) {
            case "1" -> score(c) >= 4;
            case "2" -> score(c) >= 3 && score(c) < 4;
            case "3" -> score(c) < 3;
            case "4" -> c.has("comment_imgs") && c.getAsJsonArray("comment_imgs").size() > 0;
            default -> true;
        }).toList(), call.page(), 10);
    }

    private JsonElement commentSteps(Call call) {
        com.google.gson.JsonArray steps = new com.google.gson.JsonArray();
        data.content("comment_steps").forEach(s -> steps.add(str(s, "name")));
        return steps;
    }

    /** A review by the user: design, service and building stars (1 to 5), a step and some text. */
    private JsonElement writeComment(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = call.get("comid");
        company(id);
        JsonObject comment = new JsonObject();
        double total = 0;
        for (String key : new String[]{"sj", "fw", "sg"}) {
            int stars = call.getInt(key, 0);
            if (stars < 1 || stars > 5) {
                throw ApiError.badParam("请为公司打分");
            }
            comment.addProperty(key, stars);
            total += stars;
        }
        String content = call.get("content");
        if (content == null || content.isBlank()) {
            throw ApiError.badParam("请填写点评内容");
        }
        comment.addProperty("id", data.newId());
        comment.addProperty("company_id", id);
        comment.addProperty("user_id", str(user, "user_id"));
        comment.addProperty("comment_user_nickname", str(user, "nick_name"));
        comment.addProperty("comment_user_avatar", str(user, "logo"));
        comment.addProperty("comment_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        comment.addProperty("comment_score", Math.round(total / 3 * 10) / 10.0);
        comment.addProperty("step", call.get("step"));
        comment.addProperty("lp", call.get("lp"));
        comment.addProperty("comment_content", content);
        comment.add("comment_imgs", call.body.has("comment_imgs") && call.body.get("comment_imgs").isJsonArray()
                ? call.body.get("comment_imgs").deepCopy() : new com.google.gson.JsonArray());
        data.state("company_comments").add(comment);
        return null;
    }

    /** The company coupons the user has taken, newest first. */
    private JsonElement myCards(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        List<JsonObject> cards = new java.util.ArrayList<>();
        List<JsonObject> taken = data.find("received_cards", c -> str(user, "user_id").equals(str(c, "user_id")));
        for (int i = taken.size() - 1; i >= 0; i--) {
            String cardId = str(taken.get(i), "card_id");
            data.content("company_cards").stream().filter(c -> cardId.equals(str(c, "card_id"))).findFirst().ifPresent(card -> {
                card.addProperty("received", 1);
                cards.add(card);
            });
        }
        return Data.page(cards, call.page(), 10);
    }
}
