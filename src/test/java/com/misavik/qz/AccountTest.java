/*
 * Runs account flows end to end through AppDriver. Each test sets up the app state (later-start
 * flags, plus a saved login or none) and drives the screens by view id and text. It then checks
 * both the AccountManager user and the server's answers to direct HTTP calls. The before and after
 * methods surround every test, and the after method clears the scan result and one-key token that
 * some tests set as static values. The refusal checks rely on abc12345 being the seed account's
 * password.
 */
package com.misavik.qz;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.home.activity.RemoveAccountActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.ui.my.activity.ModifyCellPhoneNumActivity;
import com.misavik.qz.ui.my.activity.ModifyPasswordActivity;
import com.misavik.qz.ui.my.activity.ResetPasswordActivity;
import com.misavik.qz.ui.my.activity.ResetPasswordNextActivity;
import com.misavik.qz.ui.my.activity.SettingActivity;
import com.xuexiang.xqrcode.ui.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 6, 15, 16, 17, 20, 21: expired login; reset, change password; change phone; delete account; scan. */
public class AccountTest extends AppTest {

    /**
     * The phone number changeBoundPhone binds, distinct from SEED_PHONE and from the other account
     * used in the refusal test.
     */
    private static final String NEW_PHONE = "13812345678";

    @Before
    public void startLoggedOut() {
        // Starts logged out; tests that need a user call AppDriver.logIn themselves.
        AppDriver.laterStart();
    }

    @After
    public void forgetScanAndExpiryDialog() {
        // Both hooks are static, so a value left by one test would carry into the next.
        CaptureActivity.setNextScanResult(null);
        OneKeyLoginManager.setLoginToken(null);
    }

