package com.misavik.qz;

import android.widget.TextView;

import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 22–24: the Home tab's login bar, its header and grid, and the recommended feed. */
public class HomeTabTest extends AppTest {

    private void openHome() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
    }

    @Test
    public void loginBarShowsWhileLoggedOut() {
        openHome();
        assertTrue(driver.waitUntil(() -> driver.find("rl_login") != null));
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
        driver.click("ll_home_recommend_data");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RaidersDetailsActivity));
        assertEquals("2001", driver.top().getIntent().getStringExtra("detail_id"));
    }
}
