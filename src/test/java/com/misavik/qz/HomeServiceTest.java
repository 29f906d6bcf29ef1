/*
 * Checks Home's service area against the fake server. It covers the tab row built from the
 * server's configuration, the customer-service message path with and without a login, and the
 * publish-progress bar driven by posted events. openHome waits for the 推荐 label. consulted needs
 * the exact consultation request line, not a prefix.
 */
package com.misavik.qz;

import androidx.viewpager.widget.ViewPager;

import com.misavik.qz.bean.PublicProgressBean;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 27–29: the service tabs on Home, customer service, the publish-progress bar. */
public class HomeServiceTest extends AppTest {

    private void openHome() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        assertTrue(driver.waitUntil(() -> driver.findText("推荐") != null));
    }

    private boolean consulted() {
        return AppDriver.server().requests().contains("POST /v1/consult/save");
    }

    @Test
    public void serviceTabsFollowTheServersConfiguration() {
        openHome();
        assertTrue(driver.waitUntil(() -> driver.findText("装修课堂") != null));
        assertNotNull(driver.findText("全屋定制"));
        driver.tapOn("VR样板间");
        // VR样板间 is the pager's third page (index 2), and switching to it fetches that page's
        // options.
        assertEquals(2, ((ViewPager) driver.find("viewpager")).getCurrentItem());
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /v1/vrimg/option")));
    }

    @Test
    public void leaveAConsultationMessage() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openHome();
        driver.tap("img_home_service");
        assertTrue(driver.waitUntil(() -> driver.findText("留言咨询") != null));
        driver.tap("ll_message");
        assertTrue(driver.waitUntil(() -> driver.findText("免费通话") != null));
        driver.tap("btn_call");
        // Tapping call sends the consultation, after which the 免费通话 dialog closes.
        assertTrue(driver.waitUntil(this::consulted));
        assertTrue(driver.waitUntil(() -> driver.findText("免费通话") == null));
    }

    @Test
    public void customerServiceAsksToLogInFirst() {
        openHome();
        driver.tap("img_home_service");
        driver.tap("ll_message");
        // When logged out, the message option leads to the login screen, shown by magic_indicator
        // as in HomeTabTest's login-bar check, and no dialog or request follows.
        assertTrue(driver.waitUntil(() -> driver.find("magic_indicator") != null));
        assertNull(driver.findText("免费通话"));
        assertFalse(consulted());
    }

    /** The upload itself is job 66: its service's progress events are posted here as it posts them. */
    @Test
    public void publishProgressShowsOnlyOnHomeUntilTheUploadCompletes() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openHome();
        PublicProgressBean progress = new PublicProgressBean();
        progress.setProgress(40);
        // The test posts progress events on the publish_progress id itself; 40 shows as 40%.
        EventUtils.post(R.id.publish_progress, progress);
        assertTrue(driver.waitUntil(() -> driver.findText("40%") != null));
        // The decoration tab hides the bar, and going back to ll_home shows it again, still at
        // 40%.
        driver.tap("ll_decoration");
        assertNull(driver.findText("40%"));
        driver.tap("ll_home");
        assertNotNull(driver.findText("40%"));
        PublicProgressBean done = new PublicProgressBean();
        done.setComplete(true);
        // A complete event with no progress set removes the bar.
        EventUtils.post(R.id.publish_progress, done);
        assertTrue(driver.waitUntil(() -> driver.findText("40%") == null));
    }
}
