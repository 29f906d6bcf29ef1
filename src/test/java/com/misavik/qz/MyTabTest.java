/*
 * UI tests of the My tab's dashboard, its member centre and its live-site screens, each driven
 * through AppDriver and checked against the screen and the server it exposes. That server's
 * requests() lists every call the app made as a line such as "GET /score/v1/sign_status", and its
 * smsCode returns the code sent to a phone. openMyTab is the shared way in: it logs the seed user
 * in, starts the app and opens the My tab. ProfileTest reuses it, and PointsTest and ProfileTest
 * reuse text. Each step waits with waitUntil on the top activity or on visible text before
 * asserting, so checks run only after screens and loads have settled.
 */
package com.misavik.qz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.DecorateLiveActivity;
import com.misavik.qz.ui.my.activity.DecorateLiveReservationActivity;
import com.misavik.qz.ui.my.activity.MemberCentreActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 109, 113, 121: the My tab's dashboard: profile, level, growth value, sign-in state, my home, the assistant grid. */
public class MyTabTest extends AppTest {

    /** Logs the seed user in, starts the app and opens the My tab. */
    static void openMyTab(AppDriver driver) {
        // Logging in and laterStart both come before launch, so the app starts with the seed
        // user's session. MainActivity must be on top before its start pop-ups can be closed, and
        // ll_my is tapped only after that.
        AppDriver.logIn(AppDriver.SEED_PHONE);
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
    }

    /** Whether the view with this id is shown with this text. */
    static boolean shows(AppDriver driver, String id, String text) {
        View view = driver.find(id);
        // instanceof is also false for null, so a missing view or one that is not a TextView gives
        // false rather than an exception. contentEquals compares the CharSequence without building
        // a String first.
        return view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    /**
     * Unlike shows, this casts without any check, so an id that find cannot resolve fails with an
     * exception instead of returning a value.
     */
    static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void dashboardShowsProfileLevelGrowthSignInStateAndMyHome() {
        openMyTab(driver);
        // The my-home address showing marks the dashboard's data as loaded, so the plain
        // assertEquals reads below need no wait of their own.
        assertTrue(driver.waitUntil(() -> driver.findText("金鸡湖花园") != null));
        assertEquals("小林的家", text(driver, "tv_nickName"));
        assertEquals("2", text(driver, "itv_level"));
        // 260 and 5 for the day's login task, done as the app starts
        assertTrue(driver.waitUntil(() -> String.format(CommonUtil.getString(R.string.my_growth_value), 265).equals(text(driver, "tv_growthValue"))));
        // tv_checkIn must carry the my_checkin label, the state before signing in; the sign_status
        // request checked last is what fills it.
        assertTrue(driver.waitUntil(() -> shows(driver, "tv_checkIn", CommonUtil.getString(R.string.my_checkin))));
        assertEquals("三室两厅  |  120㎡", text(driver, "tv_myhome_type"));
        // The assistant grid holds ten entries. Other tests tap index 4 (the live-site booking)
        // and index 9 (the points mall), so changing its order or size breaks them.
        assertEquals(10, ((RecyclerView) driver.find("rcy_decoration_assistant")).getAdapter().getItemCount());
        // startsWith lets the sign_status request carry any query string after its path.
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("GET /score/v1/sign_status")));
    }

    @Test
    public void memberCentreShowsMyLevelAndPicks() {
        openMyTab(driver);
        assertTrue(driver.waitUntil(() -> driver.findText("小林的家") != null));
        // Tapping the growth value opens the member centre; its list text appearing marks the
        // picks as loaded.
        driver.tap("tv_growthValue");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MemberCentreActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("北欧卧室的飘窗改书桌") != null));
        // my_member_name is a format string that takes the nickname, so the whole formatted line
        // is compared.
        assertEquals(String.format(CommonUtil.getString(R.string.my_member_name), "小林的家"), text(driver, "tv_name"));
        assertTrue(driver.screen().contains("北欧风抱枕"));
    }

    @Test
    public void decorationSiteLiveIsBookedWithMyPhone() {
        openMyTab(driver);
        // "#4" picks the fifth item of the assistant RecyclerView, which opens the live-site
        // booking screen.
        driver.tap("rcy_decoration_assistant#4");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorateLiveReservationActivity));
        driver.tap("btn");
        // With the consent box not ticked, the booking button only shows this toast. It is read
        // without a wait, so the toast is expected right after the tap.
        assertEquals("请先勾选同意工作人员联系您", AppDriver.latestToast());
        driver.tap("checkbox");
        driver.tap("btn");
        assertTrue(driver.waitUntil(() -> "预约成功".equals(AppDriver.latestToast())));
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /zbfb/v1/fb/worksite")));
    }

    @Test
    public void aLiveSiteIsWatchedWithItsPhoneAndTheCodeSentToIt() {
        openMyTab(driver);
        driver.tap("rcy_decoration_assistant#4");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorateLiveReservationActivity));
        driver.tap("dialog");
        driver.type("phone", "13800000002");
        driver.tap("get_code");
        assertTrue(driver.waitUntil(() -> AppDriver.server().smsCode("13800000002") != null));
        // The wrong code is made to differ from the real one: 111111 if the server's code is
        // 000000, otherwise 000000. This makes the first 查看 end in 验证码错误.
        driver.type("code", "000000".equals(AppDriver.server().smsCode("13800000002")) ? "111111" : "000000");
        driver.tap("查看");
        assertTrue(driver.waitUntil(() -> "验证码错误".equals(AppDriver.latestToast())));
        // The server's real code for the same phone is then typed, and 查看 opens the live screen.
        driver.type("code", AppDriver.server().smsCode("13800000002"));
        driver.tap("查看");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorateLiveActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("开工交底完成，材料进场。") != null));
    }

    @Test
    public void aSecondLiveSiteClosedLeavesTheFirstSendingCodes() {
        openMyTab(driver);
        driver.tap("rcy_decoration_assistant#4");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorateLiveReservationActivity));
        watchWithACode("dialog");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorateLiveActivity));
        // The first live screen is kept by reference, so the later steps can tell it from the
        // second by identity, not by class.
        Activity first = driver.top();
        watchWithACode("live_change_address");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorateLiveActivity && driver.top() != first));
        // Back closes the second live screen. The first one must then come back and still open its
        // phone dialog and get a code sent for the same phone.
        driver.back();
        assertTrue(driver.waitUntil(() -> driver.top() == first));
        driver.tap("live_change_address");
        driver.type("phone", "13800000002");
        driver.tap("get_code");
        assertTrue(driver.waitUntil(() -> AppDriver.server().smsCode("13800000002") != null));
    }

    /**
     * Opens the phone dialog with the given control, asks for a code for 13800000002 and waits
     * until the server holds one. It then types that code and taps 查看; callers wait for the live
     * screen themselves.
     */
    private void watchWithACode(String opener) {
        driver.tap(opener);
        driver.type("phone", "13800000002");
        driver.tap("get_code");
        assertTrue(driver.waitUntil(() -> AppDriver.server().smsCode("13800000002") != null));
        driver.type("code", AppDriver.server().smsCode("13800000002"));
        driver.tap("查看");
    }
}
