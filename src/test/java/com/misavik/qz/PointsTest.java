/*
 * UI tests of the points features reached from the My tab: point tasks, the points mall and its
 * redemption records, the card centre and the recommend page. The private openMyTab repeats
 * MyTabTest.openMyTab step for step, and openMall adds the tap on the assistant grid's tenth item.
 * Points are checked through the score of AccountManager's current user, and server effects
 * through the request lines the server recorded. The score checks expect exact values, so they
 * depend on the seed user's balance and the gifts' prices.
 */
package com.misavik.qz;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.activity.MyPersonalizeLabelActivity;
import com.misavik.qz.ui.common.activity.CommonWebActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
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
        openMyTab();
        driver.tap("itv_my_cash_voucher");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof IntegralTaskActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("登记我的家") != null));
        // my home is recorded: that task is done
        assertEquals(CommonUtil.getString(R.string.my_complete), MyTabTest.text(driver, "tv_go_finish"));
        // Each task list is fetched once per type, from 1 to 3. contains compares whole lines, so
        // each request must match exactly with no extra query.
        for (int type = 1; type <= 3; type++) {
            assertTrue(AppDriver.server().requests().contains("GET /score/v1/tasklist?type=" + type));
        }
        // the tags task, done, gives the points it shows
        driver.tapOn("去完善");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MyPersonalizeLabelActivity));
        // One item from each of the three tag lists is picked by index; ProfileTest's tag test
        // makes the same picks.
        driver.tap("rv_style#0");
        driver.tap("rv_decoration_stage#1");
        driver.tap("rv_house_state#0");
        driver.waitFor(900);
        driver.tap("tv_btn");
        // endsWith accepts any label before the number, so only the total 155 is checked, after
        // the app has returned to the task list.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof IntegralTaskActivity
                && MyTabTest.text(driver, "tv_my_integral").endsWith("155")));
    }

    @Test
    public void aGiftIsSentToMyDefaultAddressAndListedInTheRecords() {
        openMall();
        assertTrue(driver.waitUntil(() -> driver.findText("北欧风抱枕") != null));
        driver.tapOn("兑换");
        // The default address showing on the confirm screen marks that the exchange form has
        // loaded with it.
        assertTrue(driver.waitUntil(() -> driver.findText("江苏 苏州 姑苏区 平江路18号") != null));
        driver.tap("btn");
        // startsWith matches the change request whatever query it carries.
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /mall/v1/change"))));
        // 120 and 5 for the day's login task, less 100
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser().score == 25));
        driver.waitFor(2500); // the success note closes itself
        // integral_dh on the mall screen opens the redemption records, which list the gift as 兑换
        // followed by its name.
        driver.tap("integral_dh");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof RedemptionRecordActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("兑换北欧风抱枕") != null));
    }

    /** A coupon gift goes to the card centre, as the app tells the user. */
    @Test
    public void aCouponGiftBecomesACard() {
        openMall();
        assertTrue(driver.waitUntil(() -> driver.findText("装修满减券") != null));
        // "recyclerView#1/btn" addresses the btn inside the second row of the mall list, the
        // coupon. The next tap on btn confirms the exchange, as in the gift test.
        driver.tap("recyclerView#1/btn");
        driver.tap("btn");
        assertTrue(driver.waitUntil(() -> driver.findText("优惠券已放入你的卡券中心啦~") != null));
        // The score falls to 65. Like the 25 in the gift test, this value rests on the seed
        // balance and this gift's price.
        assertTrue(driver.waitUntil(() -> AccountManager.getInstance().getUser().score == 65));
        driver.waitFor(2500);
        // Back leaves the mall for the My tab, where itv_my_card_voucher opens the card centre and
        // its first row lists the coupon.
        driver.back();
        driver.tap("itv_my_card_voucher");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CardCenterActivity));
        driver.tap("recycler#0");
        assertTrue(driver.waitUntil(() -> driver.findText("装修满减券") != null));
    }

    @Test
    public void aGiftBeyondMyPointsIsNotSentForRedemption() {
        openMall();
        assertTrue(driver.waitUntil(() -> driver.findText("智能扫地机") != null));
        // The third row's gift costs more than the user holds, so confirming only shows 现金券不足.
        driver.tap("recyclerView#2/btn");
        driver.tap("btn");
        assertTrue(driver.waitUntil(() -> driver.findText("现金券不足") != null));
        // No change request may be recorded: the shortfall is caught before anything is sent.
        assertFalse(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /mall/v1/change")));
    }

    @Test
    public void cardCentreListsMyCardsByTabAndOpensOne() {
        openMyTab();
        driver.tap("itv_my_card_voucher");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CardCenterActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("装修券") != null));
        // recycler#0 opens the first category, and tv_detail then opens one card's detail with its
        // terms.
        driver.tap("recycler#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CardCenterItemActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("全屋定制满减券") != null));
        driver.tap("tv_detail");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CardCenterDetailsActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("满20000元可用") != null));
    }

    @Test
    public void recommendingTheAppOpensItsPage() {
        openMall();
        driver.tap("integral_tj");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CommonWebActivity));
        // The page is opened with a url extra, so the check compares the exact URL: BASE_H5_URL
        // plus the path and query.
        assertEquals(Constant.BASE_H5_URL + "/tjyl/?from=app&source=qz", driver.top().getIntent().getStringExtra("url"));
    }

    /**
     * Same steps as MyTabTest.openMyTab, kept here as an instance method.
     */
    private void openMyTab() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_my");
    }

    private void openMall() {
        openMyTab();
        // Index 9 is the last of the ten grid entries counted in MyTabTest.
        driver.tap("rcy_decoration_assistant#9");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof IntegralActivity));
    }

}
