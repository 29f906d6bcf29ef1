/*
 * Checks the message tab for the logged-in seed account: its three lists, what tapping their rows
 * opens, and the clear-all action. openMessages sets up the start and the login, opens the tab and
 * waits for a system row, while asked checks AppDriver's server log by prefix. A rule prints the
 * screen and the request log when a test fails.
 */
package com.misavik.qz;

import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.message.activity.DecorationKnowledgeActivity;
import com.misavik.qz.ui.message.activity.DynamicViolationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 102–107: the message tab, its three lists and what their rows open. */
public class MessageTest extends AppTest {

    /**
     * Runs only when a test fails, writing the test's name, driver.screen() and every logged
     * request to standard output.
     */
    @Rule
    public final TestWatcher onFailure = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description d) {
            System.out.println("DEBUG " + d.getMethodName() + "\n" + driver.screen() + AppDriver.server().requests());
        }
    };

    private void openMessages() {
        AppDriver.laterStart();
        // Logs in before the launch so the message lists load for the seed account.
        AppDriver.logIn(AppDriver.SEED_PHONE);
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("rl_message");
        // This row appearing shows the system list has loaded before any tap.
        assertTrue(driver.waitUntil(() -> driver.findText("装修知识") != null));
    }

    private boolean asked(String request) {
        // Prefix match, so anything after the given text is allowed; the list checks include the
        // query so they tell the lists apart.
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(request));
    }

    @Test
    public void messageTabSwitchesBetweenSystemInteractionAndComments() {
        openMessages();
        assertTrue(driver.findText("动态违规") != null);
        driver.tapOn("互动消息");
        driver.waitFor(1000); // the page slides in
        assertTrue(driver.waitUntil(() -> driver.findText("北欧风爱好者") != null));
        // mark=1 and mark=2 tell the two notice lists apart in the request log.
        assertTrue(asked("GET /v1/mymessage/notice?page=1&mark=1"));
        driver.tapOn("评论");
        driver.waitFor(1000); // the page slides in
        assertTrue(driver.waitUntil(() -> driver.findText("餐边柜的尺寸是多少？") != null));
        assertTrue(asked("GET /v1/mymessage/notice?page=1&mark=2"));
    }

    @Test
    public void systemRowOpensDecorationKnowledge() {
        openMessages();
        driver.tapOn("装修知识");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationKnowledgeActivity));
    }

    @Test
    public void knowledgeItemIsMarkedReadAndOpensItsArticle() {
        openMessages();
        driver.tapOn("装修知识");
        assertTrue(driver.waitUntil(() -> driver.findText("硬装、软装、家电的比例") != null));
        driver.tapOn("硬装、软装、家电的比例");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RaidersDetailsActivity));
        // 2001 is the article id carried by the tapped knowledge item.
        assertEquals("2001", driver.top().getIntent().getStringExtra("detail_id"));
        // The read mark is posted after the article opens, so it is awaited rather than checked at
        // once.
        assertTrue(driver.waitUntil(() -> asked("POST /v2/mymessage/read_msg_in_app")));
    }

    @Test
    public void rejectedDynamicOpensFromTheViolationList() {
        openMessages();
        driver.tapOn("动态违规");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DynamicViolationActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("你的动态《出售二手建材》含广告信息，未通过审核") != null));
        // rl_look_details opens the rejected dynamic itself.
        driver.tap("rl_look_details");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof GraphicDynamicActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("有需要的私聊。") != null));
    }

    @Test
    public void followNoticeOpensTheFollowersPage() {
        openMessages();
        driver.tapOn("互动消息");
        driver.waitFor(1000); // the page slides in
        assertTrue(driver.waitUntil(() -> driver.findText("北欧风爱好者") != null));
        driver.tapOn("北欧风爱好者");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalActivity));
        // The profile request carries the follower's user id, 1004.
        assertTrue(driver.waitUntil(() -> asked("GET /v1/pins/user/info?user_id=1004")));
    }

    @Test
    public void receivedCommentOpensTheCommentedDynamic() {
        openMessages();
        driver.tapOn("评论");
        driver.waitFor(1000); // the page slides in
        assertTrue(driver.waitUntil(() -> driver.findText("餐边柜的尺寸是多少？") != null));
        driver.tapOn("餐边柜的尺寸是多少？");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof GraphicDynamicActivity));
        // 3101 is the id of the dynamic the comment was made on.
        assertEquals("3101", driver.top().getIntent().getStringExtra("detail_id"));
        assertTrue(driver.waitUntil(() -> driver.findText("我家的原木风餐厅") != null));
    }

    @Test
    public void clearAllMarksEverythingReadOnTheServer() {
        openMessages();
        // A view showing 2 must be present before clearing.
        assertTrue(driver.waitUntil(() -> driver.findText("2") != null));
        driver.tap("ll_clear_msg");
        assertTrue(driver.waitUntil(() -> asked("POST /v1/mymessage/change_news_status")));
        // the lists reload and the counts the server answers are all zero
        driver.tap("ll_my");
        driver.tap("rl_message");
        // With nothing unread, both the tip badge and the clear button must be gone.
        assertTrue(driver.waitUntil(() -> driver.find("rtv_msg_tip") == null && driver.find("ll_clear_msg") == null));
    }
}
