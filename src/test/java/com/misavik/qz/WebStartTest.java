package com.misavik.qz;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.ui.RouterActivity;
import com.misavik.qz.ui.decoration.activity.DecorationReceiptActivity;
import com.misavik.qz.ui.init.activity.ADActivity;
import com.misavik.qz.ui.init.activity.GuideActivity;
import com.misavik.qz.ui.init.activity.SplashActivity;
import com.misavik.qz.ui.init.activity.UserGuideActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.tao.activity.TaoGoodthingActivity;
import com.sh.sdk.shareinstall.ShareInstall;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apistub.ServerLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2, 4, 7, 9: the launch ad, the image guide, reopening after the process died, install attribution and link channels. */
public class WebStartTest extends AppTest {

    @Before
    public void laterStart() {
        AppDriver.laterStart();
        CommonUtil.removeSysMap("X-QZ-SRC");
    }

    @After
    public void noWakeUp() {
        ShareInstall.setWakeUpParams(null);
    }

    /** The first start caches the ad's picture; the next start shows it, and a tap opens its target. */
    @Test
    public void launchAdShowsOnTheNextStartAndOpensItsTarget() throws IOException {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        // the first start fetches the ad's picture; Glide's download-only future does not complete
        // under Robolectric, so the picture is recorded as its disk cache would have kept it
        File cached = File.createTempFile("launch-ad", ".png");
        CommonUtil.addSysMap("ad_url", "http://127.0.0.1:" + AppDriver.server().getPort() + "/img/launch-ad.png");
        CommonUtil.addSysMap("ad_address", cached.getPath());

        ActivityStack.getInstance().finishAllActivity(); // the app is left, then started again
        driver.settle();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ADActivity));
        // the main screen and the ad's target both open; which comes first is up to the router
        List<String> opened = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                opened.add(activity.getClass().getName());
            }
        });
        driver.tap("iv_ad");
        assertTrue(driver.waitUntil(() -> opened.contains(DecorationReceiptActivity.class.getName())));
        assertTrue(opened.contains(MainActivity.class.getName()));
    }

    /** The lifecycle calls a test leaves alone. */
    private abstract static class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }

    /** The image guide pages to its last picture, whose button leads to the preference survey once. */
    @Test
    public void imageGuideEndsInTheSurvey() {
        CommonUtil.addSysBoolMap("first_launch", true);
        CommonUtil.addSysBoolMap("first_select", true);
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        ViewPager pager = (ViewPager) driver.find("vp_guide");
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false);
        driver.waitFor(100);
        driver.tap("tv_go");
        assertFalse(CommonUtil.getSysBoolMap("first_launch", true));
        assertFalse(CommonUtil.getSysBoolMap("first_select", true));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof UserGuideActivity));
    }

    /** A screen the system restores after the process died goes back through the splash to the main screen. */
    @Test
    public void restoredScreenRestartsFromTheSplash() {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        int before = AppDriver.server().requests().size();

        Robolectric.buildActivity(TaoGoodthingActivity.class).setup(new Bundle());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        driver.settle();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity
                && AppDriver.server().requests().subList(before, AppDriver.server().requests().size()).contains("POST /uc/v1/device")));
    }

    /**
     * An install link opened while the app runs: ShareInstall's wake-up parameters set the channel,
     * sent from then on as X-QZ-SRC, and their "act" opens its screen.
     */
    @Test
    public void wakeUpLinkSetsTheChannelHeader() {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        assertTrue(driver.waitUntil(() -> "android-ydd".equals(ServerLog.lastDeviceChannel(AppDriver.server()))));

        ShareInstall.setWakeUpParams("{\"channel\":\"promo-77\",\"act\":\"misavik-qz://qz/go?action=QZ_THWPACKAGE_HOME\"}");
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://qz.example.com/install?from=promo"))
                .setClass(RuntimeEnvironment.getApplication(), RouterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        assertEquals("promo-77", CommonUtil.getSysMap("X-QZ-SRC"));
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /tbk/v1/rank/category")));
    }

    /** A misavik-qz link's channel, too, is the source sent as X-QZ-SRC. */
    @Test
    public void linkSetsTheChannelHeader() {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("misavik-qz://qz/go?action=QZ_THWPACKAGE_HOME&channel=promo-88"))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        assertEquals("promo-88", CommonUtil.getSysMap("X-QZ-SRC"));
    }
}
