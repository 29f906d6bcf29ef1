/*
 * Tests the guide area end to end against the fake server. Each test opens the app, logged in or
 * not, reaches a screen by a misavik-qz link or a tap, and checks what it lists. It also checks
 * which detail opens with which id, which requests go out and what counts show after taps. The
 * private text helper returns null for a missing or non-text view, so waitUntil can poll it before
 * the screen is built.
 */
package com.misavik.qz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.act.activity.StyleTestResultActivity;
import com.misavik.qz.ui.home.activity.BudgetDetailActivity;
import com.misavik.qz.ui.home.activity.DecorationGuideActivity;
import com.misavik.qz.ui.home.activity.DecorationStrategyActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.home.activity.StrategyDetailActivity;
import com.misavik.qz.ui.home.activity.VRDetailsWebActivity;
import com.misavik.qz.ui.home.activity.VRListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 71–73, 82–84: the guide, strategies, the budget, VR houses and the style test. */
public class GuideTest extends GuideAppTest {

    @Test
    public void guideStagesListTheirArticlesAndOpenOne() {
        openApp(false);
        // The link opens the guide directly, without going through Home's tabs.
        openLink("action=QZ_LEARN_DECORATION");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationGuideActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("装修前必看：预算怎么分配") != null));
        assertTrue(driver.waitUntil(() -> driver.findText("装修合同怎么签不吃亏") != null));
        // The test waits for built rows before tapping, because recycler#0 names the list's first
        // row.
        assertTrue(driver.waitUntil(() -> ((ViewGroup) driver.find("recycler")).getChildCount() > 0)); // the shown list's rows
        driver.tap("recycler#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RaidersDetailsActivity));
        // The first guide row must open detail 2001.
        assertEquals("2001", driver.top().getIntent().getStringExtra("detail_id"));
    }

    @Test
    public void strategyArticleIsLikedAndCollected() {
        openApp(true);
        openLink("action=QZ_LEARN_DECORATION");
        assertTrue(driver.waitUntil(() -> ((ViewGroup) driver.find("recycler")).getChildCount() > 0)); // the shown list's rows
        driver.tap("recycler#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RaidersDetailsActivity));
        // The server's count of 56 collects shows first. Each tap then changes the shown count at
        // once, likes to 41 and collects to 57, before the requests are checked.
        assertTrue(driver.waitUntil(() -> "56".equals(text("tv_collection_num"))));
        driver.tap("ll_praise");
        assertEquals("41", text("tv_praise_num"));
        // 3100 ms leaves 100 ms over the three-second window.
        driver.waitFor(3100); // the like and collect buttons take one tap in three seconds
        driver.tap("ll_collection");
        assertEquals("57", text("tv_collection_num"));
        assertTrue(driver.waitUntil(() -> sent("POST /v2/strategy/collect")));
        assertTrue(sent("POST /v2/strategy/like"));
        // Going back and reopening the same row makes the 57 come from a fresh load of the detail,
        // not from the screen that was tapped.
        driver.back();
        driver.tap("recycler#0");
        assertTrue(driver.waitUntil(() -> "57".equals(text("tv_collection_num"))));
    }

    @Test
    public void strategiesByCategoryOpenTheirDetailAndCollect() {
        openApp(true);
        driver.tapOn("装修攻略");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationStrategyActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("装修合同怎么签不吃亏") != null));
        assertNotNull(driver.findText("装修中"));
        // touchRow taps the row by its shown text.
        touchRow("量房要注意的八件事");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof StrategyDetailActivity));
        assertTrue(driver.waitUntil(() -> driver.find("ll_option") != null));
        driver.tap("iv_collect");
        assertTrue(driver.waitUntil(() -> sent("POST /v2/strategy/collect")));
        // The row opened is strategy 2003, fetched by its id.
        assertTrue(sent("GET /v2/strategy/get?id=2003"));
    }

    @Test
    public void budgetIsCountedForTheAreaAndRooms() {
        openApp(false);
        openLink("action=QZ_BUDGET_HOME");
        assertTrue(driver.waitUntil(() -> driver.find("et_area") != null));
        // The total is filled but the area is left empty, so create must show the area hint toast
        // and go no further.
        driver.type("et_total", "20");
        driver.tap("tv_create");
        assertEquals(CommonUtil.getString(R.string.budget_area_hint), AppDriver.latestToast());
        driver.type("et_area", "100");
        driver.waitFor(900);
        driver.tap("tv_create");
        assertTrue(driver.waitUntil(() -> driver.findText("舒适型") != null));
        touchRow("舒适型");
        // 100 × 1500 = 150000, and adding 25000 and 20000 gives the 195000 the total must show.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof BudgetDetailActivity));
        // 100 m² at 1500, with one kitchen (25000) and one bathroom (20000)
        assertTrue(driver.waitUntil(() -> "195000 元".equals(String.valueOf(text("tv_totalBudget")))));
        assertNotNull(driver.findText("家电"));
    }

    @Test
    public void vrHousesAreListedAndOpened() {
        openApp(false);
        driver.tapOn("VR看房");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof VRListActivity));
        // its own list (Home's VR tab behind it lists the same houses)
        assertTrue(driver.waitUntil(() -> driver.onTop("金鸡湖畔 北欧三居") != null));
        assertNull(driver.onTop("暂无相关内容")); // the empty note stays hidden under a list
        touchRow("湖畔花园 现代两居");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof VRDetailsWebActivity));
        // Opening a house posts its view count.
        assertTrue(driver.waitUntil(() -> sent("POST /v1/vrimg/set_viewnum")));
    }

    @Test
    public void styleTestShowsTheStyleLikedMost() {
        openApp(false);
        driver.tapOn("免费设计");
        assertTrue(driver.waitUntil(() -> driver.find("tv_start") != null));
        driver.tap("tv_start");
        // The test has three cards: it likes the first and third and rejects the second. After the
        // third answer the result screen opens with no further tap.
        assertTrue(driver.waitUntil(() -> "1/3".equals(text("tv_index"))));
        driver.tap("ll_like");
        driver.tap("ll_unlike");
        driver.tap("ll_like");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof StyleTestResultActivity));
        // The expected result is 现代简约, along with a matching picture title.
        assertTrue(driver.waitUntil(() -> "现代简约".equals(text("tv_style"))));
        assertTrue(driver.waitUntil(() -> driver.findText("现代客厅") != null));
        // the matching cases, each card opening its case
        driver.tapOn("精选案例");
        assertTrue(driver.waitUntil(() -> driver.findText("120㎡现代简约三居") != null));
        driver.tapOn("120㎡现代简约三居");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof FeaturedCaseDetailActivity
                && "120㎡现代简约三居".equals(text("tv_featured_detail_title"))));
    }

    @Test
    public void styleTestWithNothingLikedDealsTheCardsAgain() {
        openApp(false);
        // Reached by link this time, the test finds the cards already at 1/3 before tv_start is
        // tapped.
        openLink("action=QZ_STYLE_TEST");
        assertTrue(driver.waitUntil(() -> "1/3".equals(text("tv_index"))));
        driver.tap("tv_start");
        driver.tap("ll_unlike");
        driver.tap("ll_unlike");
        driver.tap("ll_unlike");
        // With all three rejected, the images are fetched a second time (count 2: the first deal
        // and the new deal). The index returns to 1/3, and no styleup is posted.
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream()
                .filter(r -> r.startsWith("GET /v1/game/style/images")).count() == 2));
        assertTrue(driver.waitUntil(() -> "1/3".equals(text("tv_index"))));
        assertFalse(sent("POST /v1/game/style/styleup"));
    }

    private String text(String id) {
        View view = driver.find(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
