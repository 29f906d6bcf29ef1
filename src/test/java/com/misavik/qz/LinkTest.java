/*
 * Drives the app through Robolectric to check how misavik-qz links are routed, both links opened
 * from outside through a VIEW intent and links handed straight to JCScheme's handle from the main
 * screen. Each test begins from the state AppDriver.laterStart sets up. Then it either launches
 * the app through the shared driver or posts the link directly, and openLink lets the driver
 * settle afterwards. Results are read from the top activity, from the requests logged by
 * AppDriver's server, and from the activity starts recorded by the Robolectric application shadow.
 */
package com.misavik.qz;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.ui.init.activity.SplashActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.tao.activity.GoodsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 151, 152: open the app from a misavik-qz link; route the server's in-app links. */
public class LinkTest extends AppTest {

    /**
     * Runs before every test, so all three start from the same later-start state, including
     * unknownLinkOnlyStartsTheApp, which opens a link without launching first.
     */
    @Before
    public void laterStart() {
        AppDriver.laterStart();
    }

    /**
     * A goods link opened from outside while the app runs shows the goods item (on a cold start the
     * main screen, opened after the splash's wait, comes over it).
     */
    @Test
    public void externalLinkOpensItsScreen() {
        // The link is opened only once the main screen is up and the start pop-ups are closed, so
        // the goods screen ends on top rather than under the main screen a cold start opens after
        // the splash wait.
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        openLink("misavik-qz://qz/go?action=QZ_THWGOODS_DETAIL&id=600037");
        // The request must match exactly, query included, so it proves the link's id 600037
        // reached the goods detail call.
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/goods/detail?id=600037")));
        // The title comes from the server's answer, so seeing it shows the detail screen loaded
        // the data for that id.
        assertTrue(driver.waitUntil(() -> driver.findText("桌面收纳盒三件套") != null));
    }

