/*
 * Opens a seeded topic through an app link and checks its comments: a new comment is posted, a
 * comment's detail takes a like and a reply, and that like shows back in the topic's list. Each
 * test starts with openTopic, which waits both for the topic screen and for a known comment text,
 * so later taps land on a loaded list. Server effects are checked through the request lines
 * recorded by AppDriver's server, either with sent or with a count of matching lines.
 */
package com.misavik.qz;

import android.widget.TextView;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.comment.CommentActivity;
import com.misavik.qz.ui.comment.CommentDetailActivity;
import com.misavik.qz.ui.home.activity.HotTopicDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 98, 99: writing a comment on a topic; a comment's replies, its like and a reply. */
public class CommentTest extends GuideAppTest {

    private void openTopic() {
        openApp(true);
        openLink("action=QZ_TOPIC_DETAIL&id=601");
        // The link's id=601 selects the topic, and the wait on a known comment text makes sure its
        // list has arrived.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof HotTopicDetailActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("玄关做了满墙鞋柜，超能装。") != null));
    }

    @Test
    public void commentIsWrittenAndShowsInTheListAndCount() {
        openTopic();
        driver.tap("tv_publish");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CommentActivity));
        driver.tap("tv_comment");
        // Publishing with the field still empty is tried first and must produce the app's
        // empty-content toast.
        assertEquals(CommonUtil.getString(R.string.publish_empty), AppDriver.latestToast());
        driver.type("et_content", "鞋柜做到顶，再留一格放钥匙");
        driver.waitFor(900);
        driver.tap("tv_comment");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof HotTopicDetailActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("鞋柜做到顶，再留一格放钥匙") != null));
        // The expected count text is built from the app's own format string filled with 2, so only
        // the number is checked.
        assertNotNull(driver.findText(String.format(CommonUtil.getString(R.string.comment_total_count), "2")));
        // the new comment's row shows no reply: only 木作老周's comment has one (the reused row kept it)
        assertEquals(1, driver.screen().split("求鞋柜尺寸", -1).length - 1);
        assertTrue(sent("POST /v1/comment/add"));
    }

    @Test
    public void commentDetailTakesALikeAndAReply() {
        openTopic();
        // rv#0 is the first row of the topic's comment list, which opens that comment's detail.
        driver.tap("rv#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CommentDetailActivity));
        // Opening the detail fetches the replies of comment 61001; a second fetch is expected
        // after the reply is posted.
        assertTrue(driver.waitUntil(() -> sent("GET /v2/reply/list?comment_id=61001")));
        driver.tap("tv_commentLikeCount");
        // The like count reading 1 shows the tap was reflected on screen; the request is checked
        // next.
        assertTrue(driver.waitUntil(() -> "1".equals(((TextView) driver.find("tv_commentLikeCount")).getText().toString())));
        assertTrue(sent("POST /v1/comment/like"));
        driver.type("et_reply", "深度60公分就够");
        driver.waitFor(900);
        driver.tap("tv_comment");
        assertTrue(driver.waitUntil(() -> CommonUtil.getString(R.string.publish_success).equals(AppDriver.latestToast())));
        assertTrue(sent("POST /v1/reply/add"));
        // Counting the reply-list requests that start with the path gives 2 only if the list was
        // fetched again after the reply was added.
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream()
                .filter(r -> r.startsWith("GET /v2/reply/list")).count() == 2));
    }

    /** The like given in a comment's detail shows in its row of the topic, back there. */
    @Test
    public void aLikeInTheCommentsDetailShowsInItsRow() {
        openTopic();
        driver.tap("rv#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CommentDetailActivity));
        driver.tap("tv_commentLikeCount");
        assertTrue(driver.waitUntil(() -> sent("POST /v1/comment/like")));
        // Back returns to the topic, whose first row must then read a like count of 1.
        driver.back();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof HotTopicDetailActivity
                && "1".equals(((TextView) driver.find("tv_commentLikeCount")).getText().toString())));
    }
}
