/*
 * Checks what Home shows when the app starts, against the fake server. It covers the login bar for
 * a logged-out user, the header, search hint, grid and tabs, and the recommended feed with its
 * paging and collect counts. openHome launches to the main screen and closes the start pop-ups.
 * Tests that need a login set it before calling openHome.
 */
package com.misavik.qz;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 22–24: the Home tab's login bar, its header and grid, and the recommended feed. */
public class HomeTabTest extends AppTest {

    private void openHome() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
    }

    @Test
    public void loginBarShowsWhileLoggedOutAndOpensTheLogin() {
        openHome();
        driver.tap("tv_login");
        // Tapping the bar opens the login screen, recognised by its magic_indicator.
        assertTrue(driver.waitUntil(() -> driver.find("magic_indicator") != null));
    }

    @Test
    public void loginBarHidesOnceLoggedIn() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openHome();
        assertTrue(driver.waitUntil(() -> driver.findText("推荐") != null));
        // With the seed user logged in, tv_login is not found at all.
        assertNull(driver.find("tv_login"));
    }

    @Test
    public void homeShowsHeaderSearchHintGridAdsAndTabs() {
        openHome();
        assertTrue(driver.waitUntil(() -> driver.findText("软装搭配") != null));
        assertNotNull(driver.find("img_home_top_ad"));
        assertTrue(driver.waitUntil(() -> "小户型装修".equals(((TextView) driver.find("tv_search")).getText().toString())));
        assertNotNull(driver.findText("免费设计"));
        assertNotNull(driver.findText("预约装修"));
        assertNotNull(driver.findText("推荐"));
        assertNotNull(driver.findText("小户型"));
    }

    @Test
    public void recommendFeedListsItemsAndOpensOne() {
        openHome();
        assertTrue(driver.waitUntil(() -> driver.findText("装修前必看：预算怎么分配") != null));
        assertNotNull(driver.findText("38平小户型，一居变两居"));
        driver.tap("ll_home_recommend_data");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RaidersDetailsActivity));
        // The first recommend row must open detail 2001.
        assertEquals("2001", driver.top().getIntent().getStringExtra("detail_id"));
    }

    /** Paging the feed loads page 2; the last page turns load-more off (it overflowed the stack with no footer). */
    @Test
    public void recommendFeedLoadsItsSecondPage() {
        openHome();
        assertTrue(driver.waitUntil(() -> driver.findText("装修前必看：预算怎么分配") != null));
        RecyclerView feed = (RecyclerView) driver.find("recycler");
        // The loop makes at most five swipes and stops early at 12 items. A feed that never pages
        // therefore ends the loop, and the wait below fails.
        for (int swipe = 0; swipe < 5 && feed.getAdapter().getItemCount() < 12; swipe++) {
            driver.swipe("recycler", "up"); // to the end of the list, which loads the next page
        }
        // 12 is the count after page 2, and the exact match also means no third page was appended.
        assertTrue(driver.waitUntil(() -> feed.getAdapter().getItemCount() == 12));
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("GET /v6/home/hot_recommend?page=2")));
    }

    /** A case collected in the feed keeps its count when the feed is pulled down (its collects were counted under another kind). */
    @Test
    public void aCaseCollectedInTheFeedKeepsItsCountAfterAPullDown() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openHome();
        assertTrue(driver.waitUntil(() -> driver.findText("120㎡现代简约三居") != null));
        // recycler#2 is the row at index 2, the same one whose collect count is read at the end,
        // and its collect sends case 4001 with collect_type 1.
        driver.tap("recycler#2/ll_collection");
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /v1/roomcase/do_collect?case_id=4001&collect_type=1")));
        driver.swipe("recycler", "down");
        // Two page-1 requests are expected: the first load and the pull.
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream().filter(r -> r.startsWith("GET /v6/home/hot_recommend?page=1")).count() == 2));
        driver.waitFor(500);
        // After the refresh, the same row's collect count must read 6.
        assertEquals("6", ((TextView) ((RecyclerView) driver.find("recycler")).getChildAt(2)
                .findViewById(R.id.tv_home_recommend_data_collect)).getText().toString());
    }
}
