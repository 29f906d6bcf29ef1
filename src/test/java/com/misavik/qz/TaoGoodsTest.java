package com.misavik.qz;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.share.ShareActivity;
import com.misavik.qz.ui.common.activity.CommonWebActivity;
import com.misavik.qz.ui.home.activity.BigNameBenefitsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.tao.activity.CheapSpikeActivity;
import com.misavik.qz.ui.tao.activity.FreeShippingActivity;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;
import com.misavik.qz.ui.tao.activity.GoodsShareActivity;
import com.misavik.qz.ui.tao.activity.SearchTBActivity;
import com.misavik.qz.ui.tao.activity.TBSearchResultActivity;
import com.misavik.qz.ui.tao.activity.TaoGoodthingActivity;
import com.misavik.qz.ui.tao.activity.TaoListActivity;
import com.misavik.qz.ui.tao.activity.TaoSortActivity;
import com.misavik.qz.ui.tao.activity.TaskActivity;
import com.misavik.qz.ui.tao.activity.TodayHotActivity;
import com.misavik.qz.ui.tao.adapter.GoodsRecommendListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ServerLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 136–145: the Tao goods (淘好物) pages, a goods item, its coupon and share, and the Tao tasks. */
public class TaoGoodsTest extends AppTest {

    @Before
    public void laterStart() {
        AppDriver.laterStart();
        CommonUtil.addSysBoolMap("first_launch_guide_tb", false);
    }

