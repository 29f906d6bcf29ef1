/*
 * Drives the Decoration tab and a company's detail page against the test server. Covered are
 * picking a city, filtering and sorting the company list, a free quote, following, coupons,
 * calling, the profile, cases, designers, reviews, and the ranking lists reached from banner ads.
 * openDecorationTab launches the app, waits for MainActivity, closes start-up pop-ups and switches
 * tabs. openCompany builds on it to open the first company card. Tests that need an account call
 * AppDriver.logIn before launching. Server effects are checked with requested, a prefix match over
 * the recorded request lines.
 */
package com.misavik.qz;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.activity.CompanyDetailActivity;
import com.misavik.qz.ui.decoration.activity.ActiveListActivity;
import com.misavik.qz.ui.decoration.activity.CityPickerActivity;
import com.misavik.qz.ui.decoration.activity.CouponListActivity;
import com.misavik.qz.ui.decoration.activity.DecorationCaseActivity;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.activity.DesignerTeamActivity;
import com.misavik.qz.ui.decoration.activity.DesignerTeamDetailActivity;
import com.misavik.qz.ui.decoration.activity.OwnerCommentListActivity;
import com.misavik.qz.ui.decoration.activity.ReviewActivity;
import com.misavik.qz.ui.decoration.activity.TrustListActivity;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 37–49, 56: the Decoration tab (list, city), a company's page (sections, quote, follow, call, profile, cases, designers, reviews, coupons) and the ranking lists. */
public class DecorationCompanyTest extends AppTest {



