/*
 * Tests the featured room-case screens, reached from the main screen: the list and its tag filter,
 * one case's like, collect and follow, the form for wanting a case's look, full-screen pictures,
 * and a like while logged out. openCases scrolls Home until the featured-case entry is on screen
 * and opens it. openCase goes on into the case titled CASE and waits for its detail text. Results
 * are read from text views and from the exact request lines the server recorded, through
 * CaseScreen's helpers.
 */
package com.misavik.qz;

import androidx.viewpager.widget.ViewPager;

import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseMyHomeActivity;

import org.junit.Test;

import static com.misavik.qz.CaseScreen.asked;
import static com.misavik.qz.CaseScreen.onTop;
import static com.misavik.qz.CaseScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 57–59 and 65: featured room cases, one case, "I want this look", and its pictures full screen. */
public class CaseTest extends AppTest {

    /**
     * Title of the case that every test opens; its detail text begins with the same title.
     */
    private static final String CASE = "120㎡现代简约三居";

    private void openCases() {
        CaseScreen.openMain(driver);
        assertTrue(CaseScreen.until(driver, () -> onTop(driver, "免费设计") != null));
        // The entry may lie below the first screenful, so reveal scrolls Home's lists row by row
        // until it is on screen.
        assertTrue(CaseScreen.reveal(driver, "精选案例"));
        driver.tapOn("精选案例");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof FeaturedCaseActivity && onTop(driver, CASE) != null));
    }

    private void openCase() {
        openCases();
        driver.tapOn(CASE);
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof FeaturedCaseDetailActivity
                && onTop(driver, CASE + "：业主要求好打理、收纳多。") != null));
    }

    @Test
    public void casesListAndFilterByTag() {
        openCases();
        assertTrue(CaseScreen.reveal(driver, "89㎡北欧两居改三居"));
        driver.tapOn("北欧");
        // The filter first drops the CASE row, then shows the other case, and the list request
        // carries tag=12.
        assertTrue(CaseScreen.until(driver, () -> onTop(driver, CASE) == null));
        assertTrue(CaseScreen.until(driver, () -> onTop(driver, "89㎡北欧两居改三居") != null));
        assertTrue(asked("GET /v1/roomcase/getlist?page=1&tag=12"));
    }

    @Test
    public void caseDetailLikeCollectAndFollowTheAuthor() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openCase();
        // Counts start at 12 likes. The like, collect and follow taps are each kept more than
        // three seconds after the tap before.
        assertEquals("12", text(driver, "tv_feature_case_praise_num"));
        assertNotNull(onTop(driver, "苏州木棉装饰"));
        driver.tap("ll_feature_case_praise");
        driver.waitFor(3100);
        driver.tap("ll_feature_case_collection");
        driver.waitFor(3100);
        driver.tap("ll_attention");
        assertTrue(CaseScreen.until(driver, () -> asked("POST /v1/pins/user/dofocus")));
        // One like raises the shown count from 12 to 13. The recorded GETs name case_id=4001 with
        // like_type=1 and collect_type=1.
        assertEquals("13", text(driver, "tv_feature_case_praise_num"));
        assertTrue(asked("GET /v1/roomcase/do_like?case_id=4001&like_type=1"));
        assertTrue(asked("GET /v1/roomcase/do_collect?case_id=4001&collect_type=1"));
        driver.back();
        // Reopening the case fetches it again: what the server kept shows as 13 likes and 6
        // collects, and the follow control is now tv_attention.
        driver.tapOn(CASE);
        assertTrue(CaseScreen.until(driver, () -> driver.find("tv_attention") != null
                && "13".equals(text(driver, "tv_feature_case_praise_num"))));
        assertEquals("6", text(driver, "tv_feature_case_collection_num"));
        // unfollowed, the author (who follows me) is offered to follow again
        driver.waitFor(3100);
        driver.tap("tv_attention");
        driver.tapOn("确定");
        // A second dofocus POST is the unfollow. After it, ll_attention replaces tv_attention.
        assertTrue(CaseScreen.until(driver, () -> AppDriver.server().requests().stream().filter(r -> r.startsWith("POST /v1/pins/user/dofocus")).count() == 2));
        driver.waitFor(300);
        assertTrue(driver.find("tv_attention") == null && driver.find("ll_attention") != null);
    }

    @Test
    public void wantThisLookSendsMyHome() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openCase();
        driver.tap("iv_design");
        // The form opens with the room type taken from the case, 三室两厅.
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof FeaturedCaseMyHomeActivity
                && "三室两厅".equals(text(driver, "tv_type"))));
        // Each pick taps its row, waits for the option's text to appear, then taps that option.
        for (String[] pick : new String[][]{{"ll_time", "三个月内"}, {"ll_manner", "半包"}, {"ll_style", "新中式"}}) {
            driver.tap(pick[0]);
            assertTrue(CaseScreen.until(driver, () -> driver.findText(pick[1]) != null));
            driver.tapOn(pick[1]);
        }
        driver.type("edit_area", "120");
        driver.type("edit_price", "200000");
        driver.tap("checkbox");
        driver.tap("save");
        assertTrue(CaseScreen.until(driver, () -> "提交成功".equals(AppDriver.latestToast())));
        // After the success toast the form has closed back onto the case detail.
        assertTrue(driver.top() instanceof FeaturedCaseDetailActivity);
        assertTrue(asked("POST /v1/roomcase/sheji_fb"));
    }

    @Test
    public void casePicturesBrowsedFullScreen() {
        openCase();
        driver.tap("img_featured_detail_top");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof ImageBrowseActivity));
        assertEquals("1/3", text(driver, "tv_title"));
        ((ViewPager) driver.find("vp_images")).setCurrentItem(2);
        driver.waitFor(100);
        assertEquals("3/3", text(driver, "tv_title"));
    }

    @Test
    public void likeWhileLoggedOutAsksForLoginAndSendsNothing() {
        // No logIn: AppTest's @Before saved a null user. So the like opens the code-login sheet,
        // leaves the count at 12 and sends no do_like.
        openCase();
        driver.tap("ll_feature_case_praise");
        assertTrue(CaseScreen.until(driver, () -> driver.findText("验证码登录") != null));
        assertEquals("12", text(driver, "tv_feature_case_praise_num"));
        assertTrue(AppDriver.server().requests().stream().noneMatch(r -> r.contains("roomcase/do_like")));
    }
}