    @After
    public void uninstallWeChat() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.tencent.mm");
    }

    @Test
    public void goodsHomeShowsCategoriesFlashSalesAndHotPicks() {
        openGoodsHome();
        assertNotNull(driver.findText("严选推荐"));
        assertNotNull(driver.findText("家居日用"));
        assertTrue(driver.waitUntil(() -> driver.findText("桌面收纳盒三件套") != null && driver.findText("阳台防水吸顶灯") != null));
        assertTrue(AppDriver.server().requests().contains("GET /tbk/v1/home/flash_sales?count=3"));
        assertTrue(AppDriver.server().requests().contains("GET /tbk/v1/home/hot_recommend?page=1"));
        assertTrue(driver.waitUntil(() -> ((TextView) driver.find("tv_search")).getText().toString().contains("收纳")));
    }

    /** A sub-category of the category page searches its goods; the price sort puts the cheapest first. */
    @Test
    public void subCategorySearchesItsGoodsAndSortsThem() {
        openGoodsHome();
        driver.tap("tao_sort");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TaoSortActivity && driver.findText("收纳整理") != null));
        assertNotNull(driver.onTop("分类")); // the page's title
        driver.tapOn("收纳整理");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SearchTBActivity));
        ((EditText) driver.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TBSearchResultActivity && driver.findText("衣柜分层隔板") != null));
        assertTrue(AppDriver.server().requests().contains("GET /tbk/v1/goods/list?page=1&filter=1&keywords=收纳整理"));

        driver.tap("ll_filter_price");
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/goods/list?page=1&filter=6&keywords=收纳整理")));
        assertTrue(driver.waitUntil(() -> "可折叠收纳箱".equals(firstText("rv", "tv_goods_name"))));
    }

    @Test
    public void monthlyRankingListsTheBestSellersFirst() {
        openGoodsHome();
        driver.tap("tao_month");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TaoListActivity
                && AppDriver.server().requests().contains("GET /tbk/v1/rank/list?type=1&category_id=0&page=1")));
        assertTrue(AppDriver.server().requests().contains("GET /tbk/v1/rank/appoint_category?type=1"));
        // one list per category tab
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/rank/list?type=1&category_id=3&page=1")));
        assertTrue(driver.waitUntil(() -> topShows("复古黄铜台灯") && topShows("爆售2967件")));
    }

    @Test
    public void freeShippingTiersListTheirGoods() {
        openGoodsHome();
        driver.tap("tao_by");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof FreeShippingActivity
                && AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_nine_freeshippinglist?type=1&page=1")));
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/kingsolver?type=1")));
        // one list per price tier
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_nine_freeshippinglist?type=5&page=1")));
        // 9.8: in the first tier's list only, not among the header picks
        assertTrue(driver.waitUntil(() -> topShows("可折叠收纳箱")));
    }

    @Test
    public void todayHotListsTheTabsGoods() {
        openGoodsHome();
        driver.tap("tao_hot");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TodayHotActivity
                && AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_goodslist?kingsolver_type=1&category_id=1&page=1")));
        assertTrue(AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_tablist?type=1"));
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/kingsolver?type=2")));
        // a hot seller of the first tab that is not among the header picks
        assertTrue(driver.waitUntil(() -> topShows("衣柜分层隔板")));
    }

    @Test
    public void bigBrandBenefitsListTheBrandsGoods() {
        openGoodsHome();
        driver.tap("tao_hui");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof BigNameBenefitsActivity
                && AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_goodslist?kingsolver_type=2&category_id=1&page=1")));
        assertTrue(AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_tablist?type=2"));
        assertTrue(driver.waitUntil(() -> topShows("可折叠收纳箱")));
    }

    @Test
    public void lowPriceDealsSortByPrice() {
        openGoodsHome();
        driver.tap("tao_miao");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CheapSpikeActivity
                && AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_low_price_list?order=0&price_order=-1&sales_order=-1&page=1")));
        driver.tap("ll_filter_price");
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_low_price_list?order=-1&price_order=1&sales_order=-1&page=1")));
        assertTrue(driver.waitUntil(() -> topShows("全棉磨毛床单")));
    }

    /** A user takes an item's coupon for coupons they own; without Taobao its link opens in the app. */
    @Test
    public void goodsCouponIsExchangedAndOpened() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openFlashSaleItem();
        driver.tap("tv_buy");
        driver.tap("btn_determine");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CommonWebActivity));
        assertEquals("https://detail.tmall.com/item.htm?id=600037&coupon=10", driver.top().getIntent().getStringExtra("url"));
        // seed 120, 5 for the day's first start, 10 for the coupon
        assertEquals(115, ServerLog.userScore(AppDriver.server(), AppDriver.SEED_PHONE));
    }

    /** The related goods of an item show each one's original price, struck through, as a price and not as a coupon. */
    @Test
    public void relatedGoodsShowTheirOriginalPrice() {
        openFlashSaleItem();
        driver.tapOn("相关推荐");
        // the first other good of the item's sub-category: 衣柜分层隔板, reserve price 99.0
        assertTrue(driver.waitUntil(() -> "衣柜分层隔板".equals(firstRecommendedText("tv_goods_name"))));
        assertEquals("¥99", firstRecommendedText("tv_tm_price"));
    }

    /** Without a login the buy button asks for one and no coupon is taken. */
    @Test
    public void goodsCouponNeedsALogin() {
        openFlashSaleItem();
        driver.tap("tv_buy");
        driver.waitFor(300);
        assertFalse(AppDriver.server().requests().contains("POST /tbk/v1/get_goods_coupon"));
        assertFalse(driver.top() instanceof CommonWebActivity);
    }

    /** Sharing an item's link to WeChat earns the share task and the item's share coupons. */
    @Test
    public void sharedItemEarnsCoupons() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        AppDriver.install("com.tencent.mm");
        openFlashSaleItem();
        driver.tap("tv_share");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof GoodsShareActivity && AppDriver.server().requests().size() > 0
                && driver.find("tv_shareUrl") != null));
        driver.waitFor(300);
        driver.tap("tv_shareUrl");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ShareActivity));
        int before = ServerLog.userScore(AppDriver.server(), AppDriver.SEED_PHONE);
        driver.tap("btn_wx");
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("POST /tbk/v1/goods_share_coupon")));
        // 10 for sharing (task 8), 3 share coupons of the item
        assertTrue(driver.waitUntil(() -> ServerLog.userScore(AppDriver.server(), AppDriver.SEED_PHONE) == before + 13));
    }

    /** The item's share card is drawn into the picture shared to WeChat's moments (an empty card shared no file). */
    @Test
    public void sharedPictureGoesToMoments() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        AppDriver.install("com.tencent.mm");
        openFlashSaleItem();
        driver.tap("tv_share");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof GoodsShareActivity && topShows("桌面收纳盒三件套")));
        driver.tap("tv_share");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ShareActivity));
        driver.tap("btn_pyq");
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("POST /tbk/v1/goods_share_coupon")));
    }

    /** The Tao tasks show what the user did today; the page lists goods to use the coupons on. */
    @Test
    public void taoTasksShowTodaysProgress() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openGoodsHome();
        driver.tap("tao_wu");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TaskActivity
                && AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_tasklist")));
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_recommend?page=1")));
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/kingsolver_two_goods")));
        assertTrue(driver.waitUntil(() -> topShows("逛淘好物") && topShows("可折叠收纳箱")));
        // a coupon good's 兑换 opens its redeem dialog, which loads the delivery addresses first
        driver.tap("horizontalRecyclerView#0/btn");
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /mall/v1/addresslist")));
    }

    /** A good redeemed with cash coupons leaves the page showing the coupons left. */
    @Test
    public void aRedeemedGoodLeavesTheCouponsLeftShown() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openGoodsHome();
        driver.tap("tao_wu");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TaskActivity && topShows("拥有125现金券")));
        driver.tap("horizontalRecyclerView#0/btn");
        assertTrue(driver.waitUntil(() -> driver.findText("江苏 苏州 姑苏区 平江路18号") != null));
        driver.tap("立即兑换");
        assertTrue(driver.waitUntil(() -> topShows("拥有25现金券")));
    }

    private void openGoodsHome() {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
        driver.tap("itv_my_tao_things");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TaoGoodthingActivity && driver.find("tao_by") != null));
    }

    /** Whether the screen on top (not those under it) shows this text. */
    private boolean topShows(String text) {
        return shows(driver.top().getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void openFlashSaleItem() {
        openGoodsHome();
        assertTrue(driver.waitUntil(() -> driver.findText("桌面收纳盒三件套") != null));
        assertTrue(driver.waitUntil(() -> ((ViewGroup) driver.find("tao_time_recyclerview")).getChildCount() > 0));
        driver.tap("tao_time_recyclerview#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof GoodsDetailsActivity
                && AppDriver.server().requests().contains("GET /tbk/v1/goods/detail?id=600037")));
        driver.waitFor(300);
    }

    /**
     * The text of the view textId in the first row of the item's related goods (the 相关推荐 tab's
     * list; the 商品详情 tab's list of pictures has the same id).
     */
    private String firstRecommendedText(String textId) {
        RecyclerView list = (RecyclerView) driver.first(view -> view instanceof RecyclerView
                && ((RecyclerView) view).getAdapter() instanceof GoodsRecommendListAdapter);
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        View text = list.getChildAt(0).findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(textId, "id", RuntimeEnvironment.getApplication().getPackageName()));
        return text instanceof TextView ? ((TextView) text).getText().toString() : null;
    }

    /** The text of the view textId in the first item of the list listId. */
    private String firstText(String listId, String textId) {
        ViewGroup list = (ViewGroup) driver.find(listId);
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        View text = list.getChildAt(0).findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(textId, "id", RuntimeEnvironment.getApplication().getPackageName()));
        return text instanceof TextView ? ((TextView) text).getText().toString() : null;
    }
}
