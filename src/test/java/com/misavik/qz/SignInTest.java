package com.misavik.qz;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import android.provider.Settings;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.SignInActivity;
import com.misavik.qz.utils.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 126, 127, 128 and 8: daily sign-in from the My tab and on its own page; the sign-in reminder; joining a team from a copied invite. */
public class SignInTest extends AppTest {

    private void openMyTab(String phone) {
        AppDriver.logIn(phone);
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
    }

    @Test
    public void firstTapSignsInForPointsAndTheNextOpensTheSignInPage() {
        openMyTab(AppDriver.SEED_PHONE);
        assertTrue(driver.waitUntil(() -> driver.findText("小林的家") != null));
        driver.tap("ll_sign_in");
        assertTrue(driver.waitUntil(() -> driver.find("itv_today_reward") != null));
        assertEquals(String.format(CommonUtil.getString(R.string.signin_today_integral_reward), "5"),
                MyTabTest.text(driver, "itv_today_reward"));
        assertEquals(CommonUtil.getString(R.string.my_checkedin), MyTabTest.text(driver, "tv_checkIn"));
        driver.tap("iv_close");
        driver.waitFor(500); // the app takes no second tap on one view within 500 ms
        driver.tap("ll_sign_in");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SignInActivity));
        // 120, 5 for the day's login task, 5 for signing in
        assertTrue(driver.waitUntil(() -> MyTabTest.shows(driver, "tv_number_of_integral", "130")));
    }

    @Test
    public void aSignInAlreadyMadeElsewhereTodayIsRefused() throws Exception {
        openMyTab(AppDriver.SEED_PHONE);
        assertTrue(driver.waitUntil(() -> MyTabTest.shows(driver, "tv_checkIn", CommonUtil.getString(R.string.my_checkin))));
        // the same account signs in on another device, after this one has read its sign-in state
        HttpURLConnection other = (HttpURLConnection) new URL(Constant.BASE_API_URL + "/score/v1/sign").openConnection();
        other.setRequestMethod("POST");
        other.setRequestProperty("token", AccountManager.getInstance().getUser().jwt_token);
        other.getInputStream().close();
        driver.tap("ll_sign_in");
        assertTrue(driver.waitUntil(() -> "今天已经签到过了".equals(AppDriver.latestToast())));
        assertEquals(CommonUtil.getString(R.string.my_checkin), MyTabTest.text(driver, "tv_checkIn"));
    }

    /** The system's notifications are off here: the reminder is switched off, and turning it on leads to the system setting. */
    @Test
    public void withNotificationsOffTheReminderIsSwitchedOffAndTurningItOnAsksForThem() {
        openMyTab("13800000002");
        driver.tap("rcy_decoration_assistant#9");
        driver.tap("integral_qd");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SignInActivity));
        // read on the server: the page's own profile answer may come after the switch's and bring the old flag back in the app
        assertTrue(driver.waitUntil(() -> AppDriver.server().loginAnswer("13800000002").contains("\"is_sign_notice\":-1")));
        assertTrue(driver.waitUntil(() -> "已关闭签到提醒".equals(AppDriver.latestToast())));
        driver.tap("ll_switch");
        driver.tap("tv_open_now");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppDriver.outsideIntents().get(0).getAction());
    }

    @Test
    public void anInviteCopiedToTheClipboardJoinsTheInvitersTeam() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "复制这条口令打开misavik-qz {\"UUID\":\"1002\",\"imgUrl\":\"" + Constant.BASE_API_URL + "/img/avatar-1002.png\",\"isRemind\":\"0\"}"));
        try {
            openMyTab(AppDriver.SEED_PHONE);
            assertTrue(driver.waitUntil(() -> driver.find("send") != null));
            driver.tap("send");
            assertTrue(driver.waitUntil(() -> driver.top() instanceof SignInActivity));
            assertTrue(driver.waitUntil(() -> driver.findText(CommonUtil.getString(R.string.my_sign_in_join_team)) != null));
            driver.tap("tv_invite_friends_to_team_up");
            assertTrue(driver.waitUntil(() -> driver.findText("你已加入木作老周的签到挑战队") != null));
            assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /score/v1/join_team")));
            // in a team, the page offers to leave it
            driver.tap("iv_close");
            driver.tap("tv_exit_team");
            driver.tap("send");
            assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /score/v1/quit_team"))));
        } finally {
            clipboard.clearPrimaryClip();
        }
    }
}
