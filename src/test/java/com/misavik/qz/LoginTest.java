/*
 * Logs in and out through the app's own screens and checks the user AccountManager holds
 * afterwards, plus the requests logged by AppDriver's server. The login screen is always reached
 * from the settings screen of the My tab. The SMS path reads the code the server issued for the
 * phone, and the password path uses the seed account. Every test first sets up a later start.
 */
package com.misavik.qz;


import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.ui.my.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 11, 12, 19: log in with phone + SMS code, with account + password; log out. */
public class LoginTest extends AppTest {

    private static final String PHONE = "13812345678";

    @Before
    public void startLoggedOut() {
        AppDriver.laterStart();
    }

    @Test
    public void smsCodeLogsIn() {
        logInWithSmsCode();
        assertEquals(PHONE, AccountManager.getInstance().getUser().phone);
        assertTrue(driver.waitUntil(() -> !(driver.top() instanceof LoginActivity)));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysLoggedOut() {
        openLoginFromSettings(driver);
        driver.tap("tv_account");
        driver.type("et_account_mobile_num", PHONE);
        driver.type("et_account_password", "wrong-password");
        // The protocol is agreed to before the login tap, as on every login path here.
        driver.tap("iv_protocol");
        driver.tap("tv_account_login");
        // The failure is seen only through the latest toast; the user stays null and the login
        // screen stays on top.
        assertTrue(driver.waitUntil(() -> "账号或密码错误".equals(AppDriver.latestToast())));
        assertNull(AccountManager.getInstance().getUser());
        assertTrue(driver.top() instanceof LoginActivity);
    }

    @Test
    public void passwordLogsIn() {
        openLoginFromSettings(driver);
        driver.tap("tv_account");
        driver.type("et_account_mobile_num", AppDriver.SEED_PHONE);
        driver.type("et_account_password", "abc12345");
        driver.tap("iv_protocol");
        driver.tap("tv_account_login");
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() != null));
        // 1001 is the user id the seed account answers with.
        assertEquals("1001", AccountManager.getInstance().getUser().user_id);
    }

    @Test
    public void logOutClearsTheUser() {
        logInWithSmsCode();
        // After an SMS login the app is expected to return to settings, where the operate button
        // now logs out.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SettingActivity));
        driver.waitFor(900); // the operate button ignores a second tap within 800 ms
        driver.tap("tv_operate");
        // A second tap, on btn_right, is needed after the operate button before the user is
        // cleared.
        driver.tap("btn_right");
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() == null));
        // The logout must reach the server, not only clear the local user.
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /uc/v1/loginout")));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
    }

    /** Main screen → My tab → settings → the operate button, which leads a logged-out user to login. */
    static void openLoginFromSettings(AppDriver driver) {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
        driver.tap("iv_setting");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SettingActivity));
        driver.tap("tv_operate");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof LoginActivity));
    }

    private void logInWithSmsCode() {
        openLoginFromSettings(driver);
        driver.type("et_mobile_num", PHONE);
        driver.tap("tv_get_verification_code");
        // The code exists only once the request has reached the server, so the test waits for it
        // before reading it.
        assertTrue(driver.waitUntil(() -> AppDriver.server().smsCode(PHONE) != null));
        // The toast shows the app has handled the answer before the code is typed.
        assertTrue(driver.waitUntil(() -> "验证码已发送".equals(AppDriver.latestToast())));
        driver.type("et_verification_code", AppDriver.server().smsCode(PHONE));
        driver.tap("iv_protocol");
        driver.tap("tv_mobile_login");
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() != null));
    }
}