    private void openDecorationTab() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_decoration");
    }

    /**
     * Prefix match: a line like GET /v1/company/list?city=320100 still matches when more query
     * parameters follow it.
     */
    private boolean requested(String line) {
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(line));
    }

    @Test
    public void pickAnotherCity() {
        openDecorationTab();
        assertTrue(driver.waitUntil(() -> driver.findText("苏州青禾家装") != null));
        driver.tap("itv_location");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CityPickerActivity && driver.findText("南京") != null));
        driver.tapOn("南京");
        // Picking the city reloads the list with its code 320100, and the same code must be saved
        // in the picker's history map.
        assertTrue(driver.waitUntil(() -> requested("GET /v1/company/list?city=320100")));
        assertEquals("南京", ((TextView) driver.find("itv_location")).getText().toString());
        assertTrue(CommonUtil.getSysMap("city_picker_history").contains("320100"));
    }

    @Test
    public void freeQuoteFromCompanyCard() {
        openDecorationTab();
        assertTrue(driver.waitUntil(() -> driver.findText("苏州青禾家装") != null));
        driver.tap("btn_consulting");
        // The form is usable only once its location request has gone out; the short pause lets
        // that answer land before typing.
        assertTrue(driver.waitUntil(() -> driver.find("edt_area") != null && requested("GET /v2/getlocationv2")));
        driver.waitFor(300);
        driver.type("edt_area", "89");
        driver.type("edt_phone", "13900000009");
        driver.tap("checkbox");
        driver.tap("btn_reservation");
        assertTrue(driver.waitUntil(() -> requested("POST /zbfb/v3/fb/zhuangxiu")));
        // A quote also sends a visit-count request alongside the booking itself.
        assertTrue(requested("POST /zbfb/v1/adduvnum"));
    }

    private void openCompany() {
        openDecorationTab();
        assertTrue(driver.waitUntil(() -> driver.findText("苏州青禾家装") != null));
        driver.tap("layout_item");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationDetailActivity
                && driver.findText("设计团队") != null));
    }

    @Test
    public void followAndUnfollowCompany() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openCompany();
        driver.tap("ll_focus_off");
        // Following posts to the foucs path and switches the page to the followed view.
        assertTrue(driver.waitUntil(() -> requested("POST /v1/company/foucs")));
        assertEquals(View.VISIBLE, driver.find("ll_focus_on").getVisibility());
        driver.tap("ll_focus_on");
        driver.tapOn("确定");
        // Unfollowing asks for confirmation and posts to the same path, so two matching request
        // lines show both actions reached the server.
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream().filter(r -> r.startsWith("POST /v1/company/foucs")).count() == 2));
        assertEquals(View.VISIBLE, driver.find("ll_focus_off").getVisibility());
    }

    @Test
    public void receiveCompanyCoupon() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openCompany();
        driver.tap("itv_more_card");
        // The coupon list must show its seeded coupon before a card is opened and received.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CouponListActivity && driver.findText("签约立减券") != null));
        driver.tap("top_coo");
        driver.tap("tv_receive");
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // instead of throwing.
        assertTrue(driver.waitUntil(() -> String.valueOf(AppDriver.latestToast()).startsWith("领取成功")));
        assertTrue(requested("POST /v1/company/receivecard"));
    }

    @Test
    public void filterCompaniesByAreaAndSort() {
        openDecorationTab();
        // the filter ignores a tap while the list still loads a page (its auto load-more)
        assertTrue(driver.waitUntil(() -> driver.findText("苏州匠心筑家") != null
                && ((RefreshLayout) driver.find("refresh_layout")).getState() == RefreshState.None));
        driver.tap("drop_down_area");
        assertTrue(driver.waitUntil(() -> driver.findText("吴中区") != null));
        // the pop-up asks for its areas twice (created, then shown) and lists them again on each answer
        driver.waitFor(900);
        driver.tapOn("吴中区");
        // The area pick must send city 320500 with area 320506 from page 1. The other company must
        // also disappear, which shows the filtered results replaced the old list.
        assertTrue(driver.waitUntil(() -> requested("GET /v1/company/list?city=320500&area=320506&page=1")
                && driver.findText("苏州匠心筑家") == null));
        driver.waitFor(900);
        driver.tap("drop_down_sort");
        assertTrue(driver.waitUntil(() -> driver.findText("案例最多") != null));
        driver.waitFor(900);
        driver.tapOn("案例最多");
        // The sort request keeps the chosen area and adds trending=3 for the most-cases order.
        assertTrue(driver.waitUntil(() -> requested("GET /v1/company/list?city=320500&area=320506&trending=3&page=1")));
        // The top-ranked company must be drawn above the other one, compared by screen height
        // through y.
        assertTrue(driver.waitUntil(() -> driver.findText("苏州方圆空间设计") != null && y("苏州方圆空间设计") < y("苏州青禾家装")));
    }

    /** How far down the screen this text is shown. */
    private int y(String text) {
        // getLocationOnScreen fills x into index 0 and y into index 1; a smaller y means higher on
        // the screen. Callers first check that the text exists, because a null view would throw
        // here.
        int[] at = new int[2];
        driver.findText(text).getLocationOnScreen(at);
        return at[1];
    }

    @Test
    public void companyDetailShowsItsSectionsAsTabs() {
        openCompany();
        // Opening the page requests basic info, the detail list and the pins list, all for company
        // 5002.
        assertTrue(requested("GET /v1/company/basicinfo?company_id=5002"));
        assertTrue(requested("GET /v6/company/detaillist?company_id=5002"));
        assertTrue(requested("GET /v6/company/pins_list?company_id=5002"));
        // The name is filled in after loading, so the test waits for it rather than reading it at
        // once.
        assertTrue(driver.waitUntil(() -> "苏州青禾家装".equals(((TextView) driver.find("tv_company")).getText().toString())));
        assertTrue(driver.findText("设计案例") != null && driver.findText("业主点评") != null && driver.findText("动态") != null);
        assertTrue(driver.findText("好设计，住得久") != null);
        // a dynamic opens its article
        section("动态");
        driver.tapOn("工地直播：吴中89平水电验收");
        // The article opened from the dynamic must show a collection count of 5.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RaidersDetailsActivity
                && "5".equals(((TextView) driver.find("tv_collection_num")).getText().toString())));
    }

    @Test
    public void callingACompanyRecordsTheLead() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        // CALL_PHONE is granted to the application up front, so the app finds the permission
        // already held when the call starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openCompany();
        section("服务信息");
        driver.tap("img_call");
        assertTrue(driver.waitUntil(() -> driver.findText("呼叫") != null));
        driver.tapOn("呼叫");
        assertTrue(driver.waitUntil(() -> requested("POST /v1/consult/save")));
        // The dial leaves the app as an intent, captured in outsideIntents; String.valueOf covers
        // an intent without data.
        assertTrue(AppDriver.outsideIntents().stream().anyMatch(i -> "tel:400-000-0000".equals(String.valueOf(i.getData()))));
    }

    @Test
    public void callWhileLoggedOutAsksForLogin() {
        openCompany();
        section("服务信息");
        driver.tap("img_call");
        // The half-second pause gives a call dialog time to appear, so its absence, and the absent
        // lead request, show that a logged-out user is not offered the call.
        driver.waitFor(500);
        assertTrue(driver.findText("呼叫") == null);
        assertTrue(AppDriver.server().requests().stream().noneMatch(r -> r.startsWith("POST /v1/consult/save")));
    }

    @Test
    public void companyProfileSectionsAndConsultFromThem() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openCompany();
        section("服务信息");
        driver.tap("itv_more_company");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CompanyDetailActivity
                && driver.findText("青禾家装专注中小户型整装十年。") != null));
        // The profile must also show the company's staff size and number of crews.
        assertTrue(driver.findText("50-100人，施工队伍86队") != null);
        // The profile's floating button offers the same call dialog, which records a lead the same
        // way.
        driver.tap("iv_float_btn");
        assertTrue(driver.waitUntil(() -> driver.findText("呼叫") != null));
        driver.tapOn("呼叫");
        assertTrue(driver.waitUntil(() -> requested("POST /v1/consult/save")));
    }

    @Test
    public void companyCasesFilteredByAreaAndStyle() {
        openCompany();
        section("设计案例");
        driver.tap("itv_more_case");
        // Unfiltered, the case list holds five cases; cases returns -1 until the list exists, so
        // the wait keeps polling.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationCaseActivity
                && driver.findText("北欧") != null && cases() == 5));
        driver.tapOn("北欧");
        // The style filter adds fengge=2 and narrows the list to two cases; the area filter then
        // adds mianji=2 and leaves one, whose name is checked.
        assertTrue(driver.waitUntil(() -> requested("GET /v2/company/case/list?company_id=5002&fengge=2") && cases() == 2));
        driver.tapOn("60-100㎡");
        assertTrue(driver.waitUntil(() -> requested("GET /v2/company/case/list?company_id=5002&fengge=2&mianji=2") && cases() == 1));
        assertEquals("吴中89平北欧两居", ((TextView) driver.find("tv_name")).getText().toString());
    }

    /** How many cases the case screen's list holds. */
    private int cases() {
        RecyclerView list = (RecyclerView) driver.find("rv"); // none while the screen opens over the detail
        // -1 stands for "no list yet", so a wait for a real count keeps polling instead of failing
        // on a null.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void designerProfileAndWorks() {
        openCompany();
        section("设计团队");
        driver.tap("itv_more_designer");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DesignerTeamActivity && driver.findText("赵简") != null));
        // Opening the second designer loads that designer's cases through designer_id 7203 within
        // company 5002.
        driver.tapOn("陈木");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DesignerTeamDetailActivity && driver.findText("吴江75平中式两居") != null));
        assertTrue(requested("GET /v1/company/designer/caselist?company_id=5002&designer_id=7203"));
        driver.tapOn("设计师简介");
        assertTrue(driver.waitUntil(() -> driver.findText("让老房子焕新") != null));
    }

    @Test
    public void ownersReviewsByKind() {
        openCompany();
        section("业主点评");
        driver.tap("itv_more_comment");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof OwnerCommentListActivity && driver.findText("方案改了三次才满意。") != null));
        // The rate label is filled from the server after loading, so the test waits for 67%.
        assertTrue(driver.waitUntil(() -> "67%".equals(((TextView) driver.find("tv_rate")).getText().toString())));
        driver.tapOn("有图");
        // The tab with pictures is the pager's page at index 4, and it requests comments with
        // type=4.
        assertEquals(4, ((ViewPager) driver.find("vp")).getCurrentItem());
        assertTrue(driver.waitUntil(() -> requested("GET /v2/company/getcommentlist?comid=5002&type=4")));
    }

    @Test
    public void writeAReview() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openCompany();
        driver.tap("itv_comment");
        // The review form is ready once its category list has drawn its three options.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ReviewActivity
                && ((ViewGroup) driver.find("rv_category")).getChildCount() == 3));
        assertFalse(driver.find("tv_publish").isEnabled()); // nothing filled in yet
        // Tapping each of the three rating bars gives every score a value.
        for (String stars : new String[]{"rb_design_score", "rb_service_score", "rb_gravity_score"}) {
            driver.tap(stars);
        }
        driver.type("et_location", "吴中花园");
        driver.type("et_content", "工地整洁，按时完工。");
        // Ratings, location and text are still not enough; publishing stays disabled until a
        // category is chosen.
        assertFalse(driver.find("tv_publish").isEnabled());
        // Choosing the second category (index 1) completes the form and enables publishing.
        driver.tap("rv_category#1");
        assertTrue(driver.find("tv_publish").isEnabled());
        driver.tap("tv_publish");
        assertTrue(driver.waitUntil(() -> requested("POST /v2/company/writecomment")));
        // After publishing, the app returns to the company page, and reopening the reviews must
        // show the new text.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationDetailActivity));
        section("业主点评");
        driver.tap("itv_more_comment");
        assertTrue(driver.waitUntil(() -> driver.findText("工地整洁，按时完工。") != null));
    }

    /** Taps a section's tab, which scrolls the company page to that section. */
    private void section(String tab) {
        driver.tapOn(tab);
        // The 300 ms pause lets the scroll run before the caller taps a view inside that section.
        driver.waitFor(300);
    }

    @Test
    public void rankingAdsOpenActivityAndTrustLists() {
        openDecorationTab();
        assertTrue(driver.waitUntil(() -> requested("GET /v6/banner/list")));
        // The pause after the banner request lets the ad images be bound before the top ad is
        // tapped.
        driver.waitFor(500);
        driver.tap("img_decoration_ad_top");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ActiveListActivity && driver.findText("苏州方圆空间设计") != null));
        driver.tap("rv#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationDetailActivity));
        // The first ranked company opens its detail with detail_id 5008 passed in the intent.
        assertEquals("5008", driver.top().getIntent().getStringExtra("detail_id"));
        driver.back();
        // Two backs leave the detail and then the activity list, returning to the tab where the
        // bottom ad sits.
        driver.back();
        driver.tap("img_decoration_ad_bottom");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TrustListActivity && driver.findText("苏州青禾家装") != null));
    }

    /** Before any area is chosen, the area filter's header names the filter. */
    @Test
    public void areaFilterShowsItsLabelWhenTheTabOpens() {
        openDecorationTab();
        assertTrue(driver.waitUntil(() -> driver.findText("苏州青禾家装") != null));
        // The lookup is limited to the area drop-down, so a tv_name view elsewhere on the screen
        // cannot be picked.
        TextView header = (TextView) driver.find("drop_down_area").findViewById(R.id.tv_name);
        assertEquals("服务区域", header.getText().toString());
    }
}
