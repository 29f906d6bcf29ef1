/*
 * Covers applying for the decoration warranty on the seed user's signed house and tracking it
 * through the stub server. fillApplication walks from the My tab to the form, picks the address
 * from a stubbed nearby-place result on the map screen, and attaches two gallery photos; the tests
 * differ only in what the server does on send. One test sees the house joined with a start date of
 * today; the other refuses the second upload token and checks that no application goes out and the
 * progress dialog closes. Stubbed places and gallery files are cleared after each test.
 */
package com.misavik.qz;

import android.Manifest;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.misavik.qz.ui.activity.ProtectDetailActivity;
import com.misavik.qz.ui.my.activity.AddProtectActivity;
import com.misavik.qz.ui.my.activity.AddProtectAddressActivity;
import com.misavik.qz.ui.my.activity.BaiDuMapActivity;
import com.misavik.qz.ui.my.activity.ProtectActivity;
import com.misavik.qz.ui.my.activity.WebRulesActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 114: apply for the decoration warranty for a signed house and track it. */
public class WarrantyTest extends AppTest {

    @After
    public void forgetDevice() {
        // Without this reset, a later map search would get this house's place and a later pick
        // these photos.
        PoiSearch.setNearbyResult(null);
        Gallery.FILES.clear();
    }

    @Test
    public void aSignedHouseIsChosenToApplyWithItsContract() throws IOException {
        fillApplication();
        // sent, the house has joined and its application shows
        driver.tap("tv_send");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ProtectActivity && driver.onTop("立即加入齐装保") != null));
        // Joins the house from the list; the row's action text must turn into the joined label.
        driver.tap("tv_btn");
        assertTrue(driver.waitUntil(() -> "已加入".equals(MyTabTest.text(driver, "tv_action"))));
        driver.tap("rv_data#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ProtectDetailActivity && driver.onTop("青禾家装") != null));
        // The start day is today in ISO form, for example 2024-05-01 style; the date picker was
        // confirmed without a change.
        assertEquals(java.time.LocalDate.now().toString(), MyTabTest.text(driver, "tv_start_time"));
    }

    /** Issue 54, find 4: the contract photo is up, then the amount photo's token is refused. */
    @Test
    public void aRefusedSecondUploadTokenEndsTheSendingProgress() throws IOException {
        fillApplication();
        // Only the second token request is refused, so the contract photo uploads and the amount
        // photo does not.
        AppDriver.server().refuse("GET v1/qiniu/gettoken", 2, "上传凭证获取失败");
        driver.tap("tv_send");
        assertTrue(driver.waitUntil(() -> "上传凭证获取失败".equals(AppDriver.latestToast())));
        List<String> requests = AppDriver.server().requests();
        assertEquals(2, requests.stream().filter(r -> r.startsWith("GET /v1/qiniu/gettoken")).count());
        // One PUT, made with the first token; no second PUT is made once the second token is
        // refused.
        assertEquals(1, requests.stream().filter(r -> r.startsWith("PUT /img/")).count()); // the contract photo
        // No application is posted after a failed upload.
        assertTrue(requests.stream().noneMatch(r -> r.startsWith("POST /v1/warranty/apply_action")));
        assertTrue(driver.top() instanceof AddProtectActivity);
        // The send's progress dialog must close on the failure; the screen stays
        // AddProtectActivity.
        assertNull("the progress dialog is gone", driver.find("tipTextView"));
    }

    /** Opens the application for the seed user's signed house and fills it, photos included, ready to send. */
    private void fillApplication() throws IOException {
        MyTabTest.openMyTab(driver);
        // The first decoration-assistant row opens the rules page, whose apply button leads on.
        driver.tap("rcy_decoration_assistant#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof WebRulesActivity));
        driver.tap("btv_apply");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ProtectActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("立即加入齐装保") != null));
        driver.tap("立即加入齐装保");
        assertTrue(driver.waitUntil(() -> driver.find("rv_data") != null));
        driver.tap("rv_data#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddProtectActivity));
        // The first signed house reaches the form as extra "id" 8001.
        assertEquals("8001", driver.top().getIntent().getStringExtra("id"));
        // The form is filled only after the order's owner has loaded from its detail.
        assertTrue(driver.waitUntil(() -> driver.findText("林先生") != null)); // the order's owner, from its detail
        // the house's place, picked among the map's nearby places, then its detail typed
        PoiInfo place = new PoiInfo();
        place.setName("金鸡湖花园");
        place.setCity("苏州市");
        place.setLocation(new LatLng(31.32, 120.71));
        // The map's nearby search will return just this one place.
        PoiSearch.setNearbyResult(List.of(place));
        // Location permissions are granted so the map screen can search near the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        driver.tap("tv_address");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddProtectAddressActivity));
        // The first tv_address tap opened the address page; this one, on that page, opens the map.
        driver.tap("tv_address");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof BaiDuMapActivity && driver.onTop("金鸡湖花园") != null));
        driver.tapOn("金鸡湖花园");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddProtectAddressActivity));
        driver.type("edt_address", "3幢801");
        driver.tap("btn_save");
        // The form shows the place name joined to the typed detail: "金鸡湖花园" plus "3幢801".
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddProtectActivity && driver.findText("金鸡湖花园3幢801") != null));
        // the contract's sum, start day and photos
        driver.type("tv_price", "200000");
        driver.tap("tv_time");
        driver.tap("确定");
        // Each picture is set just before its tap, so the contract grid gets the first file and
        // the price grid the second.
        AppDriver.media(new File("src/main/res/drawable-xxhdpi/qzp_upload1.png"));
        driver.tap("recycler_contract#0");
        AppDriver.media(new File("src/main/res/drawable-xxhdpi/qzp_upload2.png"));
        driver.tap("recycler_price#0");
    }
}
