// Stand-in for the app's backend: the Tao goods part (淘好物): categories, goods lists with their
// filters, sorting and paging, rankings, the special lists, goods details, coupons and Tao tasks.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static apistub.Data.intOf;
import static apistub.Data.str;

final class GoodsRoutes {

    private static final int PAGE_SIZE = 10;
    /** The price tiers of the 9.9 free-shipping tabs (type 1 to 5). */
    private static final double[] FREE_SHIPPING_TIERS = {9.9, 19.9, 29.9, 49.9, 99.9};

    private final Data data;

    private GoodsRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        GoodsRoutes r = new GoodsRoutes(data);
        server.route("GET", "tbk/v1/rank/category", r::topCategories);
        server.route("GET", "tbk/v1/rank/category_child", r::childCategories);
        server.route("GET", "tbk/v1/category/list", r::categoryTree);
        server.route("GET", "tbk/v1/search/tip", r::searchTip);
        server.route("GET", "tbk/v1/search/keywords", r::keywords);
        server.route("GET", "tbk/v1/home/flash_sales", r::flashSales);
        server.route("GET", "tbk/v1/home/hot_recommend", r::hotRecommend);
        server.route("GET", "tbk/v1/goods/list", r::goodsList);
        server.route("GET", "tbk/v1/goods/detail", r::detail);
        server.route("GET", "tbk/v1/kingsolver_click_icon", r::clickIcon);
        server.route("GET", "tbk/v1/rank/appoint_category", r::rankCategories);
        server.route("GET", "tbk/v1/rank/list", r::rankList);
        server.route("GET", "tbk/v1/kingsolver", r::kingSolver);
        server.route("GET", "tbk/v1/kingsolver_tablist", r::tabList);
        server.route("GET", "tbk/v1/kingsolver_goodslist", r::tabGoods);
        server.route("GET", "tbk/v1/kingsolver_nine_freeshippinglist", r::freeShipping);
        server.route("GET", "tbk/v1/kingsolver_low_price_list", r::lowPrice);
        server.route("GET", "tbk/v1/kingsolver_recommend", r::taskRecommend);
        server.route("GET", "tbk/v1/kingsolver_tasklist", r::taskList);
        server.route("GET", "tbk/v1/kingsolver_two_goods", r::scoreGoods);
        server.route("POST", "tbk/v1/get_goods_coupon", r::coupon);
        server.route("POST", "tbk/v1/goods_share_coupon", r::shareCoupon);
    }

    // ---- categories and search ----

    private JsonElement topCategories(Call call) {
        List<JsonObject> tops = new ArrayList<>();
        for (JsonObject category : data.content("goods_categories")) {
            category.remove("children");
            tops.add(category);
        }
        return Data.array(tops);
    }

    private JsonElement childCategories(Call call) throws ApiError {
        JsonObject category = category(call.get("id"));
        if (category == null) {
            throw ApiError.badParam("分类不存在");
        }
        JsonArray children = category.getAsJsonArray("children");
        return children == null ? new JsonArray() : children;
    }

    /** CategoryBean: each top category with its children under "chlid". */
    private JsonElement categoryTree(Call call) {
        JsonArray tree = new JsonArray();
        for (JsonObject category : data.content("goods_categories")) {
            category.add("chlid", category.remove("children"));
            tree.add(category);
        }
        return tree;
    }

    private JsonObject category(String id) {
        return Data.first(data.content("goods_categories").stream().filter(c -> String.valueOf(id).equals(str(c, "id"))).toList());
    }

    private JsonElement searchTip(Call call) {
        return Data.first(data.content("goods_search_tips"));
    }

    /** The recommended words (TaoRecommendKeyWords): the words most searched on the Tao search page first, then the seed's; paged. */
    private JsonElement keywords(Call call) {
        List<String> names = new ArrayList<>(SearchRoutes.mostSearched(data, "淘好物搜索页", PAGE_SIZE));
        data.content("goods_keywords").forEach(k -> names.add(str(k, "name")));
        List<JsonObject> all = new ArrayList<>();
        names.stream().distinct().forEach(n -> {
            JsonObject word = new JsonObject();
            word.addProperty("name", n);
            all.add(word);
        });
        int from = Math.min(all.size(), (call.page() - 1) * PAGE_SIZE);
        return Data.array(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    // ---- goods lists ----

    private JsonElement flashSales(Call call) {
        int count = Math.max(1, call.getInt("count", 3));
        List<JsonObject> sales = goods(g -> g.get("flash_sale").getAsBoolean());
        return Data.array(sales.subList(0, Math.min(count, sales.size())));
    }

    /** Hot picks: the best sellers first. */
    private JsonElement hotRecommend(Call call) throws ApiError {
        JsonObject user = data.user(call);
        List<JsonObject> items = new ArrayList<>(goods(g -> true));
        items.sort(Comparator.comparingInt((JsonObject g) -> intOf(g, "volume")).reversed());
        return Data.page(withClicks(items, user), call.page(), PAGE_SIZE);
    }

    /**
     * Goods of a category (category_top, category_id) or matching keywords (in the title or the
     * sub-category's name), in the order of filter: 1 as listed, 2/3 coupon high/low, 4/5 sales
     * high/low, 6/7 price low/high.
     */
    private JsonElement goodsList(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String top = call.get("category_top");
        String child = call.get("category_id");
        String keywords = call.get("keywords");
        List<JsonObject> items = new ArrayList<>(goods(g -> (empty(top) || top.equals(str(g, "category_top")))
                && (empty(child) || child.equals(str(g, "category_id")))
                && SearchRoutes.matches(keywords, str(g, "title"), childName(g))));
        Comparator<JsonObject> order = switch (call.getInt("filter", 1)) {
            case 2 -> Comparator.comparingDouble((JsonObject g) -> num(g, "coupon_amount")).reversed();
            case 3 -> Comparator.comparingDouble((JsonObject g) -> num(g, "coupon_amount"));
            case 4 -> Comparator.comparingInt((JsonObject g) -> intOf(g, "volume")).reversed();
            case 5 -> Comparator.comparingInt((JsonObject g) -> intOf(g, "volume"));
            case 6 -> Comparator.comparingDouble((JsonObject g) -> num(g, "zk_final_price"));
            case 7 -> Comparator.comparingDouble((JsonObject g) -> num(g, "zk_final_price")).reversed();
            default -> null;
        };
        if (order != null) {
            items.sort(order);
        }
        return Data.page(withClicks(items, user), call.page(), PAGE_SIZE);
    }

    /** GoodsDetails: the item, its coupon and goods of the same sub-category. */
    private JsonElement detail(Call call) throws ApiError {
        JsonObject item = goodsById(call.get("id"));
        JsonObject details = item.deepCopy();
        details.addProperty("price", str(item, "zk_final_price"));
        details.addProperty("cash", str(item, "purchase_cash_coupon"));
        JsonArray pictures = new JsonArray();
        pictures.add(str(item, "pict_url"));
        pictures.add(str(item, "pict_url").replace(".png", "-detail.png"));
        details.add("img", pictures);
        details.add("recommend", Data.array(goods(g -> str(item, "category_id").equals(str(g, "category_id"))
                && !str(item, "id").equals(str(g, "id")))));
        return details;
    }

    /** A user taps an item's "王牌解说" icon: counted once per user. */
    private JsonElement clickIcon(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject item = goodsById(call.get("goods_id"));
        String userId = str(user, "user_id");
        if (!data.find("goods_clicks", c -> userId.equals(str(c, "user_id")) && str(item, "id").equals(str(c, "goods_id"))).isEmpty()) {
            throw ApiError.refused("已经点过了");
        }
        JsonObject click = new JsonObject();
        click.addProperty("user_id", userId);
        click.addProperty("goods_id", str(item, "id"));
        data.state("goods_clicks").add(click);
        return null;
    }

    /** The tabs of a ranking: all goods, then each top category. */
    private JsonElement rankCategories(Call call) {
        List<JsonObject> tabs = new ArrayList<>();
        JsonObject all = new JsonObject();
        all.addProperty("id", "0");
        all.addProperty("name", "全部");
        tabs.add(all);
        for (JsonObject category : data.content("goods_categories")) {
            JsonObject tab = new JsonObject();
            tab.addProperty("id", str(category, "id"));
            tab.addProperty("name", str(category, "name"));
            tabs.add(tab);
        }
        return Data.array(tabs);
    }

    /** Rankings: 1 monthly sales, 2 commission, 3 shares; category_id 0 is all categories. */
    private JsonElement rankList(Call call) {
        String type = call.get("type");
        String categoryId = call.get("category_id");
        String key = "2".equals(type) ? "commission_rate" : "3".equals(type) ? "all_share_num" : "sales_month";
        List<JsonObject> items = new ArrayList<>(goods(g -> empty(categoryId) || "0".equals(categoryId)
                || categoryId.equals(str(g, "category_top"))));
        items.sort(Comparator.comparingInt((JsonObject g) -> intOf(g, key)).reversed());
        for (JsonObject item : items) {
            item.addProperty("coupon", intOf(item, "coupon_amount"));
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** The header picks of a special list: 1 the 9.9 free-shipping page, 2 today's hot sellers. */
    private JsonElement kingSolver(Call call) {
        Predicate<JsonObject> test = call.getInt("type", 1) == 2
                ? g -> g.get("hot_seller").getAsBoolean()
                : g -> g.get("free_shipment").getAsInt() == 1;
        List<JsonObject> items = new ArrayList<>(goods(test));
        items.sort(Comparator.comparingInt((JsonObject g) -> intOf(g, "sales_month")).reversed());
        return Data.array(items.subList(0, Math.min(6, items.size())));
    }

    /** The tabs of today's hot sellers (type 1) and big-brand benefits (type 2): the top categories having such goods. */
    private JsonElement tabList(Call call) {
        Predicate<JsonObject> test = kind(call.getInt("type", 1));
        List<JsonObject> tabs = new ArrayList<>();
        for (JsonObject category : data.content("goods_categories")) {
            if (!goods(g -> test.test(g) && str(category, "id").equals(str(g, "category_top"))).isEmpty()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("tab_id", str(category, "id"));
                tab.addProperty("tab_name", str(category, "name"));
                tabs.add(tab);
            }
        }
        return Data.array(tabs);
    }

    private JsonElement tabGoods(Call call) {
        Predicate<JsonObject> test = kind(call.getInt("kingsolver_type", 1));
        String tab = call.get("category_id");
        List<JsonObject> items = new ArrayList<>(goods(g -> test.test(g) && (empty(tab) || tab.equals(str(g, "category_top")))));
        items.sort(Comparator.comparingInt((JsonObject g) -> intOf(g, "sales_month")).reversed());
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private static Predicate<JsonObject> kind(int type) {
        return type == 2 ? g -> g.get("brand").getAsBoolean() : g -> g.get("hot_seller").getAsBoolean();
    }

    /** Free-shipping goods of one price tier (type 1 to 5: up to 9.9, 19.9, 29.9, 49.9, 99.9). */
    private JsonElement freeShipping(Call call) throws ApiError {
        int type = call.getInt("type", 1);
        if (type < 1 || type > FREE_SHIPPING_TIERS.length) {
            throw ApiError.badParam("价格档不存在");
        }
        double low = type == 1 ? 0 : FREE_SHIPPING_TIERS[type - 2];
        double high = FREE_SHIPPING_TIERS[type - 1];
        List<JsonObject> items = goods(g -> g.get("free_shipment").getAsInt() == 1
                && num(g, "zk_final_price") > low && num(g, "zk_final_price") <= high);
        for (JsonObject item : items) {
            item.addProperty("coupon_price", str(item, "coupon_amount"));
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** Low-price flash deals: order 0 as listed, 1/2 coupon high/low; price_order and sales_order 1 up, 2 down. */
    private JsonElement lowPrice(Call call) {
        List<JsonObject> items = new ArrayList<>(goods(g -> g.get("spike").getAsBoolean()));
        int order = call.getInt("order", 0);
        int priceOrder = call.getInt("price_order", -1);
        int salesOrder = call.getInt("sales_order", -1);
        Comparator<JsonObject> sort = null;
        if (priceOrder == 1 || priceOrder == 2) {
            sort = Comparator.comparingDouble((JsonObject g) -> num(g, "zk_final_price"));
            sort = priceOrder == 2 ? sort.reversed() : sort;
        } else if (salesOrder == 1 || salesOrder == 2) {
            sort = Comparator.comparingInt((JsonObject g) -> intOf(g, "sales_month"));
            sort = salesOrder == 2 ? sort.reversed() : sort;
        } else if (order == 1 || order == 2) {
            sort = Comparator.comparingDouble((JsonObject g) -> num(g, "coupon_amount"));
            sort = order == 1 ? sort.reversed() : sort;
        }
        if (sort != null) {
            items.sort(sort);
        }
        for (JsonObject item : items) {
            item.addProperty("coupon_price", str(item, "coupon_amount"));
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    // ---- tasks, coupons and shares ----

    /** Goods to buy with the shopping coupon, the cheapest after coupon first. */
    private JsonElement taskRecommend(Call call) {
        List<JsonObject> items = new ArrayList<>(goods(g -> true));
        for (JsonObject item : items) {
            double back = num(item, "zk_final_price") - num(item, "purchase_cash_coupon");
            item.addProperty("coupon_price", str(item, "coupon_amount"));
            item.addProperty("cash_coupon", str(item, "purchase_cash_coupon"));
            item.addProperty("back_price", String.format("%.1f", Math.max(0, back)));
        }
        items.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "back_price")));
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** The Tao tasks with how often the user did each today. */
    private JsonElement taskList(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String userId = str(user, "user_id");
        String today = Data.today();
        List<JsonObject> tasks = data.content("goods_tasks");
        for (JsonObject task : tasks) {
            int taskId = intOf(task, "task_id");
            JsonObject rule = Data.first(data.content("tasks").stream().filter(t -> intOf(t, "task_id") == taskId).toList());
            task.addProperty("score", rule == null ? "0" : String.valueOf(intOf(rule, "score")));
            int done = data.find("task_records", t -> userId.equals(str(t, "user_id")) && intOf(t, "task_id") == taskId
                    && today.equals(str(t, "date"))).size();
            task.addProperty("had_did", Math.min(done, intOf(task, "need_did")));
        }
        return Data.array(tasks);
    }

    /** Two free goods to redeem with points: the points mall's first goods to be sent (type 1). */
    private JsonElement scoreGoods(Call call) {
        List<JsonObject> goods = data.content("mall_goods").stream().filter(g -> intOf(g, "type") == 1).toList();
        return Data.array(goods.subList(0, Math.min(2, goods.size())));
    }

    /**
     * Exchanges the user's coupons (score) for the item's coupon: 1 with the coupon link when
     * there are enough, 2 (do tasks first) when not.
     */
    private JsonElement coupon(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject item = goodsById(call.get("id"));
        int cost = intOf(item.getAsJsonObject("coupon"), "cash");
        JsonObject answer = new JsonObject();
        if (intOf(user, "score") < cost) {
            answer.addProperty("exchange_status", 2);
            return answer;
        }
        user.addProperty("score", intOf(user, "score") - cost);
        JsonObject record = new JsonObject();
        record.addProperty("user_id", str(user, "user_id"));
        record.addProperty("goods_id", str(item, "id"));
        record.addProperty("time", Data.now());
        data.state("goods_coupons").add(record);
        answer.addProperty("exchange_status", 1);
        answer.addProperty("coupon_click_url", str(item, "item_url") + "&coupon=" + str(item, "coupon_amount"));
        return answer;
    }

    /** A shared item earns its share coupons (score), once a day per item. */
    private JsonElement shareCoupon(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject item = goodsById(call.get("id"));
        String userId = str(user, "user_id");
        String today = Data.today();
        if (data.find("goods_shares", s -> userId.equals(str(s, "user_id")) && str(item, "id").equals(str(s, "goods_id"))
                && today.equals(str(s, "date"))).isEmpty()) {
            JsonObject share = new JsonObject();
            share.addProperty("user_id", userId);
            share.addProperty("goods_id", str(item, "id"));
            share.addProperty("date", today);
            data.state("goods_shares").add(share);
            user.addProperty("score", intOf(user, "score") + intOf(item, "share_cash_coupon"));
        }
        return null;
    }

    // ---- helpers ----

    private List<JsonObject> goods(Predicate<JsonObject> test) {
        return data.content("goods").stream().filter(test).toList();
    }

    private JsonObject goodsById(String id) throws ApiError {
        JsonObject item = Data.first(goods(g -> String.valueOf(id).equals(str(g, "id"))));
        if (item == null) {
            throw ApiError.refused("商品已下架");
        }
        return item;
    }

    /** GoodsList items with the user's "王牌解说" flag and the tap count. */
    private List<JsonObject> withClicks(List<JsonObject> items, JsonObject user) {
        String userId = user == null ? null : str(user, "user_id");
        for (JsonObject item : items) {
            String id = str(item, "id");
            List<JsonObject> clicks = data.find("goods_clicks", c -> id.equals(str(c, "goods_id")));
            item.addProperty("discount_num", String.valueOf(clicks.size()));
            item.addProperty("is_click_icon", clicks.stream().anyMatch(c -> str(c, "user_id").equals(userId)) ? 1 : 0);
        }
        return items;
    }

    private String childName(JsonObject item) {
        JsonObject top = category(str(item, "category_top"));
        if (top != null) {
            for (JsonElement child : top.getAsJsonArray("children")) {
                if (str(item, "category_id").equals(str(child.getAsJsonObject(), "id"))) {
                    return str(child.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    private static double num(JsonObject object, String key) {
        String value = str(object, key);
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
