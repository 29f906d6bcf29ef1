/*
 * Robolectric UI tests of the settings page, run through the shared driver. Each test first opens
 * the page from the My tab with openSettings. It then taps views by id and waits for one of four
 * results: an activity on top, a toast, a request logged by the stub server, or an intent sent
 * outside the app. The after-hook turns off the activity checking that the rating test turns on,
 * so later tests start without it.
 */
package com.misavik.qz;

import android.content.Intent;
import android.provider.Settings;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.activity.AccountAndSecurityActivity;
import com.misavik.qz.ui.activity.ApiConfigActivity;
import com.misavik.qz.ui.activity.SettingNotifyActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.ui.common.activity.CommonWebActivity;
import com.misavik.qz.ui.my.activity.ProtocolActivity;
import com.misavik.qz.ui.my.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 116–119, 124, 125: settings, notifications, account and security, update, the server switch, agreements, rating. */
public class SettingsTest extends AppTest {

    @After
    public void logOut() {
        // With checking on, Robolectric throws ActivityNotFoundException for an intent no activity
        // resolves; switching it off keeps one test's setting from reaching the next.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    }

    private void openSettings() {
        MyTabTest.openMyTab(driver);
        driver.tap("iv_setting");
        // waitUntil returns whether the condition came true, so the assert fails the test on a
        // timeout instead of letting it go on from the wrong screen.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SettingActivity));
    }

    @Test
    public void clearingTheCacheAsksThenReportsDone() {
        openSettings();
        driver.tap("ll_clear");
        // The second tap answers the confirm dialog; the toast is compared with the string
        // resource, so the test follows the app's wording.
        driver.tap("btn_right");
        assertTrue(driver.waitUntil(() -> CommonUtil.getString(R.string.setting_clear_cache_success).equals(AppDriver.latestToast())));
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        openSettings();
        // Opening settings fires the version check, and waiting for it ensures the update info is
        // loaded before tv_update is tapped.
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("GET /v2/version/versioninfo?category=1"))));
        driver.tap("ll_about");
        driver.tap("tv_update");
        assertTrue(driver.waitUntil(() -> !AppDriver.outsideIntents().isEmpty()));
        // The first intent leaving the app is the installer's view of the downloaded package,
        // served through the app's own file provider.
        Intent install = AppDriver.outsideIntents().get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.misavik.qz.provider", install.getData().getAuthority());
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("GET /img/qz-2.1.0.apk")));
    }

    @Test
    public void notificationSwitchLeadsToTheSystemSetting() {
        openSettings();
        driver.tap("ll_notify");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SettingNotifyActivity));
        driver.tap("sb_notify");
        driver.tap("btn_right");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppDriver.outsideIntents().get(0).getAction());
    }

    @Test
    public void accountAndSecurityOpensForALoggedInUser() {
        openSettings();
        driver.tap("ll_account_and_security");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AccountAndSecurityActivity));
        assertNotNull(driver.findText("138****0001"));
    }

    @Test
    public void agreementsOpenInTheWebView() {
        openSettings();
        driver.tap("ll_protocol");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ProtocolActivity));
        driver.tap("ll_duty");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CommonWebActivity));
        // The duty agreement is a bundled asset page, handed to the web activity in its "url"
        // extra.
        assertEquals("file:///android_asset/duty.html", driver.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void ratingWithoutAMarketShowsTheAppsMessage() {
        openSettings();
        // With checking on, the market intent finds no handler, and the app answers with the toast
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        driver.tap("ll_likes");
        driver.tap("btn");
        assertEquals("您的手机没有安装Android应用市场", AppDriver.latestToast());
    }

    @Test
    public void theHiddenEntrySwitchesTheServerAndStartsAgainLoggedOut() {
        openSettings();
        driver.longPress("ll_about");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ApiConfigActivity));
        // The field starts with the stub server's address; typing it back with a trailing slash
        // makes the change visible in BASE_API_URL while requests still reach the same server.
        String url = "http://127.0.0.1:" + AppDriver.server().getPort();
        assertEquals(url, MyTabTest.text(driver, "et_api"));
        driver.tap("ll_dev");
        driver.type("et_api", url + "/");
        driver.tap("tv_btn");
        assertEquals(url + "/", Constant.BASE_API_URL);
        // Saving the server clears the logged-in user before the app restarts at MainActivity.
        assertNull(AccountManager.getInstance().getUser());
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
    }
}
