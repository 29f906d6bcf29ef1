/*
 * Drives the app to its decoration tab under Robolectric and checks two device services. A
 * location fix handed to LocationClient.setLocation should become a city-id lookup on the fake
 * server, a shown city and a stored selected city. Tab taps should reach MobclickAgent's recorded
 * events. Each test starts with an empty event record and ends with no fix set, so nothing one
 * test records or locates reaches the next.
 */
package com.misavik.qz;

import android.Manifest;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 153, 154: my city from the device location; analytics events. */
public class DeviceServicesTest extends AppTest {

    @Before
    public void laterStart() {
        // Clearing the recorded events here lets the analytics test see only what its own taps
        // record.
        AppDriver.laterStart();
        MobclickAgent.clearRecordedEvents();
    }

    @After
    public void noFix() {
        // Setting a null fix after each test keeps the located city from carrying into later
        // tests.
        LocationClient.setLocation(null);
    }

    /** With location allowed, the decoration tab takes the located city as its city. */
    @Test
    public void locatedCityBecomesTheDecorationCity() {
        // Both location permissions are granted here, while the no-fix test grants only the fine
        // one and sets no fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        // The fix names the city with its trailing 市, but the name lookup asserted below carries
        // the name without it.
        fix.setCity("上海市");
        LocationClient.setLocation(fix);
        openDecorationTab();
        // The test waits only on the city-info request and then checks the name lookup without
        // waiting, because the name lookup must already have gone out by then.
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("GET /v1/getcityinfo?city_id=310100")));
        assertTrue(AppDriver.server().requests().contains("GET /v1/city/getcityidbycityname?city_name=上海"));
        assertTrue(driver.waitUntil(() -> "上海".contentEquals(((TextView) driver.find("itv_location")).getText())));
        // The chosen city is persisted under selected_city as a string that holds its id.
        assertTrue(CommonUtil.getSysMap("selected_city", "").contains("310100"));
    }

    /** A failed fix, or no permission, leaves the default city and asks the server nothing about it. */
    @Test
    public void noFixKeepsTheDefaultCity() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openDecorationTab();
        assertTrue(driver.waitUntil(() -> driver.find("itv_location") != null));
        // The pause gives a location request time to run, so the checks that follow do not pass
        // merely because nothing had run yet.
        driver.waitFor(300);
        assertEquals("苏州", ((TextView) driver.find("itv_location")).getText().toString());
        // A prefix match means a lookup for any city name would fail this check.
        assertFalse(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("GET /v1/city/getcityidbycityname")));
    }

    /** Screens report what a person does to the analytics service. */
    @Test
    public void tabTapsAreRecordedAsEvents() {
        openDecorationTab();
        assertTrue(MobclickAgent.getRecordedEvents().contains("Zhuangxiu_homepage"));
    }

    /**
     * The tab is opened here, so callers must set permissions and any fix before calling it.
     */
    private void openDecorationTab() {
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.tap("ll_decoration");
    }
}
