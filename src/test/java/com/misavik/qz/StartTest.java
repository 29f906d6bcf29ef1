package com.misavik.qz;

import android.app.Activity;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.activity.UserGuideActivity;
import com.misavik.qz.ui.init.activity.SplashActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.DecorateLiveReservationActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 1, 3 and 113: the first start asks for consent, then goes on to the user-guide survey, sent with the first login; 我的工地 after it. */
public class StartTest extends AppTest {

    private static final String PHONE = "13812345678";

    @Test
    public void agreeingToThePolicyRegistersTheDeviceAndOpensTheSurvey() {
        Activity splash = driver.launch();
        assertTrue(splash instanceof SplashActivity);

        driver.tap("tv_allow");
        assertTrue(CommonUtil.getSysBoolMap("policy_allow", false));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof UserGuideActivity));
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("POST /uc/v1/device")));
        assertTrue(AppDriver.server().requests().contains("GET /v1/getguidelist"));
    }

    @Test
    public void rejectingThePolicyClosesTheApp() {
        driver.launch();
        driver.tap("tv_reject");
        assertFalse(CommonUtil.getSysBoolMap("policy_allow", false));
        assertNull(driver.top());
        assertEquals(0, AppDriver.server().requests().size());
    }

    /** The survey's choices go out as a free-design lead once its login is done; a lead is no decoration site, so 我的工地 offers to book one. */
    @Test
    public void theSurveyIsSentWithItsLogin() {
        driver.launch();
        driver.tap("tv_allow");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof UserGuideActivity));
        driver.tap("send"); // the note on why it asks for the location
        driver.tap("rv_style#0");
        driver.tap("rv_decoration_stage#1");
        driver.tap("rv_house_state#2");
        driver.tap("tv_btn");
        driver.type("et_mobile_num", PHONE);
        driver.tap("tv_get_verification_code");
        assertTrue(driver.waitUntil(() -> AppDriver.server().smsCode(PHONE) != null));
        driver.type("et_code", AppDriver.server().smsCode(PHONE));
        driver.tap("fl_protocol");
        driver.tap("bt_login");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /zbfb/v3/fb/zhuangxiu")));
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /zbfb/v1/fb/improve")));
        driver.tap("ll_my");
        driver.tap("iv_close"); // the notification prompt, shown once, over the My tab
        driver.tap("rcy_decoration_assistant#4");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorateLiveReservationActivity));
    }
}
