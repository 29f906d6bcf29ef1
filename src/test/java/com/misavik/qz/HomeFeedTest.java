/*
 * Checks Home's 关注 follow feed and a topic tab against the fake server for the seed user, a user
 * who follows nobody, and no login. openHome launches to the main screen and waits for the 关注
 * label. requested matches a request line by prefix, so later query parameters do not matter. Any
 * login is set before openHome launches the app.
 */
package com.misavik.qz;

import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Jobs 25–26: the Home tab's follow feed and a topic feed tab. */
public class HomeFeedTest extends AppTest {

    private void openHome() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        assertTrue(driver.waitUntil(() -> driver.findText("关注") != null));
    }

    private boolean requested(String line) {
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(line));
    }

    @Test
    public void followFeedShowsPinsOfPeopleIFollow() {
        // The login is set before launch so Home opens already logged in.
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openHome();
        driver.tapOn("关注");
        assertTrue(driver.waitUntil(() -> driver.findText("衣柜分区这样做更好用") != null));
        assertTrue(requested("GET /v1/pins/focus?page=1"));
    }

    /** A pull down reloads the feed (with no refresh header the library never called onRefresh). */
    @Test
    public void pullingTheFollowFeedReloadsIt() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openHome();
        driver.tapOn("关注");
        assertTrue(driver.waitUntil(() -> driver.findText("衣柜分区这样做更好用") != null));
        // The test counts the page-1 requests sent so far, so it can expect exactly one more after
        // a single pull.
        long before = AppDriver.server().requests().stream().filter(r -> r.startsWith("GET /v1/pins/focus?page=1")).count();
        driver.swipe("rv_data", "down");
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream()
                .filter(r -> r.startsWith("GET /v1/pins/focus?page=1")).count() == before + 1));
        assertTrue(driver.waitUntil(() -> driver.findText("衣柜分区这样做更好用") != null));
    }

    /** A first follow shows on 关注 once Home is pulled down: the pull rebuilds Home's tab pages. */
    @Test
    public void aFirstFollowShowsOnTheFollowFeedAfterHomeIsPulled() {
        AppDriver.logIn("13800000003"); // 设计师阿May follows nobody
        openHome();
        driver.tapOn("关注");
        assertTrue(driver.waitUntil(() -> driver.findText("你还没有关注任何人哦~") != null));
        driver.tapOn("推荐");
        // The test scrolls the recommend list to reach the case it will open.
        driver.swipe("recycler", "up");
        driver.tapOn("厨房收纳改造全过程");
        // The test follows the case's author from the detail screen, then returns to Home.
        driver.tap("tv_attention");
        assertTrue(driver.waitUntil(() -> requested("POST /v1/pins/user/dofocus")));
        driver.back();
        driver.swipe("viewpager", "down"); // the first pull opens the header, the second refreshes
        driver.swipe("viewpager", "down");
        driver.tapOn("关注");
        // After the pulls, the empty note must be gone and the followed user's pin must show.
        assertTrue(driver.waitUntil(() -> driver.findText("你还没有关注任何人哦~") == null
                && driver.findText("38平小户型，一居变两居") != null));
    }

    @Test
    public void followFeedLoggedOutIsEmptyAndLeadsToRecommend() {
        openHome();
        driver.tapOn("关注");
        assertTrue(driver.waitUntil(() -> driver.findText("你还没有关注任何人哦~") != null));
        // The empty note's 去逛逛 button switches to 推荐, whose first item confirms the switch.
        driver.tapOn("去逛逛");
        assertTrue(driver.waitUntil(() -> driver.findText("装修前必看：预算怎么分配") != null));
    }

    @Test
    public void topicTabShowsThatTopicsPins() {
        openHome();
        driver.tapOn("收纳整理");
        assertTrue(driver.waitUntil(() -> driver.findText("衣柜分区这样做更好用") != null));
        // The topic tab's pins come from the topic list request with the tab's tag id, 102 here.
        assertTrue(requested("GET /v6/topic/detail_list?page=1&limit=10&tag_id=102"));
    }
}
