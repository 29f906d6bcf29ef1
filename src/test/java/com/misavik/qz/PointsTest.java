package com.misavik.qz;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.common.activity.CommonWebActivity;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.ui.my.activity.CardCenterActivity;
import com.misavik.qz.ui.my.activity.CardCenterDetailsActivity;
import com.misavik.qz.ui.my.activity.CardCenterItemActivity;
import com.misavik.qz.ui.my.activity.IntegralActivity;
import com.misavik.qz.ui.my.activity.IntegralTaskActivity;
import com.misavik.qz.ui.my.activity.RedemptionRecordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 129–131, 134, 135: point tasks, the points mall and its records, recommending the app, the card centre, the gift address. */
public class PointsTest extends AppTest {

    @Test
    public void pointTasksListWhatIsDoneAndWhatIsLeft() {
        MyTabTest.openMyTab(driver);
        driver.click("itv_my_cash_voucher");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof IntegralTaskActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("登记我的家") != null));
        // my home is recorded: that task is done
        assertEquals(CommonUtil.getString(R.string.my_complete), MyTabTest.text(driver, "tv_go_finish"));
        for (int type = 1; type <= 3; type++) {
            assertTrue(AppDriver.server().requests().contains("GET /score/v1/tasklist?type=" + type));
        }
    }

    @Test
    public void aGiftIsRedeemedForPointsAndListedInTheRecords() {
        openMall();
        assertTrue(driver.waitUntil(() -> driver.findText("装修满减券") != null));
        MyTabTest.tapIn(driver, "recyclerView#1", "btn");
        driver.click("btn");
        // 120 and 5 for the day's login task, less 60
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser().score == 65));
        driver.waitFor(2500);
        driver.click("integral_dh");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RedemptionRecordActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("装修满减券") != null));
    }

    @Test
    public void goodsAreSentToMyDefaultAddress() {
        openMall();
        assertTrue(driver.waitUntil(() -> driver.findText("北欧风抱枕") != null));
        MyTabTest.tapIn(driver, "recyclerView#0", "btn");
        assertTrue(driver.waitUntil(() -> driver.findText("江苏 苏州 姑苏区 平江路18号") != null));
        driver.click("btn");
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /mall/v1/change"))));
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser().score == 25));
    }

    @Test
    public void aGiftBeyondMyPointsIsNotSentForRedemption() {
        openMall();
        assertTrue(driver.waitUntil(() -> driver.findText("北欧风抱枕") != null));
        ((RecyclerView) driver.find("recyclerView")).scrollToPosition(2);
        assertTrue(driver.waitUntil(() -> driver.findText("智能扫地机") != null));
        MyTabTest.tapIn(driver, "recyclerView#2", "btn");
        driver.click("btn");
        assertTrue(driver.waitUntil(() -> driver.findText("现金券不足") != null));
        assertFalse(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /mall/v1/change")));
    }

    @Test
    public void cardCentreListsMyCardsByTabAndOpensOne() {
        MyTabTest.openMyTab(driver);
        driver.click("itv_my_card_voucher");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CardCenterActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("装修券") != null));
        driver.click("recycler#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CardCenterItemActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("全屋定制满减券") != null));
        MyTabTest.tapIn(driver, "recyclerView#0", "tv_detail");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CardCenterDetailsActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("满20000元可用") != null));
    }

    @Test
    public void recommendingTheAppOpensItsPage() {
        openMall();
        driver.click("integral_tj");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CommonWebActivity));
        assertEquals(Constant.BASE_H5_URL + "/tjyl/?from=app&source=qz", driver.top().getIntent().getStringExtra("url"));
    }

    private void openMall() {
        MyTabTest.openMyTab(driver);
        MyTabTest.touch(driver, "rcy_decoration_assistant#9");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof IntegralActivity));
    }
}
