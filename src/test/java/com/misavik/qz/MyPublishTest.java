package com.misavik.qz;

import android.content.Intent;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.my.activity.MyPublishActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import apistub.ServerLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 120: list my publications (我的发布) page by page. No screen of the app opens the list (an
 * orphan), so the test starts it as an entry to it would.
 */
public class MyPublishTest extends AppTest {

    /** Issue 54, find 5: a pull after a later page, with every article deleted meanwhile, shows the empty state. */
    @Test
    public void aPullAfterTheSecondPageWithNoArticlesLeftShowsTheEmptyState() {
        // with the seed user's own article, eleven: two pages of ten
        ServerLog.publishArticles(AppDriver.server(), AppDriver.SEED_PHONE, "阳台改造", 10);
        MyTabTest.openMyTab(driver);
        driver.top().startActivity(new Intent(driver.top(), MyPublishActivity.class));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MyPublishActivity && driver.findText("阳台改造 10") != null));
        RefreshLayout refresh = driver.top().findViewById(R.id.refresh_layout); // the empty state takes its place
        for (int i = 0; i < 5 && driver.findText("我家装修踩过的五个坑") == null; i++) {
            driver.swipe("rv", "up"); // on to the list's end, where the second page loads
        }
        assertTrue(driver.waitUntil(() -> driver.findText("我家装修踩过的五个坑") != null));
        assertEquals(1, requests("GET /v2/user/myarticlelist?page=2"));

        ServerLog.deleteArticles(AppDriver.server(), AppDriver.SEED_PHONE); // deleted on another device
        for (int i = 0; i < 8 && requests("GET /v2/user/myarticlelist?page=1") == 1; i++) {
            driver.swipe("rv", "down"); // back to the list's top, then a pull down refreshes
        }
        assertEquals(2, requests("GET /v2/user/myarticlelist?page=1"));
        assertTrue(driver.waitUntil(() -> driver.findText(CommonUtil.getString(R.string.my_publish_empty)) != null));
        assertTrue("the refresh has finished", driver.waitUntil(() -> refresh.getState() == RefreshState.None));
        assertNull(driver.findText("阳台改造 10"));
    }

    private static long requests(String request) {
        return AppDriver.server().requests().stream().filter(request::equals).count();
    }
}
