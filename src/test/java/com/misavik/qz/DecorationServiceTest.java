package com.misavik.qz;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.activity.CouponDecorationActivity;
import com.misavik.qz.ui.activity.decoration.DecorationPromotionsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 54–55: my company coupon cards and the decoration promotions screen. */
public class DecorationServiceTest extends AppTest {

    private boolean requested(String line) {
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(line));
    }

    private void launch() {
        CommonUtil.addSysBoolMap("policy_allow", true);
        CommonUtil.addSysBoolMap("first_launch", false);
        CommonUtil.addSysBoolMap("first_select", false);
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
    }

    @Test
    public void myCompanyCouponCards() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        launch();
        // the card centre's 装修券 tab (job 134) opens it by this path
        ARouter.getInstance().build("/coupon/CouponDecorationActivity").navigation();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof CouponDecorationActivity && driver.findText("到店礼") != null));
        assertTrue(requested("GET /mall/v1/company_card_list?page=1"));
    }

    @Test
    public void decorationPromotionsShowTheirTitleAndText() {
        launch();
        Intent intent = new Intent(driver.top(), DecorationPromotionsActivity.class)
                .putExtra("promotionsTitle", "年末装修季").putExtra("promotionsContent", "签约即送全屋保洁");
        driver.top().startActivity(intent);
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationPromotionsActivity));
        assertEquals("年末装修季", ((TextView) driver.find("tv_promotions_title")).getText().toString());
        assertEquals("签约即送全屋保洁", ((TextView) driver.find("tv_promotions")).getText().toString());
    }
}
