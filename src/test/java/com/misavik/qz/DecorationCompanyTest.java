package com.misavik.qz;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.decoration.activity.ActiveListActivity;
import com.misavik.qz.ui.decoration.activity.CityPickerActivity;
import com.misavik.qz.ui.decoration.activity.CouponListActivity;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.activity.TrustListActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 38–49: the Decoration tab's city, a company's quote, follow and coupons, and the ranking lists. */
@Config(qualifiers = "w411dp-h2000dp")
public class DecorationCompanyTest extends AppTest {

    private void openDecorationTab() {
        CommonUtil.addSysBoolMap("policy_allow", true);
        CommonUtil.addSysBoolMap("first_launch", false);
        CommonUtil.addSysBoolMap("first_select", false);
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.tap("ll_decoration");
    }

    private boolean requested(String line) {
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(line));
    }

    @Test
    public void pickAnotherCity() {
        openDecorationTab();
        assertTrue(driver.waitUntil(() -> driver.findText("苏州青禾家装") != null));
        Activity main = driver.top();
        driver.tap("itv_location");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CityPickerActivity && driver.findText("南京") != null));
        Activity picker = driver.top();
        tapRow("南京");
        driver.settle();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(driver.waitUntil(() -> requested("GET /v1/company/list?city=320100")));
        assertEquals("南京", ((TextView) driver.find("itv_location")).getText().toString());
        assertTrue(CommonUtil.getSysMap("city_picker_history").contains("320100"));
    }

    @Test
    public void freeQuoteFromCompanyCard() {
        openDecorationTab();
        assertTrue(driver.waitUntil(() -> driver.findText("苏州青禾家装") != null));
        driver.tap("btn_consulting");
        assertTrue(driver.waitUntil(() -> driver.find("edt_area") != null && requested("GET /v2/getlocationv2")));
        driver.waitFor(300);
        driver.type("edt_area", "89");
        driver.type("edt_phone", "13900000009");
        driver.tap("checkbox");
        driver.tap("btn_reservation");
        assertTrue(driver.waitUntil(() -> requested("POST /zbfb/v3/fb/zhuangxiu")));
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
        assertTrue(driver.waitUntil(() -> requested("POST /v1/company/foucs")));
        assertEquals(View.VISIBLE, driver.find("ll_focus_on").getVisibility());
        driver.tap("ll_focus_on");
        tapRow("确定");
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream().filter(r -> r.startsWith("POST /v1/company/foucs")).count() == 2));
        assertEquals(View.VISIBLE, driver.find("ll_focus_off").getVisibility());
    }

    /** A finger's tap on the n-th row of a list (rows that listen to touches, not clicks). */
    private void touch(String target) {
        String[] parts = target.split("#");
        ViewGroup list = (ViewGroup) driver.find(parts[0]);
        View row = list.getChildAt(Integer.parseInt(parts[1]));
        touchAt(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    private void touchAt(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.waitFor(100);
    }

    /** Taps the row or tab that shows this text (the nearest view around it that takes clicks). */
    private void tapRow(String text) {
        View view = driver.findText(text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.waitFor(200);
    }

    @Test
    public void rankingAdsOpenActivityAndTrustLists() {
        openDecorationTab();
        assertTrue(driver.waitUntil(() -> requested("GET /v6/banner/list")));
        driver.waitFor(500);
        driver.tap("img_decoration_ad_top");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ActiveListActivity && driver.findText("苏州方圆空间设计") != null));
        touch("rv#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationDetailActivity));
        assertEquals("5008", driver.top().getIntent().getStringExtra("detail_id"));
        driver.back();
        driver.back();
        driver.tap("img_decoration_ad_bottom");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TrustListActivity && driver.findText("苏州青禾家装") != null));
    }
}
