/*
 * Drives the diary and case-article screens and checks, by the request lines the server records,
 * that likes, collects and blocks reach it. Each test begins with openApp(true) from GuideAppTest.
 * The diary tests share openDiaries, which goes from the strategy screen into the experience list
 * and picks a category tab. block then runs the share menu's block flow until its toast shows.
 * Checks combine the class of the top activity, texts found on screen, and request lines made of
 * method, path and query.
 */
package com.misavik.qz;

import android.graphics.Typeface;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.home.activity.CaseActivity;
import com.misavik.qz.ui.home.activity.CaseDetailActivity;
import com.misavik.qz.ui.home.activity.DecorationStrategyActivity;
import com.misavik.qz.ui.home.activity.ExperienceActivity;
import com.misavik.qz.ui.home.activity.ExperienceDetailActivity;
import com.misavik.qz.ui.my.activity.RemoveShieldActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 74, 75, 77: experience diaries and case articles, their likes, collects and blocks. */
public class ArticleTest extends GuideAppTest {

    /**
     * Waits for the list's first diary title before tapping the category tab, so the tab is tapped
     * only on a screen that has already loaded.
     */
    private void openDiaries() {
        openApp(true);
        driver.tapOn("装修攻略");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationStrategyActivity));
        driver.tap("frl_experience");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ExperienceActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("厨房台面选石英石还是岩板") != null));
        driver.tapOn("厨卫");
    }

    @Test
    public void diariesByCategoryAreLikedAndCollected() {
        openDiaries();
        // The chosen tab shows up in the query: page 1 with category=2 and tag=22 is what that tab
        // must ask for.
        assertTrue(driver.waitUntil(() -> sent("GET /v3/article/getarticlelist?page=1&category=2&tag=22")));
        driver.tap("iv_like");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/article/dolike")));
        // Keeps the collect tap 900 ms after the like tap, so the two taps do not follow each
        // other at once.
        driver.waitFor(900);
        driver.tap("iv_collect");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/article/docollect")));
    }

    @Test
    public void diaryIsLikedAndItsAuthorBlocked() {
        openDiaries();
        // rv#0 is the first row of the list with id rv, the diary whose detail is checked next.
        driver.tap("rv#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ExperienceDetailActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("岩板确实更耐磨。") != null));
        driver.tap("tv_like");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/article/dolike")));
        block("tv_shield_author");
        // Two backs leave the detail and the experience list. Reopening the list fetches it again,
        // where the blocked author's diary must be gone while another diary still shows.
        driver.back();
        driver.back();
        driver.tap("frl_experience");
        assertTrue(driver.waitUntil(() -> driver.findText("我家装修踩过的五个坑") != null));
        assertNull(driver.findText("厨房台面选石英石还是岩板"));
    }

    @Test
    public void blockedDiaryIsListedInMyBlocks() {
        openDiaries();
        driver.tap("rv#0");
        assertTrue(driver.waitUntil(() -> driver.findText("岩板确实更耐磨。") != null));
        block("tv_shield_article");
        // Three backs return to the main screen. From there the path runs through My, settings and
        // account to the screen of blocked items.
        driver.back();
        driver.back();
        driver.back();
        driver.tap("ll_my");
        driver.tap("iv_setting");
        driver.tap("ll_account_and_security");
        driver.tap("ll_remove_shield");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RemoveShieldActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("厨房台面选石英石还是岩板") != null));
    }

    /** Blocks the open diary or its author from the share menu. */
    private void block(String what) {
        // Share menu, then shield, then the chosen kind (article or author), then the dialog's
        // right button. Success is judged only by the latest toast equalling the shield_tip
        // string.
        driver.tap("iv_share");
        driver.tap("tv_shield");
        driver.tap(what);
        driver.tap("btn_right");
        assertTrue(driver.waitUntil(() -> CommonUtil.getString(R.string.shield_tip).equals(AppDriver.latestToast())));
    }

    @Test
    public void caseArticlesOpenAndCollect() {
        openApp(true);
        openLink("action=QZ_CASE_HOME");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CaseActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("50平老破小改造记") != null));
        // On first load the 全部 tab is the chosen one, drawn bold.
        assertEquals(Typeface.BOLD, driver.findText("全部").getTypeface().getStyle());
        driver.tapOn("小户型");
        // the chosen tab's title turns bold, and the first one not
        assertTrue(driver.waitUntil(() -> driver.findText("小户型").getTypeface().getStyle() == Typeface.BOLD));
        assertEquals(Typeface.NORMAL, driver.findText("全部").getTypeface().getStyle());
        driver.tap("rv#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CaseDetailActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("拆掉一面墙，客厅亮了。") != null));
        driver.tap("tv_collect");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/article/docollect")));
        // Checked without waiting, since the detail's text had already shown before the collect.
        assertTrue(sent("GET /v3/article/getarticleinfo?id=2008"));
    }
}
