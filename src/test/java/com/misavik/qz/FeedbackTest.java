/*
 * Walks the feedback path from the My tab. The commit button must stay disabled until a category
 * is chosen. The submission must end in the success toast and close its screen, and the records
 * screen must then list the new text along with a second record the test never typed.
 */
package com.misavik.qz;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.my.activity.FeedbackRecordActivity;
import com.misavik.qz.ui.my.activity.SuggestAndFeedbackActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 115: send feedback and see it, with the replies, in the records. */
public class FeedbackTest extends AppTest {

    @Test
    public void feedbackNeedsATypeAndIsListedInTheRecords() {
        MyTabTest.openMyTab(driver);
        driver.tap("itv_my_feedback");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SuggestAndFeedbackActivity));
        driver.type("et_content", "希望增加夜间模式");
        assertFalse(driver.find("tv_commit").isEnabled()); // no type chosen yet
        // Picks the first category row, which enables the commit button.
        driver.tap("rv_category#0");
        driver.waitFor(500); // the app takes no second tap on one view within 500 ms
        driver.tap("tv_commit");
        assertTrue(driver.waitUntil(() -> CommonUtil.getString(R.string.feedback_commit_success).equals(AppDriver.latestToast())));
        assertTrue(driver.waitUntil(() -> !(driver.top() instanceof SuggestAndFeedbackActivity)));
        // The feedback screen has closed, so the test opens it again to reach the records button
        // at ll_right.
        driver.tap("itv_my_feedback");
        driver.tap("ll_right");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof FeedbackRecordActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("希望增加夜间模式") != null));
        assertNotNull(driver.findText("希望案例能按预算筛选"));
    }
}
