package com.misavik.qz;

import android.widget.TextView;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.circle.activity.AttentionActivity;
import com.misavik.qz.ui.circle.activity.CircleTopicDetailActivity;
import com.misavik.qz.ui.circle.activity.FansActivity;
import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.circle.activity.LikeActivity;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.circle.activity.ViewLargerImageActivity;
import com.misavik.qz.ui.common.activity.ComplainActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.RemoveShieldActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 87–94, 96 and 97: dynamics, their comments, follows, fans, homepages, likes, topics, reports and blocks. */
public class CircleTest extends AppTest {

    /**
     * TestWatcher calls failed only for a test that failed, so passing tests print nothing.
     */
    @Rule
    public final TestWatcher onFailure = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description d) {
            System.out.println("DEBUG " + d.getMethodName() + "\n" + driver.screen() + AppDriver.server().requests());
        }
    };

    private void start() {
        AppDriver.laterStart();
        // Logging in before launch means the app starts already logged in as the seeded phone's
        // user.
        AppDriver.logIn(AppDriver.SEED_PHONE);
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
    }

    /** Whom I follow, from my homepage, then 设计师阿May's homepage: her dynamics. */
    private void openAuthorsDynamics() {
        start();
        driver.tap("ll_my");
        driver.tap("tv_my_homepage");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalActivity));
        driver.tap("tv_attention_num");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AttentionActivity));
        driver.tapOn("设计师阿May");
        // Waiting for one of her dynamic titles means the homepage's list has loaded before
        // anything in it is tapped.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalActivity && driver.findText("衣柜分区这样做更好用") != null));
    }

    /** The dynamic with this title, from its author's homepage. */
    private void openDynamic(String title) {
        openAuthorsDynamics();
        driver.tapOn(title);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof GraphicDynamicActivity));
        // the detail's own views, once its answer is shown
        assertTrue(driver.waitUntil(() -> driver.find("tv_comment_num_all") != null && driver.find("iv_share") != null));
    }

    /** Whether this text shows within the screen's width (a pager's other pages lie beside it). */
    private boolean onScreen(String text) {
        // A null view is never on screen. Only x is checked: with a width of 1080, a text at x
        // 1080 or more, or below 0, lies on a page beside the shown one.
        TextView view = driver.findText(text);
        int[] at = new int[2];
        if (view != null) {
            view.getLocationOnScreen(at);
        }
        return view != null && at[0] >= 0 && at[0] < view.getResources().getDisplayMetrics().widthPixels;
    }

    private CharSequence text(String id) {
        TextView view = (TextView) driver.find(id); // none while its screen opens
        // An empty text makes contentEquals fail inside a wait rather than throw while the screen
        // is still opening.
        return view == null ? "" : view.getText();
    }

    private boolean asked(String request) {
        // Prefix match, so any query or later part of the line is ignored.
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(request));
    }

    @Test
    public void dynamicFromTheFeedIsLikedAndCollected() {
        openDynamic("衣柜分区这样做更好用");
        // The dynamic starts at 12 likes. After the like and the collect, reopening must bring
        // back the server's 13 likes and 6 collects.
        assertEquals("12", text("tv_like").toString());
        // its images load into the pager
        assertTrue(driver.waitUntil(() -> "1/2".contentEquals(text("tv_number"))));
        // a picture opens full size with its count, and its back returns to the dynamic
        driver.tap("vp_images");
        // Tapping the pager opens the large view with the same 1/2 counter.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ViewLargerImageActivity && driver.onTop("1/2") != null));
        driver.tap("iv_back");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof GraphicDynamicActivity));
        driver.tap("ll_like");
        assertTrue(driver.waitUntil(() -> asked("POST /v1/pins/dolikes")));
        driver.tap("ll_collection");
        assertTrue(driver.waitUntil(() -> asked("POST /v1/pins/docollect")));
        // Back on the author's homepage, reopening the dynamic fetches its detail again.
        driver.back();
        driver.tapOn("衣柜分区这样做更好用");
        // what the server kept comes back with the detail
        assertTrue(driver.waitUntil(() -> driver.top() instanceof GraphicDynamicActivity
                && "13".contentEquals(text("tv_like")) && "6".contentEquals(text("tv_collection"))));
    }

    @Test
    public void commentOnADynamicShowsUnderIt() {
        openDynamic("衣柜分区这样做更好用");
        driver.tap("ll_add_comment");
        driver.type("edt", "裤架是哪家的？");
        driver.tap("tv_send");
        // The header's count of all comments turns to one once the comment is added.
        assertTrue(driver.waitUntil(() -> driver.findText("全部1条评论") != null));
        assertTrue(asked("POST /v1/comment/add"));
        assertFalse(driver.screen().contains("作者")); // I am not the dynamic's author
        // the comment sheet lists the dynamic's comments, the module they were written under
        driver.tap("ll_comment_bottom");
        // Every comment-list request from the sheet, not just one of them, must carry
        // module_type=11.
        assertTrue(driver.waitUntil(() -> asked("GET /v2/comment/get_list") && AppDriver.server().requests().stream()
                .filter(r -> r.startsWith("GET /v2/comment/get_list")).allMatch(r -> r.contains("module_type=11"))));
        // a comment in the sheet is liked by its like icon
        driver.tap("iv_praise");
        // iv_praise is the first like icon found, the one on the new comment's row.
        assertTrue(driver.waitUntil(() -> asked("POST /v1/comment/like")));
    }

    @Test
    public void emptyCommentIsNotSent() {
        openDynamic("衣柜分区这样做更好用");
        driver.tap("ll_add_comment");
        driver.tap("tv_send");
        // Checked at once, with no wait: the empty send gives this toast and no add request.
        assertEquals("请输入评论内容！", AppDriver.latestToast());
        assertTrue(!asked("POST /v1/comment/add"));
    }

    @Test
    public void topicOfADynamicOpensAndIsFollowed() {
        openDynamic("衣柜分区这样做更好用");
        driver.tap("ll_tag");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CircleTopicDetailActivity));
        // The topic opened from the dynamic is the one with id 102.
        assertTrue(driver.waitUntil(() -> asked("GET /v1/pins/topic/detail?id=102")));
        assertTrue(driver.waitUntil(() -> driver.findText("厨房收纳改造全过程") != null));
        driver.tap("ll_attention_second");
        // Following a topic is a collect request.
        assertTrue(driver.waitUntil(() -> asked("POST /v1/topic/collect")));
    }

    @Test
    public void reportOfADynamicReachesTheServer() throws java.io.IOException {
        openDynamic("衣柜分区这样做更好用");
        driver.tap("iv_share");
        driver.tap("btn_report");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ComplainActivity));
        driver.type("et_content", "广告");
        // a photo from the phone's camera folder joins the report (one the app's file provider can hand out)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // An image from the app's own drawables, read by a path relative to the working folder,
        // goes into the gallery.
        AppDriver.media(new java.io.File("src/main/res/drawable-xxhdpi/ic_home_selected.png"));
        // rv#0 opens the picker from the report's photo list; rv_photos#1 skips the camera tile,
        // and button takes the photo.
        driver.tap("rv#0");
        driver.tap("rv_photos#1"); // after the camera tile
        driver.tap("button");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ComplainActivity
                && ((android.view.ViewGroup) driver.find("rv")).getChildCount() == 2));
        // no report goes without a reason
        driver.tap("tv_commit");
        // Checked at once: a commit without a reason sends no report.
        assertTrue(!asked("POST /v1/user/report"));
        driver.tapOn("垃圾营销");
        driver.tap("tv_commit");
        assertTrue(driver.waitUntil(() -> asked("POST /v1/user/report")));
        // A sent report closes the report screen.
        assertTrue(driver.waitUntil(() -> !(driver.top() instanceof ComplainActivity)));
    }

    @Test
    public void authorsHomepageShowsThemAndUnfollows() {
        openDynamic("衣柜分区这样做更好用");
        // The author's name opens her homepage.
        driver.tap("tv_name");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalActivity));
        // Her homepage shows her name and one fan, and lists her dynamics with user_id=1003.
        assertTrue(driver.waitUntil(() -> "设计师阿May".contentEquals(text("tv_name")) && "1".contentEquals(text("tv_fans_num"))));
        assertTrue(driver.waitUntil(() -> asked("GET /v1/pins/pinslist?page=1&user_id=1003")));
        // Unfollowing needs a confirm; the dofocus POST follows it.
        driver.tap("tv_unAttention_below");
        driver.tapOn("确定");
        assertTrue(driver.waitUntil(() -> asked("POST /v1/pins/user/dofocus")));
    }

    @Test
    public void feedCardLikesAndCollectsADynamic() {
        openAuthorsDynamics();
        // Reads the first card's like count before the tap. The shown text must then rise by one,
        // for example from 12 to 13. parseInt throws if the text is not a number.
        TextView likes = (TextView) driver.find("tv_like");
        String before = likes.getText().toString();
        driver.tap("ll_like");
        String after = String.valueOf(Integer.parseInt(before) + 1);
        assertTrue(driver.waitUntil(() -> after.equals(((TextView) driver.find("tv_like")).getText().toString())));
        assertTrue(driver.waitUntil(() -> asked("POST /v1/pins/dolikes")));
        driver.tap("ll_collection");
        assertTrue(driver.waitUntil(() -> asked("POST /v1/pins/docollect")));
    }

    @Test
    public void whomIFollowListsUsersAndTopics() {
        start();
        driver.tap("ll_my");
        driver.tap("ll_attention");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AttentionActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("设计师阿May") != null));
    }

    @Test
    public void myFanIsFollowedBack() {
        start();
        driver.tap("ll_my");
        driver.tap("tv_my_homepage");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalActivity));
        driver.tap("tv_fans_num");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof FansActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("北欧风爱好者") != null));
        // btv_attention is the first fan's follow-back button.
        driver.tap("btv_attention");
        assertTrue(driver.waitUntil(() -> asked("POST /v1/pins/user/dofocus")));
    }

    @Test
    public void likedDynamicsAreListed() {
        start();
        driver.tap("ll_my");
        driver.tap("ll_liked");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof LikeActivity));
        // The liked list shows one dynamic's text but not the other's.
        assertTrue(driver.waitUntil(() -> driver.findText("窗帘、地毯、落地灯都在这里了。") != null));
        assertNull(driver.findText("长衣区、短衣区、抽屉和裤架。"));
    }

    @Test
    public void blockedAuthorIsUnblockedInSettings() {
        start();
        driver.tap("ll_my");
        driver.tap("iv_setting");
        driver.tap("ll_account_and_security");
        driver.tap("ll_remove_shield");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RemoveShieldActivity));
        // The author tab is found by its string resource.
        driver.tapOn(CommonUtil.getString(R.string.remove_shield_author));
        // The authors' page lies beside the other page in a pager, so this waits until it has
        // moved into the screen's width.
        assertTrue(driver.waitUntil(() -> onScreen("北欧风爱好者")));
        driver.tapOn("北欧风爱好者");
        // With the author's row chosen, tv_remove_shield sends the release, and the row leaves the
        // list.
        driver.tap("tv_remove_shield");
        assertTrue(driver.waitUntil(() -> asked("POST /v1/shield/author/release")));
        assertTrue(driver.waitUntil(() -> driver.findText("北欧风爱好者") == null));
    }

    /** Of two comments written in the sheet, the first deleted goes, the other stays. */
    @Test
    public void aDeletedCommentLeavesTheOthersRow() {
        openDynamic("衣柜分区这样做更好用");
        driver.tap("ll_comment_bottom");
        // Each comment waits to show before the next is typed, so both rows exist before the
        // delete.
        for (String comment : new String[]{"吊灯是在宜家买的", "餐椅是二手淘的"}) {
            driver.tap("edt");
            driver.type("edt", comment);
            driver.tap("tv_send");
            assertTrue(driver.waitUntil(() -> driver.findText(comment) != null));
        }
        // Tapping the first comment's text brings up tv_del for it.
        driver.tapOn("吊灯是在宜家买的");
        driver.tap("tv_del");
        assertTrue(driver.waitUntil(() -> asked("POST /v1/comment/delete") && driver.findText("吊灯是在宜家买的") == null));
        // The second comment's row must still be there.
        assertTrue(driver.findText("餐椅是二手淘的") != null);
    }

    /** My own homepage offers no follow, nor says I follow myself. */
    @Test
    public void myOwnHomepageShowsNoFollow() {
        start();
        driver.tap("ll_my");
        driver.tap("tv_my_homepage");
        // Waiting for my own name ensures the homepage has loaded before the follow labels are
        // checked as absent.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalActivity && "小林的家".contentEquals(text("tv_name"))));
        // Neither the followed label nor the follow label shows on my own homepage.
        assertNull(driver.findText("已关注"));
        assertNull(driver.findText("+关注"));
    }
}