    /** A link with an unknown action, or not of the app's scheme form, only starts the app. */
    @Test
    public void unknownLinkOnlyStartsTheApp() {
        // No launch comes first here: the unknown action alone must bring up the splash or, if it
        // has already moved on, the main screen.
        openLink("misavik-qz://qz/go?action=QZ_NO_SUCH_SCREEN&id=1");
        assertTrue(driver.top() instanceof SplashActivity || driver.top() instanceof MainActivity);
        // Right scheme and action but another host and path, which must not be treated as a goods
        // link.
        openLink("misavik-qz://other/path?action=QZ_THWGOODS_DETAIL&id=600037");
        // A fixed wait instead of waitUntil, because the checks that follow are that something did
        // not happen; 300 ms is the window allowed for a wrong screen or request to show up.
        driver.waitFor(300);
        assertFalse(driver.top() instanceof GoodsDetailsActivity);
        // Matched by prefix, so a goods detail request with any id, from either link, fails the
        // test.
        assertFalse(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("GET /tbk/v1/goods/detail")));
    }

    /** Every action the processor handles opens its screen. */
    @Test
    public void everyHandledActionOpensItsScreen() {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        // Kept as the context for every handle call, so each link is routed from the same main
        // activity even after other screens have been started.
        Activity main = driver.top();
        // Each key is appended after action=, so an extra like &id=1 becomes its own query
        // parameter; each value is a class name below com.misavik.qz.ui. LinkedHashMap keeps
        // insertion order, so links are handled and mismatches reported in the listed order.
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("QZ_DECORATION", "main.activity.MainActivity");
        screens.put("QZ_DECORATION_DETAIL&id=1", "decoration.activity.DecorationDetailActivity");
        screens.put("QZ_CASE_HOME", "home.activity.CaseActivity");
        screens.put("QZ_CASE_DETAIL&id=1", "home.activity.CaseDetailActivity");
        screens.put("QZ_EXPERIENCE_HOME", "home.activity.ExperienceActivity");
        screens.put("QZ_EXPERIENCE_DETAIL&id=1", "home.activity.ExperienceDetailActivity");
        screens.put("QZ_TOPIC_HOME", "home.activity.HotTopicActivity");
        screens.put("QZ_TOPIC_DETAIL&id=1", "home.activity.HotTopicDetailActivity");
        screens.put("QZ_PK_HOME", "home.activity.PKSquareActivity");
        screens.put("QZ_PK_DETAIL&id=1", "home.activity.PKSquareDetailActivity");
        screens.put("QZ_SHELTERGUIDE_HOME", "home.activity.ShelterGuideActivity");
        screens.put("QZ_SHELTERGUIDE_DETAIL&id=1", "home.activity.ShelterGuideDetailActivity");
        // The type parameter picks the screen: MATERIAL_DETAIL with type=1 expects the brand
        // detail, with type=2 the sort detail.
        screens.put("QZ_MATERIAL_HOME&type=1", "home.activity.MaterialGuideActivity");
        screens.put("QZ_MATERIAL_DETAIL&id=1&type=1", "home.activity.BrandDetailActivity");
        screens.put("QZ_MATERIAL_DETAIL&id=1&type=2", "home.activity.SortDetailActivity");
        screens.put("QZ_BUDGET_HOME", "home.activity.BudgetActivity");
        screens.put("QZ_DECORATIONSTRATEGY_HOME", "home.activity.DecorationStrategyActivity");
        screens.put("QZ_DECORATIONSTRATEGY_DETAIL&id=1", "home.activity.RaidersDetailsActivity");
        screens.put("QZ_PICTURE_HOME", "home.activity.PictureListActivity");
        // Some keys without the QZ_ prefix are expected to open the same screen as a QZ_ action,
        // such as homeCase and QZ_PICTURE_HOME here.
        screens.put("homeCase", "home.activity.PictureListActivity");
        screens.put("QZ_VIDEO_HOME", "home.activity.VideoListActivity");
        screens.put("QZ_VIDEO_DETAIL&id=1", "home.activity.VideoPlayerActivity");
        screens.put("QZ_DECORATION_TRUST", "decoration.activity.TrustListActivity");
        screens.put("QZ_DECORATION_MOUTH", "decoration.activity.MouthListActivity");
        screens.put("QZ_DECORATION_ACTIVE", "decoration.activity.ActiveListActivity");
        // These message actions are expected to land on MainActivity rather than on a screen of
        // their own.
        screens.put("QZ_MYNEWS_HOME", "main.activity.MainActivity");
        screens.put("QZ_MYNEWS_DECORATESCHEDULE", "main.activity.MainActivity");
        screens.put("QZ_DECCORATE_CASES", "decoration.activity.DecorationCaseActivity");
        screens.put("QZ_MYNEWS_DECORATEKNOWLEDGE", "message.activity.DecorationKnowledgeActivity");
        screens.put("QZ_MEMBERSHIP_SIGNIN", "my.activity.SignInActivity");
        screens.put("QZ_MEMBERSHIP_RECOMMEND", "common.activity.CommonWebActivity");
        screens.put("QZ_APPONITMENTDECORATE", "decoration.activity.DecorationReceiptActivity");
        screens.put("chooseEnterprice", "decoration.activity.DecorationReceiptActivity");
        screens.put("QZ_MEMBERSHIP_MALL", "my.activity.IntegralActivity");
        screens.put("QZ_ACTIVITY_LIANGFANG", "act.activity.MeasuringRoomLotteryActivity");
        screens.put("QZ_VR", "home.activity.VRListActivity");
        screens.put("QZ_FREELF", "home.activity.ProfessionalRoomActivity");
        screens.put("freeaAmount", "home.activity.ProfessionalRoomActivity");
        screens.put("QZ_AMOUNTFREEROOM", "home.activity.ProfessionalRoomActivity");
        screens.put("QZ_THWPACKAGE_HOME", "tao.activity.TaoGoodthingActivity");
        screens.put("QZ_9.9_PACKAGEMAIL_HOME", "tao.activity.FreeShippingActivity");
        screens.put("QZ_TODAYHOTSTYLE_HOME", "tao.activity.TodayHotActivity");
        screens.put("QZ_MAJORSUITDEAL_HOME", "home.activity.BigNameBenefitsActivity");
        screens.put("QZ_LOWPRICESECKILL_HOME", "tao.activity.CheapSpikeActivity");
        screens.put("QZ_MONTHLYHOTSALES_HOME", "tao.activity.TaoListActivity");
        screens.put("QZ_REALTIMESHARE_HOME", "tao.activity.TaoListActivity");
        screens.put("QZ_HIGHCOMMISSIONHOTSTYLE_HOME", "tao.activity.TaoListActivity");
        screens.put("QZ_THWGOODS_DETAIL&id=1", "tao.activity.GoodsDetailsActivity");
        screens.put("QZ_HOUSECUSTOMIZATION", "home.activity.FullHouseCustomizationActivity");
        screens.put("QZ_DECORATION_GUARANTEE", "my.activity.WebRulesActivity");
        screens.put("QZ_ACTIVITY_YOUKU", "act.activity.CashCouponLotteryActivity");
        screens.put("QZ_FEATURED_CASE_LIST", "home.activity.FeaturedCaseActivity");
        screens.put("QZ_FEATURED_CASE_DETAIL&id=1", "home.activity.FeaturedCaseDetailActivity");
        screens.put("QZ_STYLE_TEST", "act.activity.StyleTestActivity");
        screens.put("testStyle", "act.activity.StyleTestActivity");
        screens.put("QZ_LEARN_DECORATION", "home.activity.DecorationGuideActivity");
        screens.put("QZ_HOT_TOPIC", "circle.activity.ChooseTopicActivity");
        // Mismatches are collected instead of asserted one by one, so a single run reports every
        // action that opened the wrong screen.
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, String> screen : screens.entrySet()) {
            // Handled directly rather than through a VIEW intent, so only the routing is
            // exercised, without the manifest or the splash.
            JCScheme.getInstance().handle(main, "misavik-qz://qz/go?action=" + screen.getKey());
            // getNextStartedActivity takes a started intent off the shadow's record, so a later
            // call does not see it again; when nothing was started it returns null.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A missing intent, or one without an explicit component, counts as null, so the
            // failure entry reads like QZ_VR -> null.
            String opened = started == null || started.getComponent() == null ? null : started.getComponent().getClassName();
            // Example: for QZ_VR the expected name is
            // com.misavik.qz.ui.home.activity.VRListActivity.
            if (!("com.misavik.qz.ui." + screen.getValue()).equals(opened)) {
                wrong.add(screen.getKey() + " -> " + opened);
            }
        }
        // Comparing against an empty list makes a failure print every wrong entry at once.
        assertEquals(new ArrayList<String>(), wrong);

        // A plain web address, not of the app's scheme, is expected to start a screen that
        // receives the whole address in its url extra.
        JCScheme.getInstance().handle(main, "https://m.example.com/zxkb/index");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://m.example.com/zxkb/index", web.getStringExtra("url"));
    }

    /** Starts the router as the system does for a tapped link: a VIEW intent resolved through the manifest. */
    private void openLink(String link) {
        // BROWSABLE matches what a tapped link carries; NEW_TASK is needed because the start comes
        // from the application context, not from an activity.
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Lets the started activities run until the driver considers the app settled, so callers
        // can check the top screen at once.
        driver.settle();
    }
}
