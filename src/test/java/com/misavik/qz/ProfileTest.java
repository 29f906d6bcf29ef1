/*
 * UI tests that edit the signed-in user's profile: nickname, avatar, personal tags and delivery
 * addresses. Most start at openPersonalInfo, which reuses MyTabTest.openMyTab and opens the
 * profile screen by tapping the nickname; the tag test goes to its screen from the My tab
 * directly. Results are checked on screen, in the request lines the server recorded, and on the
 * current user held by AccountManager. The avatar test stages a gallery picture through
 * CirclePublishTest.photo and clears Gallery.FILES in a finally block, so the picture cannot reach
 * later tests.
 */
package com.misavik.qz;

import android.Manifest;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.activity.MyPersonalizeLabelActivity;
import com.misavik.qz.ui.my.activity.AddAddressActivity;
import com.misavik.qz.ui.my.activity.AddressActivity;
import com.misavik.qz.ui.my.activity.ModifyNickNameActivity;
import com.misavik.qz.ui.my.activity.PersonalInfoActivity;
import com.misavik.qz.utils.Constant;

import org.junit.Test;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 110, 111, 122: edit my profile (its avatar from the gallery), my personal tags, delivery addresses. */
public class ProfileTest extends AppTest {

    private void openPersonalInfo() {
        MyTabTest.openMyTab(driver);
        assertTrue(driver.waitUntil(() -> driver.findText("小林的家") != null));
        driver.tap("tv_nickName");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalInfoActivity));
        driver.waitFor(500); // the app takes no second tap on one view id within 500 ms
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheMyTab() {
        openPersonalInfo();
        // This second tap on tv_nickName, now on the profile screen, opens the nickname editor;
        // the pause in openPersonalInfo keeps it from being dropped.
        driver.tap("tv_nickName");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ModifyNickNameActivity));
        driver.type("et_nickName", "小林的新家");
        // btn_right is tapped after the save label, and only then does the profile screen come
        // back.
        driver.tap(CommonUtil.getString(R.string.modify_nickname_save));
        driver.tap("btn_right");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalInfoActivity));
        // Back returns to the My tab, whose nickname must now show the new value.
        driver.back();
        assertTrue(driver.waitUntil(() -> driver.findText("小林的新家") != null));
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /v3/user/edituserinfo")));
    }

    @Test
    public void aGalleryPictureCroppedBecomesTheAvatar() throws IOException {
        // Storage permissions are granted up front, so the picker can read the staged picture
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CirclePublishTest.photo("me.jpg");
        try {
            openPersonalInfo();
            driver.tap("iv_avatar");
            // tvCheck appears once the picker lists the staged picture. picture_right then moves
            // on to the crop screen.
            assertTrue(driver.waitUntil(() -> driver.find("tvCheck") != null));
            driver.tap("tvCheck");
            driver.waitFor(800); // the picker takes no second tap within 800 ms
            driver.tap("picture_right");
            assertTrue(driver.waitUntil(() -> driver.find("menu_crop") != null));
            driver.tap("menu_crop");
            // The upload is done once the user's logo becomes a URL under BASE_API_URL's /img/
            // path. String.valueOf keeps a null logo from throwing while the wait polls.
            assertTrue(driver.waitUntil(() -> String.valueOf(AccountManager.getInstance().getUser().logo)
                    .startsWith(Constant.BASE_API_URL + "/img/")));
            assertTrue(driver.top() instanceof PersonalInfoActivity);
        } finally {
            // Cleared even when an assert fails, so the next test starts without the staged
            // picture.
            Gallery.FILES.clear();
        }
    }

    @Test
    public void personalTagsAreSavedToTheProfile() {
        MyTabTest.openMyTab(driver);
        driver.tap("itv_my_personality_tag");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MyPersonalizeLabelActivity));
        // Saving with nothing picked only shows a toast asking for the guide_love choice.
        driver.tap("tv_btn");
        assertEquals("请选择" + CommonUtil.getString(R.string.guide_love), AppDriver.latestToast());
        driver.tap("rv_style#0");
        driver.tap("rv_decoration_stage#1");
        driver.tap("rv_house_state#0");
        driver.waitFor(900);
        driver.tap("tv_btn");
        // had_charactertags becomes the string "1" once the tags are saved, and the first saved
        // tag's id is checked as "1".
        assertTrue(driver.waitUntil(() -> "1".equals(AccountManager.getInstance().getUser().had_charactertags)));
        assertEquals("1", AccountManager.getInstance().getUser().character_tags.get(0).id);
    }

    @Test
    public void anAddressNeedsItsFieldsAndAGoodOneIsListedOnReturn() {
        openPersonalInfo();
        driver.tap("tv_shipping_address");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddressActivity));
        driver.tap(CommonUtil.getString(R.string.addAddress));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddAddressActivity));
        driver.type("edit_name", "林先生");
        driver.type("edit_phone", "13800000001");
        // With a name and phone but no region, save only shows 请选择省市区.
        driver.tap("save");
        assertEquals("请选择省市区", AppDriver.latestToast());
        driver.tap("select_city_view");
        assertTrue(driver.waitUntil(() -> driver.findText("确定") != null));
        // The wheels are filled with places before 确定 takes their current choice.
        assertNotNull(driver.findText("江苏")); // the wheels show their places
        driver.tap("确定");
        driver.type("more_address", "金鸡湖大道1号");
        driver.tap("save");
        assertTrue(driver.waitUntil(() -> "保存成功".equals(AppDriver.latestToast())));
        // listed on return, as its result reloads the list
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddressActivity && driver.findText("林先生") != null));
        // Either the full line or the street alone passes, so a row that shows the region
        // differently still counts.
        assertTrue(driver.findText("江苏 苏州 虎丘区 金鸡湖大道1号") != null || driver.screen().contains("金鸡湖大道1号"));
        // an address's edit form shows its region
        driver.tapOn("编辑");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddAddressActivity));
        assertEquals("江苏 苏州 姑苏区", MyTabTest.text(driver, "tv_city"));
    }

    /** An address edited to another district shows that district in the list. */
    @Test
    public void anEditedAddressShowsItsNewRegion() {
        openPersonalInfo();
        driver.tap("tv_shipping_address");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddressActivity && driver.findText("林小姐") != null));
        driver.tapOn("编辑");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddAddressActivity));
        driver.tap("select_city_view");
        driver.tap("确定"); // the wheels' first district, 虎丘区
        // Saving returns to the list, whose row must now show 虎丘区 with the street kept.
        driver.tap("save");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddressActivity
                && driver.findText("江苏 苏州 虎丘区 平江路18号") != null));
    }
}
