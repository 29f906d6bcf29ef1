/*
 * Tests short videos, the video library, comments and shared video links through the stub server
 * and the CaseScreen helpers. Screens are opened either by a misavik-qz link handed to JCScheme,
 * as a banner would, or by tapping from Home; each test then waits on the top activity and seeded
 * counts or titles. Likes, collects and comments are checked by counts on screen, by toasts and by
 * the exact requests the server logged. Video 6004 is the library video, so its like, strategy and
 * comment requests all carry that id.
 */
package com.misavik.qz;

import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.ui.home.activity.DecorationGuideActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseCommentActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseCommentsActivity;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.home.activity.VideoDetailActivity;
import com.misavik.qz.ui.home.activity.VideoDryGoodsActivity;
import com.misavik.qz.ui.home.activity.VideoListActivity;
import com.misavik.qz.ui.home.activity.VideoPlayerActivity;
import com.misavik.qz.ui.video.play.ActivityTikTok;

import org.json.JSONException;
import org.junit.Test;

import static com.misavik.qz.CaseScreen.asked;
import static com.misavik.qz.CaseScreen.onTop;
import static com.misavik.qz.CaseScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 60 and 67–70: short videos, the video library, one video, a shared video, practical videos, comments. */
public class VideoTest extends AppTest {

    /**
     * Title of the library video; it is both the wait condition and the tap target.
     */
    private static final String SOCKETS = "开关插座怎么布置";

    /** Opens a link of the app as a Home banner or a shared page does: through JCScheme. */
    private void openLink(String action) {
        CaseScreen.openMain(driver);
        JCScheme.getInstance().handle(driver.top(), "misavik-qz://qz/go?action=" + action);
    }

    private void openVideo() {
        openLink("QZ_VIDEO_HOME");
        // The tap needs both the list screen on top and the title shown on it.
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof VideoListActivity && onTop(driver, SOCKETS) != null));
        driver.tapOn(SOCKETS);
        // 30 is the seeded praise count; waiting for it ensures the detail has loaded, so a like
        // yields 31 from a known start.
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof VideoDetailActivity
                && "30".equals(text(driver, "tv_praise_num"))));
    }

    @Test
    public void shortVideoFromThePracticalVideosLiked() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openPracticalVideos();
        driver.tapOn("一盏灯改变卧室氛围");
        // The seeded like count is 13; the tap must raise it to 14.
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof ActivityTikTok && "13".equals(text(driver, "tv_like"))));
        driver.tap("tv_like");
        assertTrue(CaseScreen.until(driver, () -> "14".equals(text(driver, "tv_like"))));
        // The view request names id 3006, proving which video the title opened.
        assertTrue(asked("GET /v1/pins/video/view?id=3006"));
        assertTrue(asked("POST /v1/pins/dolikes"));
    }

    @Test
    public void videoLibraryVideoLikedWithRelatedStrategies() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openVideo();
        driver.tap("ll_praise");
        assertTrue(CaseScreen.until(driver, () -> asked("POST /v2/vedio/like")));
        // Read right after the like request was seen: the seeded 30 plus one.
        assertEquals("31", text(driver, "tv_praise_num"));
        // Related strategies are asked for with the same id 6004.
        assertTrue(CaseScreen.until(driver, () -> asked("GET /v2/vedio/recommend_strategy?video_id=6004")));
    }

    @Test
    public void videoCommentsWrittenAndListed() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openVideo();
        driver.tap("ll_comment");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof FeaturedCaseCommentActivity));
        // The first ll_comment tap was on the video detail; this one is on the comment screen and
        // opens the input.
        driver.tap("ll_comment");
        assertTrue(CaseScreen.until(driver, () -> driver.find("edt") != null));
        driver.type("edt", "讲得很清楚");
        driver.tap("tv_send");
        assertTrue(CaseScreen.until(driver, () -> "发布成功！".equals(AppDriver.latestToast())));
        driver.back();
        // Reopening the comment screen shows the new comment in a freshly loaded list.
        driver.tap("ll_comment");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof FeaturedCaseCommentActivity
                && onTop(driver, "讲得很清楚") != null));
        // The listing asks for page 1 of video 6004 with module_type 10.
        assertTrue(asked("GET /v2/comment/list?id=6004&page_current=1&module_type=10"));
    }

    /** The strategy page's link to all its comments; a comment the server refuses (only a space) says why. */
    @Test
    public void strategyCommentRefusedShowsTheServersMessage() throws JSONException {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openLink("QZ_DECORATIONSTRATEGY_DETAIL&id=2001");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof RaidersDetailsActivity
                && driver.top().findViewById(R.id.web_view) != null));
        // the page calls Native_open_comment through the JS bridge
        new WebTest.Page(driver.top().findViewById(R.id.web_view)).call("Native_open_comment", "");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof FeaturedCaseCommentsActivity));
        driver.tap("ll_comment");
        assertTrue(CaseScreen.until(driver, () -> driver.find("edt") != null));
        // A single space: the app still sends it, and the message shown is the server's refusal.
        driver.type("edt", " ");
        driver.tap("tv_send");
        assertTrue(CaseScreen.until(driver, () -> asked("POST /v1/comment/add")));
        assertTrue(CaseScreen.until(driver, () -> "评论内容不能为空".equals(AppDriver.latestToast())));
    }

    @Test
    public void sharedVideoLinkPlaysAndCollects() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openLink("QZ_VIDEO_DETAIL&id=6002");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof VideoPlayerActivity
                && onTop(driver, "瓷砖铺贴验收要点") != null));
        // Tapped by its visible text, since the note must be dismissed before the collect icon is
        // tapped.
        driver.tap("继续播放"); // the player's note on the mobile network
        driver.tap("iv_collect");
        assertTrue(CaseScreen.until(driver, () -> asked("POST /v2/vedio/collect")));
        assertTrue(CaseScreen.until(driver, () -> "收藏成功".equals(AppDriver.latestToast())));
    }

    /** Home's 装修指南, then its 视频干货: the practical videos, all types. */
    private void openPracticalVideos() {
        CaseScreen.openMain(driver);
        // The entry must be revealed before it can be tapped by text.
        assertTrue(CaseScreen.reveal(driver, "装修指南"));
        driver.tapOn("装修指南");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof DecorationGuideActivity));
        driver.tap("ll_spgh");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof VideoDryGoodsActivity));
        assertTrue(CaseScreen.reveal(driver, "一盏灯改变卧室氛围")); // on its first page, which may load after the next one
    }

    @Test
    public void practicalVideosFromTheDecorationGuide() {
        openPracticalVideos();
        // Only the prefix is matched, so any query parameters are accepted.
        assertTrue(CaseScreen.askedStarting("GET /v1/pins/videolist?"));
    }
}
