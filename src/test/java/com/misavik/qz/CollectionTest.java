/*
 * Checks two paths through the user's collections screen: empty collection tabs offer a way back
 * to the main screen, and a strategy collected from its detail page shows on the strategy tab
 * until it is uncollected. Both tests open the app first and reuse openCollections. That helper
 * waits for the home feed's strategy title to appear before tapping the My tab, so the main screen
 * has loaded. openStrategyCollections builds on it, switching to the strategy tab and waiting for
 * the pager to settle there.
 */
package com.misavik.qz;

import androidx.viewpager.widget.ViewPager;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.CollectionActivity;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 100, 101: my collections tab by tab; collecting and uncollecting a strategy. */
public class CollectionTest extends GuideAppTest {

    private void openCollections() {
        // Waiting for the seeded strategy title proves the home feed has loaded before the My tab
        // is tapped.
        assertTrue(driver.waitUntil(() -> driver.findText("装修前必看：预算怎么分配") != null));
        driver.tap("ll_my");
        driver.tap("ll_collection");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CollectionActivity));
    }

    private void openStrategyCollections() {
        openCollections();
        driver.tapOn(CommonUtil.getString(R.string.collection_strategy));
        ViewPager pager = (ViewPager) driver.find("viewPager");
        // The strategy tab is the pager's page at index 3, so the pager has settled when its
        // scroll offset is three page widths; for example, a page width of 1080 ends the wait at
        // scrollX 3240.
        assertTrue(driver.waitUntil(() -> pager.getScrollX() == 3 * pager.getWidth())); // its page slides in
    }

    @Test
    public void emptyCollectionsLeadBackToTheMainScreen() {
        openApp(true);
        openCollections();
        // the first tab, my collected dynamics, is empty
        driver.tapOn(CommonUtil.getString(R.string.find_more_colourful));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        // so is the pictures tab, whose empty page leads back the same way
        openCollections();
        driver.tapOn("美图");
        driver.tapOn(CommonUtil.getString(R.string.find_more_colourful));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
    }

    @Test
    public void collectedStrategyShowsInMyCollectionsUntilUncollected() {
        openApp(true);
        assertTrue(driver.waitUntil(() -> driver.findText("装修前必看：预算怎么分配") != null));
        driver.tapOn("装修前必看：预算怎么分配");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RaidersDetailsActivity));
        // The detail shows 56 before collecting; after the collect request the same page,
        // reopened, shows 57.
        assertTrue(driver.waitUntil(() -> driver.findText("56") != null));
        driver.tap("ll_collection");
        assertTrue(driver.waitUntil(() -> sent("POST /v2/strategy/collect")));
        // Back leaves the detail, and openStrategyCollections then reaches the strategy tab
        // through the My tab again.
        driver.back();
        openStrategyCollections();
        assertTrue(driver.waitUntil(() -> driver.findText("装修前必看：预算怎么分配") != null));
        driver.tapOn("装修前必看：预算怎么分配");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RaidersDetailsActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("57") != null));
        driver.waitFor(3100); // the collect button takes one tap in three seconds
        driver.tap("ll_collection");
        // The half-second pause lets the uncollect tap take effect before leaving. Back then
        // returns to the strategy tab, whose list must no longer hold the title.
        driver.waitFor(500);
        driver.back();
        assertTrue(driver.waitUntil(() -> driver.findText("装修前必看：预算怎么分配") == null));
        assertNull(driver.findText("装修前必看：预算怎么分配"));
    }
}
