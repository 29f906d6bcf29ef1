package com.misavik.qz;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.misavik.qz.ui.act.activity.CashCouponLotteryActivity;
import com.misavik.qz.ui.act.activity.MeasuringRoomLotteryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 132, 133: the lotteries, reached by their links: a draw wins a card; without chances there is no draw. */
public class LotteryTest extends AppTest {

    @Test
    public void aDrawWinsACardAndTheNextFindsNoChancesLeft() {
        MyTabTest.openMyTab(driver);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("misavik-qz://qz/go?action=QZ_ACTIVITY_LIANGFANG"));
        link.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(link);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MeasuringRoomLotteryActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("优酷月卡") != null));
        driver.click("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.find("btn_coupon") != null));
        assertEquals(1, AppDriver.server().requests().stream().filter(r -> r.startsWith("POST /activity/v1/ninepalaceslotteryInfo")).count());
        driver.click("cancel");
        driver.click("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.find("send") != null));
    }

    @Test
    public void theCashCouponLotteryWithoutChancesSaysHowToEarnThem() {
        MyTabTest.openMyTab(driver);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("misavik-qz://qz/go?action=QZ_ACTIVITY_YOUKU"));
        link.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(link);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CashCouponLotteryActivity));
        assertTrue(driver.waitUntil(() -> MyTabTest.shows(driver, "tv_number", "0")));
        assertTrue(driver.waitUntil(() -> ((ViewGroup) driver.find("recycler")).getChildCount() > 4));
        driver.click("recycler#4");
        assertTrue(driver.waitUntil(() -> driver.findText("抽奖次数不足，完成任务可获得抽奖机会") != null));
    }
}
