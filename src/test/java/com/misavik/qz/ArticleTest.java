package com.misavik.qz;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.home.activity.CaseActivity;
import com.misavik.qz.ui.home.activity.CaseDetailActivity;
import com.misavik.qz.ui.home.activity.DecorationStrategyActivity;
import com.misavik.qz.ui.home.activity.ExperienceActivity;
import com.misavik.qz.ui.home.activity.ExperienceDetailActivity;
import com.misavik.qz.ui.my.activity.RemoveShieldActivity;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 74, 75, 77: experience diaries and case articles, their likes, collects and blocks. */
public class ArticleTest extends GuideAppTest {

    private void openDiaries() {
        openApp(true);
        openLink("action=QZ_DECORATIONSTRATEGY_HOME");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationStrategyActivity));
        driver.click("frl_experience");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ExperienceActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("厨房台面选石英石还是岩板") != null));
    }

    @Test
    public void diariesByCategoryAreLikedAndCollected() {
        openDiaries();
        driver.click("iv_like");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/article/dolike")));
        driver.waitFor(900);
        driver.click("iv_collect");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/article/docollect")));
        driver.click("厨卫");
        assertTrue(driver.waitUntil(() -> sent("GET /v3/article/getarticlelist?page=1&category=2&tag=22")));
    }

    @Test
    public void diaryIsLikedAndItsAuthorBlocked() {
        openDiaries();
        driver.click("rv#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ExperienceDetailActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("岩板确实更耐磨。") != null));
        driver.click("tv_like");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/article/dolike")));
        block("tv_shield_author");
        driver.back();
        driver.back();
        driver.click("frl_experience");
        assertTrue(driver.waitUntil(() -> driver.findText("我家装修踩过的五个坑") != null));
        assertNull(driver.findText("厨房台面选石英石还是岩板"));
    }

    @Test
    public void blockedDiaryIsListedInMyBlocks() {
        openDiaries();
        driver.click("rv#0");
        assertTrue(driver.waitUntil(() -> driver.findText("岩板确实更耐磨。") != null));
        block("tv_shield_article");
        driver.back();
        driver.back();
        driver.back();
        driver.click("ll_my");
        driver.click("iv_setting");
        driver.click("ll_account_and_security");
        driver.click("ll_remove_shield");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RemoveShieldActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("厨房台面选石英石还是岩板") != null));
    }

    /** Blocks the open diary or its author from the share menu. */
    private void block(String what) {
        driver.click("iv_share");
        driver.click("tv_shield");
        driver.click(what);
        driver.click("btn_right");
        assertTrue(driver.waitUntil(() -> CommonUtil.getString(R.string.shield_tip).equals(AppDriver.latestToast())));
    }

    @Test
    public void caseArticlesOpenAndCollect() {
        openApp(true);
        openLink("action=QZ_CASE_HOME");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CaseActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("50平老破小改造记") != null));
        driver.click("rv#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CaseDetailActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("拆掉一面墙，客厅亮了。") != null));
        driver.click("tv_collect");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/article/docollect")));
        assertTrue(sent("GET /v3/article/getarticleinfo?id=2008"));
    }
}
