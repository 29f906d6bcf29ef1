package com.misavik.qz;

import android.app.Activity;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.activity.UserGuideActivity;
import com.misavik.qz.ui.init.activity.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 1 and 3: the first start asks for consent, then goes on to the user-guide survey. */
public class StartTest extends AppTest {

    @Test
    public void agreeingToThePolicyRegistersTheDeviceAndOpensTheSurvey() {
        Activity splash = driver.launch();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull("policy dialog", driver.find("tv_allow"));

        driver.click("tv_allow");
        assertTrue(CommonUtil.getSysBoolMap("policy_allow", false));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof UserGuideActivity));
        assertTrue(AppDriver.server().requests().contains("POST /uc/v1/device"));
        assertTrue(AppDriver.server().requests().contains("GET /v1/getguidelist"));
    }

    @Test
    public void rejectingThePolicyClosesTheApp() {
        driver.launch();
        driver.click("tv_reject");
        assertFalse(CommonUtil.getSysBoolMap("policy_allow", false));
        assertNull(driver.top());
        assertEquals(0, AppDriver.server().requests().size());
    }
}
