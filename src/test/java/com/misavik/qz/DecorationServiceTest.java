/*
 * Books decoration services and checks screens reached from the My tab, a circle dynamic, or a
 * direct intent. Booking tests open an item of the decoration-assistant grid with openAssistant
 * and wait for its form. fillForm then waits for the location request before typing a phone, and
 * the test submits and looks for the booking request among the server's recorded lines. One test
 * types a short phone number and expects the app's format toast with no booking request sent.
 * launch starts the app and clears start-up pop-ups; tests that need an account call
 * AppDriver.logIn before it.
 */
package com.misavik.qz;

import android.content.Intent;
import android.widget.TextView;

import com.misavik.qz.ui.activity.CouponDecorationActivity;
import com.misavik.qz.ui.activity.decoration.DecorationPromotionsActivity;
import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.decoration.activity.DecorationReceiptActivity;
import com.misavik.qz.ui.home.activity.FullHouseCustomizationActivity;
import com.misavik.qz.ui.home.activity.ProfessionalRoomActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 50–55: booking decoration services (quote, full-house customisation, measuring, free design). */
public class DecorationServiceTest extends AppTest {



    /** Opens the n-th item of the My tab's decoration assistant grid. */
    private void openAssistant(int item) {
        launch();
        driver.tap("ll_my");
        assertTrue(driver.waitUntil(() -> driver.find("rcy_decoration_assistant") != null));
        // The item index follows "#" to tap that child of the grid; items 1, 2 and 3 open the
        // quote, full-house and measuring forms.
        driver.tap("rcy_decoration_assistant#" + item);
    }

    private boolean requested(String line) {
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(line));
    }

    /** Waits for the form's city to come from the server's location, then fills the phone. */
    private void fillForm(String phoneField, String phone) {
        // The pause after the location request gives its answer time to fill the form before the
        // phone is typed.
        assertTrue(driver.waitUntil(() -> requested("GET /v2/getlocationv2")));
        driver.waitFor(300);
        driver.type(phoneField, phone);
    }

    @Test
    public void bookDecorationQuote() {
        openAssistant(1);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationReceiptActivity && driver.find("tv_commit") != null));
        fillForm("et_mobile_num", "13900000009");
        driver.tap("tv_commit");
        // The quote form posts to the v2 booking path, while the other booking forms use v3.
        assertTrue(driver.waitUntil(() -> requested("POST /zbfb/v2/fb/zhuangxiu")));
    }

    @Test
    public void bookFullHouseCustomisation() {
        openAssistant(2);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof FullHouseCustomizationActivity && driver.find("btn_reservation") != null));
        fillForm("edt_phone", "13900000009");
        driver.tap("checkbox");
        driver.tap("btn_reservation");
        assertTrue(driver.waitUntil(() -> requested("POST /zbfb/v3/fb/zhuangxiu")));
    }

    @Test
    public void bookRoomMeasurement() {
        openAssistant(3);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ProfessionalRoomActivity && driver.find("btn_reservation") != null));
        fillForm("edt_phone", "13900000009");
        driver.tap("checkbox");
        driver.tap("btn_reservation");
        assertTrue(driver.waitUntil(() -> requested("POST /zbfb/v3/fb/zhuangxiu")));
    }

    @Test
    public void bookingWithBadPhoneGetsTheAppsMessageAndSendsNothing() {
        openAssistant(3);
        assertTrue(driver.waitUntil(() -> driver.find("btn_reservation") != null));
        fillForm("edt_phone", "1390000");
        driver.tap("checkbox");
        driver.tap("btn_reservation");
        // The toast is read straight after the tap, because the phone format is checked on the tap
        // itself.
        assertEquals("手机号格式不正确", AppDriver.latestToast());
        assertFalse(requested("POST /zbfb/v3/fb/zhuangxiu"));
    }

    private boolean onScreen(String text) {
        int[] at = new int[2];
        if (driver.findText(text) == null) {
            return false;
        }
        driver.findText(text).getLocationOnScreen(at);
        // A text counts as shown when it exists and its left edge is not left of the screen. A
        // view on a pager page parked to the left has a negative x; for example, one page width to
        // the left gives -1080.
        return at[0] >= 0;
    }

    private void launch() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
    }

    @Test
    public void myCompanyCouponCards() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        launch();
        driver.tap("ll_my");
        driver.tap("itv_my_card_voucher");
        driver.tapOn("装修公司券");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CouponDecorationActivity && driver.findText("到店礼") != null));
        assertTrue(requested("GET /mall/v1/company_card_list?page=1"));
    }

    @Test
    public void decorationPromotionsShowTheirTitleAndText() {
        launch();
        // The screen is started directly with its title and content extras, and must show exactly
        // those two texts.
        Intent intent = new Intent(driver.top(), DecorationPromotionsActivity.class)
                .putExtra("promotionsTitle", "年末装修季").putExtra("promotionsContent", "签约即送全屋保洁");
        driver.top().startActivity(intent);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationPromotionsActivity));
        assertEquals("年末装修季", ((TextView) driver.find("tv_promotions_title")).getText().toString());
        assertEquals("签约即送全屋保洁", ((TextView) driver.find("tv_promotions")).getText().toString());
    }

    @Test
    public void freeDesignFromACircleDynamic() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        launch();
        assertTrue(driver.waitUntil(() -> driver.findText("关注") != null));
        driver.tapOn("关注");
        // Tapping the tab starts the slide, so the wait continues until the post is no longer off
        // to the left.
        assertTrue(driver.waitUntil(() -> onScreen("衣柜分区这样做更好用"))); // the feed's pager slides to the followed page
        driver.tapOn("衣柜分区这样做更好用");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof GraphicDynamicActivity && driver.find("ivDesign") != null));
        // The design button on the dynamic opens the same booking form used by the other
        // free-service tests.
        driver.tap("ivDesign");
        assertTrue(driver.waitUntil(() -> driver.find("btn_reservation") != null));
        fillForm("edt_phone", "13900000009");
        driver.tap("checkbox");
        driver.tap("btn_reservation");
        assertTrue(driver.waitUntil(() -> requested("POST /zbfb/v3/fb/zhuangxiu")));
        // Booking from a dynamic also sends the visit-count request.
        assertTrue(requested("POST /zbfb/v1/adduvnum"));
    }
}
