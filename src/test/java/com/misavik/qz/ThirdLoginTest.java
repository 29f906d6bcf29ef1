/*
 * Drives the app's screens against the stub server to check one-key carrier login, WeChat login
 * for a linked account and for a new one, and linking or unlinking third-party accounts. Each test
 * sets what the one-key and ShareSDK stubs will return, then taps through the UI and waits on the
 * top activity, the user held by AccountManager or the server's request log. The @After method
 * clears both stubs so one test's token or WeChat user cannot log in the next test. The link tests
 * log the seed user in first, since the third-party screen is reached through a login-gated row.
 */
package com.misavik.qz;

import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.BindPhoneActivity;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.ui.my.activity.SettingActivity;
import com.misavik.qz.ui.my.activity.ThirdBindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 10, 13, 14, 18: one-key login; WeChat login, with a phone bound to a new account; link and unlink. */
public class ThirdLoginTest extends AppTest {

    /**
     * The stub server's carrier token and SMS code are both looked up by this number, and the
     * logged-in user's phone is compared with it.
     */
    private static final String PHONE = "13812345678";

    @Before
    public void startLoggedOut() {
        // Runs before every test; each test then launches the app itself, directly or through a
        // helper.
        AppDriver.laterStart();
    }

    @After
    public void forgetAccounts() {
        // Both stubs are cleared so a later test that sets neither finds no carrier token and no
        // WeChat user; the QQ side is never stubbed here.
        OneKeyLoginManager.setLoginToken(null);
        ShareSDK.setPlatformUser(Wechat.NAME, null);
    }

    @Test
    public void oneKeyLoginFromALoginGatedAction() {
        // The stub is given a JSON body holding a token the stub server issued for PHONE, so the
        // login call can map it back to that number, as the phone assertion checks.
        OneKeyLoginManager.setLoginToken("{\"token\":\"" + AppDriver.server().carrierToken(PHONE) + "\"}");
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
        // No login screen is driven after this tap, so the wait below passes only if the carrier
        // token alone produces a user.
        driver.tap("ll_sign_in");
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() != null));
        assertEquals(PHONE, AccountManager.getInstance().getUser().phone);
        // Proves the user came through the once_login endpoint rather than another login route.
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /uc/v2/once_login")));
    }

    @Test
    public void oneKeyLoginUnavailableOpensTheOtherLogin() {
        // No carrier token is set, so the gated row must fall back to LoginActivity and leave the
        // user null.
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
        driver.tap("iv_setting");
        driver.tap("ll_account_and_security");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof LoginActivity));
        assertNull(AccountManager.getInstance().getUser());
    }

    @Test
    public void weChatLoginOfALinkedAccount() {
        // The open id and union id pick the server account; this pair belongs to account 1002, so
        // the login must end as user 1002.
        ShareSDK.setPlatformUser(Wechat.NAME, Map.of("userID", "wx-open-1002", "nickname", "老周微信", "unionid", "wx-union-1002"));
        LoginTest.openLoginFromSettings(driver);
        // The protocol box is ticked before the WeChat tap, in that order.
        driver.tap("iv_protocol");
        driver.tap("iv_Wechat");
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() != null));
        assertEquals("1002", AccountManager.getInstance().getUser().user_id);
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhone() {
        // An open id and union id that no account links to, so the login must divert to the
        // phone-binding screen.
        ShareSDK.setPlatformUser(Wechat.NAME, Map.of("userID", "wx-open-9", "nickname", "新微信", "unionid", "wx-union-9"));
        LoginTest.openLoginFromSettings(driver);
        driver.tap("iv_protocol");
        driver.tap("iv_Wechat");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof BindPhoneActivity));
        driver.type("et_mobile_num", PHONE);
        driver.tap("tv_get_verification_code");
        // The stub server records the code it sends; the test waits for it to exist and then types
        // it as a user would.
        assertTrue(driver.waitUntil(() -> AppDriver.server().smsCode(PHONE) != null));
        driver.type("et_verification_code", AppDriver.server().smsCode(PHONE));
        driver.tap("tv_confirm");
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser() != null));
        assertEquals(PHONE, AccountManager.getInstance().getUser().phone);
        // The new account takes its nickname from the WeChat profile in the stub.
        assertEquals("新微信", AccountManager.getInstance().getUser().nick_name);
        assertTrue(driver.waitUntil(() -> !(driver.top() instanceof BindPhoneActivity)));
    }

    @Test
    public void linkWeChatAndUnlinkQq() {
        // The seed user starts linked to QQ, shown by its QQ name appearing, and not yet to
        // WeChat.
        AppDriver.logIn(AppDriver.SEED_PHONE);
        ShareSDK.setPlatformUser(Wechat.NAME, Map.of("userID", "wx-open-1001", "nickname", "小林微信", "unionid", "wx-union-1001"));
        openThirdBind();
        assertTrue(driver.waitUntil(() -> driver.findText("小林QQ") != null));
        driver.tap("ll_WeChat");
        assertTrue(driver.waitUntil(() -> driver.findText("小林微信") != null));
        assertEquals("已绑定", status("tv_WeChat_bind"));
        driver.tap("ll_QQ");
        // The confirm tap follows the QQ row tap; the wait below passes only once the QQ name has
        // left the list.
        driver.tap("btn_right");
        assertTrue(driver.waitUntil(() -> driver.findText("小林QQ") == null));
        assertEquals("未绑定", status("tv_QQ_bind"));
        driver.back();
        driver.waitFor(900); // the row ignores a second tap within 800 ms
        // Leaving and reopening the screen shows that both link states survive a fresh load of the
        // list.
        driver.tap("ll_third");
        assertTrue(driver.waitUntil(() -> driver.findText("小林微信") != null));
        assertNull(driver.findText("小林QQ"));
    }

    @Test
    public void aWeChatAccountLinkedElsewhereIsRefused() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        // This is the WeChat identity that weChatLoginOfALinkedAccount logs in as account 1002, so
        // linking it to the seed user must be refused.
        ShareSDK.setPlatformUser(Wechat.NAME, Map.of("userID", "wx-open-1002", "nickname", "老周微信", "unionid", "wx-union-1002"));
        openThirdBind();
        assertTrue(driver.waitUntil(() -> driver.findText("小林QQ") != null));
        driver.tap("ll_WeChat");
        assertTrue(driver.waitUntil(() -> "该账号已绑定其他用户".equals(AppDriver.latestToast())));
        // After the refusal, the refused account's name never shows in the list.
        assertNull(driver.findText("老周微信"));
    }

    /**
     * Reads the visible text of a bind-status view by id; the cast fails if the id is not a
     * TextView.
     */
    private String status(String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /**
     * The route reaches ThirdBindActivity only for a logged-in user, since the same
     * account-and-security tap opens LoginActivity when nobody is logged in.
     */
    private void openThirdBind() {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
        driver.tap("iv_setting");
        driver.tap("ll_account_and_security");
        driver.tap("ll_third");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ThirdBindActivity));
    }
}