    @Test
    public void expiredLoginAsksToLogInAgain() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        // The session ends on the server side only; the app keeps its user until its next request
        // is refused.
        AppDriver.server().expireSessions(AppDriver.SEED_PHONE); // e.g. a login on another phone
        // Sets the token the one-key login hands back, so re-logging in from the dialog succeeds
        // without typing.
        OneKeyLoginManager.setLoginToken("{\"token\":\"" + AppDriver.server().carrierToken(AppDriver.SEED_PHONE) + "\"}");
        driver.tap("ll_my");
        assertTrue(driver.waitUntil(() -> driver.findText("您的登录已过期，是否重新登录？") != null));
        // The app drops its saved user as soon as the expiry answer arrives, before the dialog is
        // answered.
        assertNull(AccountManager.getInstance().getUser());
        driver.tap("btn_right");
        // the dialog keeps the way to log in of the screen that met the expiry first: the carrier's
        // one-key login (the My tab's), or the login screen (a Kotlin screen's, e.g. Home's)
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() != null || driver.top() instanceof LoginActivity));
        // Only the login-screen path needs typing; the one-key path has already logged in with the
        // token set above.
        if (driver.top() instanceof LoginActivity) {
            logInWithPassword("abc12345");
        }
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() != null));
        // 1001 is the seed user behind SEED_PHONE, which shows the same account came back.
        assertEquals("1001", AccountManager.getInstance().getUser().user_id);
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        openSettings();
        driver.tap("tv_operate");
        driver.tap("tv_account");
        driver.tap("tv_forget_password");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ResetPasswordActivity));
        driver.type("et_mobile_num", AppDriver.SEED_PHONE);
        driver.tap("tv_next");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ResetPasswordNextActivity));
        // The code is read from the server, where the app's request left it.
        driver.type("et_verification_code", AppDriver.server().smsCode(AppDriver.SEED_PHONE));
        driver.type("et_password", "newpass88");
        driver.type("et_password_confirm", "newpass88");
        driver.tap("tv_reset");
        // A finished reset leads to the login screen, where the new password must then work.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof LoginActivity));
        logInWithPassword("newpass88");
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() != null));
    }

    @Test
    public void changePasswordThenTheOldOneIsRefused() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openAccountAndSecurity();
        driver.tap("ll_modify_pwd");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ModifyPasswordActivity));
        // A wrong old password comes first, to check the refusal toast before the real change.
        driver.type("et_old_password", "wrong-old");
        driver.type("et_new_password", "newpass88");
        driver.tap("提交");
        assertTrue(driver.waitUntil(() -> "旧密码错误".equals(AppDriver.latestToast())));
        driver.type("et_old_password", "abc12345");
        driver.waitFor(600); // the title bar drops a second tap in quick succession
        driver.tap("提交");
        assertTrue(driver.waitUntil(() -> "修改成功".equals(AppDriver.latestToast())));
        // Checked against the server directly: the old password must now fail.
        assertTrue(call("POST", "uc/v1/account/login_app?user_name=13800000001&user_pwd=abc12345", null).contains("账号或密码错误"));
    }

    @Test
    public void forgotOldPasswordResetsWithACodeAndLogsOut() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openAccountAndSecurity();
        driver.tap("ll_modify_pwd");
        // This path reaches the same code-and-new-password screen as the logged-out reset.
        driver.tap("forgotOldPsd");
        driver.tap("btn_ok");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ResetPasswordNextActivity));
        driver.type("et_verification_code", AppDriver.server().smsCode(AppDriver.SEED_PHONE));
        driver.type("et_password", "newpass88");
        driver.type("et_password_confirm", "newpass88");
        driver.tap("tv_reset");
        // Unlike the logged-out reset, this one must end with the saved user cleared.
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() == null));
    }

    @Test
    public void changeBoundPhone() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openAccountAndSecurity();
        driver.tap("ll_modify_mobile_phone");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ModifyCellPhoneNumActivity));
        driver.type("et_mobile_num", NEW_PHONE);
        driver.tap("tv_get_verification_code");
        // Waiting for a code on the new number shows the app sent the request.
        assertTrue(driver.waitUntil(() -> AppDriver.server().smsCode(NEW_PHONE) != null));
        driver.type("et_verification_code", AppDriver.server().smsCode(NEW_PHONE));
        driver.tapOn(CommonUtil.getString(R.string.modify_cell_phone_commit));
        // Leaving the screen marks the commit as done; the saved user and the server profile must
        // both carry the new phone.
        assertTrue(driver.waitUntil(() -> !(driver.top() instanceof ModifyCellPhoneNumActivity)));
        assertEquals(NEW_PHONE, AccountManager.getInstance().getUser().phone);
        assertTrue(call("GET", "uc/v1/profile", AccountManager.getInstance().getUser().jwt_token).contains(NEW_PHONE));
    }

    @Test
    public void aPhoneOfAnotherAccountIsRefused() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openAccountAndSecurity();
        driver.tap("ll_modify_mobile_phone");
        driver.type("et_mobile_num", "13800000002");
        driver.tap("tv_get_verification_code");
        assertTrue(driver.waitUntil(() -> AppDriver.server().smsCode("13800000002") != null));
        driver.type("et_verification_code", AppDriver.server().smsCode("13800000002"));
        driver.tapOn(CommonUtil.getString(R.string.modify_cell_phone_commit));
        // The number belongs to another account, so the server refuses and the saved phone must
        // stay the seed one.
        assertTrue(driver.waitUntil(() -> "该手机号已绑定其他账号".equals(AppDriver.latestToast())));
        assertEquals(AppDriver.SEED_PHONE, AccountManager.getInstance().getUser().phone);
    }

    @Test
    public void deleteAccount() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openAccountAndSecurity();
        driver.tap("ll_remove_account");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RemoveAccountActivity));
        // the deletion page confirms with the server, as its button does
        call("POST", "uc/v1/user/cancel", AccountManager.getInstance().getUser().jwt_token);
        // "title_bar#0" is AppDriver's notation for the first child of the view with id title_bar.
        driver.tap("title_bar#0");
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() == null));
        // After the deletion the app must be logged out and back on the main screen, and the
        // server must refuse the old credentials.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        assertTrue(call("POST", "uc/v1/account/login_app?user_name=13800000001&user_pwd=abc12345", null).contains("账号或密码错误"));
    }

    @Test
    public void scanAndConfirmAWebLogin() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        // Creates a login code as a web page would and takes its uniq, which the scanned URL
        // carries.
        String uniq = JsonParser.parseString(call("GET", "uc/v1/qrcode/create", null)).getAsJsonObject()
                .getAsJsonObject("data").get("uniq").getAsString();
        // The next scan returns this URL instead of reading the camera.
        CaptureActivity.setNextScanResult("https://example.com/qrlogin?from=pc&uniq=" + uniq);
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
        driver.tap("iv_scan");
        // The confirm button shows once the scanned code is recognised; its disappearance after
        // the tap is taken as the confirmation being sent.
        assertTrue(driver.waitUntil(() -> driver.find("btn") != null));
        driver.tap("btn");
        assertTrue(driver.waitUntil(() -> driver.find("btn") == null));
        JsonObject status = JsonParser.parseString(call("GET", "uc/v1/qrcode/status?uniq=" + uniq, null))
                .getAsJsonObject().getAsJsonObject("data");
        // The server must now record the code as confirmed.
        assertEquals("CONFIRMED", status.get("status").getAsString());
    }

    private void openSettings() {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
        driver.tap("iv_setting");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SettingActivity));
    }

    private void openAccountAndSecurity() {
        openSettings();
        driver.tap("ll_account_and_security");
    }

    private void logInWithPassword(String password) {
        driver.tap("tv_account");
        driver.type("et_account_mobile_num", AppDriver.SEED_PHONE);
        driver.type("et_account_password", password);
        driver.tap("iv_protocol");
        driver.tap("tv_account_login");
    }

    /** A request to the API stand-in from outside the app (the web pages); returns the answer. */
    private static String call(String method, String path, String token) {
        // Calls the local server on AppDriver's port and sends the token as a "token" header only
        // when given.
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:"
                    + AppDriver.server().getPort() + "/" + path).openConnection();
            http.setRequestMethod(method);
            if (token != null) {
                http.setRequestProperty("token", token);
            }
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Any failure fails the test here, including a 4xx or 5xx answer, for which
            // getInputStream throws.
            throw new AssertionError(e);
        }
    }
}
