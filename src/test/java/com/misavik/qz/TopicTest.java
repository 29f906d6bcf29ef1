/*
 * Checks four content screens, including PK debates and the material guide, through seeded
 * stub-server content: each test opens a list by deep link, by a Home entry or from the
 * decoration-strategy screen, waits for a known title, opens its detail and taps a like or collect
 * control. Success is judged by the request the stub server logged, not by counts on screen. One
 * test opens a PK id the server does not have and checks that its share icon leaves the page open.
 * Launch, link opening, row touching and request lookup are inherited from the base class.
 */
package com.misavik.qz;

import android.view.ViewGroup;
import android.widget.TextView;

import com.misavik.qz.ui.home.activity.BrandDetailActivity;
import com.misavik.qz.ui.home.activity.DecorationStrategyActivity;
import com.misavik.qz.ui.home.activity.HotTopicActivity;
import com.misavik.qz.ui.home.activity.HotTopicDetailActivity;
import com.misavik.qz.ui.home.activity.MaterialGuideActivity;
import com.misavik.qz.ui.home.activity.PKSquareActivity;
import com.misavik.qz.ui.home.activity.PKSquareDetailActivity;
import com.misavik.qz.ui.home.activity.ShelterGuideActivity;
import com.misavik.qz.ui.home.activity.ShelterGuideDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 78–81: hot topics, PK debates, pitfall guides and the material guide. */
public class TopicTest extends GuideAppTest {

    /**
     * Shared entry for the PK and pitfall-guide tests; the strategy entry is tapped by its text,
     * not by an id.
     */
    private void openStrategies() {
        openApp(true);
        driver.tapOn("装修攻略");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationStrategyActivity));
    }

    @Test
    public void hotTopicShowsItsCommentsAndIsLiked() {
        openApp(true);
        // The topic list is opened by a link action rather than through the UI.
        openLink("action=QZ_TOPIC_HOME");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof HotTopicActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("你家的玄关是怎么设计的？") != null));
        touchRow("你家的玄关是怎么设计的？");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof HotTopicDetailActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("玄关做了满墙鞋柜，超能装。") != null));
        driver.tap("tv_like");
        // The like is proven by the logged request, not by a count on screen.
        assertTrue(driver.waitUntil(() -> sent("POST /v1/topic/like")));
    }

    @Test
    public void pkSideIsChosenAndTheDebateLiked() {
        openStrategies();
        driver.tap("frl_pk");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PKSquareActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("木地板") != null));
        // A side is chosen from the list row itself, before the detail is opened.
        driver.tap("ll_support1");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/pk/up")));
        driver.tapOn("木地板");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PKSquareDetailActivity));
        // Waits until tv_like exists and shows some text, so the detail's data has arrived before
        // the like.
        assertTrue(driver.waitUntil(() -> driver.find("tv_like") != null && ((TextView) driver.find("tv_like")).length() > 0));
        driver.waitFor(300); // the bar lays out the count the detail gave it
        driver.tap("tv_like");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/pk/like")));
    }

    /** A shared link to a PK that is gone: the error page shows, and sharing it does nothing. */
    @Test
    public void sharingAPkDebateThatIsGoneLeavesItsPageOpen() {
        openApp(true);
        // Id 999 is a PK the stub server has no detail for, so the page must show its error
        // dialog; button1 is the standard id of a dialog's first button.
        openLink("action=QZ_PK_DETAIL&id=999");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PKSquareDetailActivity && driver.find("button1") != null));
        // Confirms the detail was asked for, so the dialog follows the server's answer rather than
        // a load that never happened.
        assertTrue(sent("GET /v1/pk/detail"));
        // the title bar's share icon (it has no id of its own): the child after the hidden right text
        ((ViewGroup) driver.findText("PK详情").getParent()).getChildAt(4).performClick();
        driver.waitFor(100);
        // Nothing replaces the detail after the share click: no share screen opens and the page is
        // not finished.
        assertTrue(driver.top() instanceof PKSquareDetailActivity);
    }

    @Test
    public void pitfallGuideOpensAndIsCollected() {
        openStrategies();
        driver.tap("frl_shelter_guide");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ShelterGuideActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("墙面裂缝怎么遮") != null));
        // The list's heading is checked alongside its first entry.
        assertNotNull(driver.findText("避坑指南"));
        driver.tapOn("墙面裂缝怎么遮");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ShelterGuideDetailActivity));
        // Waits for the option bar, which holds tv_collect, before tapping it.
        assertTrue(driver.waitUntil(() -> driver.find("ll_option") != null));
        driver.tap("tv_collect");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/experience/collect")));
    }

    @Test
    public void materialGuideOpensABrandAndLikesIt() {
        openApp(true);
        driver.tap("ll_my");
        // The material guide is reached from the My tab's entry, not by a link.
        driver.tapOn("排行榜");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MaterialGuideActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("森林木业") != null));
        touchRow("森林木业");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof BrandDetailActivity));
        // The brand detail's description must load before the like tap.
        assertTrue(driver.waitUntil(() -> driver.findText("实木地板老牌子。") != null));
        driver.tap("tv_like");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/brand/like")));
    }
}
