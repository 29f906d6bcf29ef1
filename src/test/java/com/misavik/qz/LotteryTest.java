/*
 * Opens the two lottery screens through app links after logging in a chosen account, then checks
 * draws, chances and the measuring booking. The checks use the screens shown and the requests and
 * orders recorded by AppDriver's server. Every test begins with openLink, which logs in, launches
 * to the main screen, closes the start pop-ups and then fires the VIEW intent. The seed phone
 * draws at once; 13800000002 is used where the draw must ask for a booking or report too few
 * chances.
 */
package com.misavik.qz;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.act.activity.CashCouponLotteryActivity;
import com.misavik.qz.ui.act.activity.MeasuringRoomLotteryActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ServerLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 132, 133: the lotteries, reached by their links: a draw wins a card; without chances there is no draw. */
public class LotteryTest extends AppTest {

    @Test
    public void aDrawWinsACardAndTheNextFindsNoChancesLeft() {
        openLink(AppDriver.SEED_PHONE, "misavik-qz://qz/go?action=QZ_ACTIVITY_LIANGFANG");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MeasuringRoomLotteryActivity));
        // Waits for a prize label so the grid's items are bound before the tap.
        assertTrue(driver.waitUntil(() -> driver.findText("优酷月卡") != null));
        // recycler#4 is the grid child at index 4 in the driver's addressing, the one every draw
        // here taps.
        driver.tap("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.find("btn_coupon") != null));
        // Exactly one draw request: the single tap before btn_coupon appeared made one call.
        assertEquals(1, AppDriver.server().requests().stream().filter(r -> r.startsWith("POST /activity/v1/ninepalaceslotteryInfo")).count());
        // After the win dialog is closed, a second tap must not draw; the send view appearing is
        // what this account sees with no chances left.
        driver.tap("btn_cancel");
        driver.tap("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.find("send") != null));
    }

    /** The task done (my home is recorded) gave a chance: the draw wins. */
    @Test
    public void theCashCouponLotteryGivesAChanceForEachTaskDone() {
        openLink(AppDriver.SEED_PHONE, "misavik-qz://qz/go?action=QZ_ACTIVITY_YOUKU");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CashCouponLotteryActivity));
        // tv_number holds the chance count, 1 for the seed account.
        assertTrue(driver.waitUntil(() -> MyTabTest.shows(driver, "tv_number", "1")));
        // More than four children must be bound before recycler#4 exists to tap.
        assertTrue(driver.waitUntil(() -> ((ViewGroup) driver.find("recycler")).getChildCount() > 4));
        driver.tap("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.find("iv_cancel") != null));
        // The cash-coupon lottery draws through its own endpoint, called once.
        assertEquals(1, AppDriver.server().requests().stream().filter(r -> r.startsWith("POST /activity/v1/youku_ninepalaceslotteryInfo")).count());
    }

    @Test
    public void theCashCouponLotteryWithoutChancesSaysHowToEarnThem() {
        // This account shows zero chances, so the tap should bring the shortage message instead of
        // a draw.
        openLink("13800000002", "misavik-qz://qz/go?action=QZ_ACTIVITY_YOUKU");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CashCouponLotteryActivity));
        assertTrue(driver.waitUntil(() -> MyTabTest.shows(driver, "tv_number", "0")));
        assertTrue(driver.waitUntil(() -> ((ViewGroup) driver.find("recycler")).getChildCount() > 4));
        driver.tap("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.findText("抽奖次数不足，完成任务可获得抽奖机会") != null));
    }

    /** The app runs; then a link from outside opens it, as the start's link step does. */
    private void openLink(String phone, String uri) {
        // Logs in before the start so the lottery screens open for that account; laterStart then
        // sets up the start state the other tests share.
        AppDriver.logIn(phone);
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        // No BROWSABLE category here; NEW_TASK is needed to start from the application context.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        link.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(link);
    }

    /** Without a booking the draw asks for one; booked, the draw goes ahead. */
    @Test
    public void aBookedMeasurementOpensTheDraw() {
        // Without a booking, the first tap opens the booking form with btn_reservation instead of
        // drawing.
        openLink("13800000002", "misavik-qz://qz/go?action=QZ_ACTIVITY_LIANGFANG");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MeasuringRoomLotteryActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("优酷月卡") != null));
        driver.tap("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.find("btn_reservation") != null));
        assertTrue(MyTabTest.shows(driver, "tv_statement", "我已阅读并同意《免责声明》")); // the page it opens
        assertTrue(driver.waitUntil(() -> MyTabTest.shows(driver, "tv_city", "江苏 苏州 虎丘区"))); // the located city
        driver.type("edt_phone", "13800000002");
        // Ticks the statement checkbox before the booking is submitted.
        driver.tap("checkbox");
        driver.tap("btn_reservation");
        assertTrue(driver.waitUntil(() -> "提交成功！快抽奖吧~".equals(AppDriver.latestToast())));
        // After the success toast the same tap now draws and shows btn_coupon.
        driver.tap("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.find("btn_coupon") != null));
    }

    /** An account with no phone stored books with the number typed in: the booking carries it. */
    @Test
    public void aBookingWithoutAStoredPhoneSendsTheTypedNumber() {
        openLink("13800000002", "misavik-qz://qz/go?action=QZ_ACTIVITY_LIANGFANG");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MeasuringRoomLotteryActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("优酷月卡") != null));
        // The stored phone is cleared through AccountManager after the screen has loaded, so the
        // form built on the next tap finds no phone.
        UserInfo user = AccountManager.getInstance().getUser();
        user.phone = null;
        AccountManager.getInstance().saveUser(user);
        driver.tap("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.find("btn_reservation") != null));
        assertTrue(driver.find("edt_phone").isEnabled()); // no stored phone: the field takes one
        // The field starts empty, so the typed number is the only phone the booking can carry.
        assertEquals("", ((EditText) driver.find("edt_phone")).getText().toString());
        assertTrue(driver.waitUntil(() -> MyTabTest.shows(driver, "tv_city", "江苏 苏州 虎丘区")));
        driver.type("edt_phone", "13912345678");
        driver.tap("checkbox");
        driver.tap("btn_reservation");
        assertTrue(driver.waitUntil(() -> "提交成功！快抽奖吧~".equals(AppDriver.latestToast())));
        // The last order the server recorded; kind lf and tel must carry the typed number, not any
        // stored one.
        JsonObject order = ServerLog.lastOrder(AppDriver.server());
        assertNotNull(order);
        assertEquals("lf", order.get("kind").getAsString());
        assertEquals("13912345678", order.get("tel").getAsString());
    }
}
