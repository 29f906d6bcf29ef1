package com.misavik.qz;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.activity.MyPersonalizeLabelActivity;
import com.misavik.qz.ui.my.activity.AddAddressActivity;
import com.misavik.qz.ui.my.activity.AddressActivity;
import com.misavik.qz.ui.my.activity.ModifyNickNameActivity;
import com.misavik.qz.ui.my.activity.PersonalInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 110, 111, 122: edit my profile, my personal tags, delivery addresses. */
public class ProfileTest extends AppTest {

    private void openPersonalInfo() {
        MyTabTest.openMyTab(driver);
        assertTrue(driver.waitUntil(() -> driver.findText("小林的家") != null));
        driver.click("tv_nickName");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalInfoActivity));
        driver.waitFor(500); // the app takes no second tap on one view id within 500 ms
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheMyTab() {
        openPersonalInfo();
        driver.click("tv_nickName");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ModifyNickNameActivity));
        driver.clickType("et_nickName", "小林的新家");
        driver.click(CommonUtil.getString(R.string.modify_nickname_save));
        driver.click("btn_right");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalInfoActivity));
        driver.back();
        assertTrue(driver.waitUntil(() -> driver.findText("小林的新家") != null));
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("POST /v3/user/edituserinfo")));
    }

    @Test
    public void personalTagsAreSavedToTheProfile() {
        MyTabTest.openMyTab(driver);
        driver.click("itv_my_personality_tag");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MyPersonalizeLabelActivity));
        driver.click("tv_btn");
        assertEquals("请选择" + CommonUtil.getString(R.string.guide_love), AppDriver.latestToast());
        driver.click("rv_style#0");
        driver.click("rv_decoration_stage#1");
        driver.click("rv_house_state#0");
        driver.waitFor(900);
        driver.click("tv_btn");
        assertTrue(driver.waitUntil(() -> "1".equals(AccountManager.getInstance().getUser().had_charactertags)));
        assertEquals("1", AccountManager.getInstance().getUser().character_tags.get(0).id);
    }

    @Test
    public void anAddressNeedsItsFieldsAndAGoodOneIsListedOnReturn() {
        openPersonalInfo();
        driver.click("tv_shipping_address");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddressActivity));
        driver.click(CommonUtil.getString(R.string.addAddress));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddAddressActivity));
        driver.clickType("edit_name", "林先生");
        driver.clickType("edit_phone", "13800000001");
        driver.click("save");
        assertEquals("请选择省市区", AppDriver.latestToast());
        driver.click("select_city_view");
        assertTrue(driver.waitUntil(() -> driver.findText("确定") != null));
        driver.click("确定");
        driver.clickType("more_address", "金鸡湖大道1号");
        driver.click("save");
        assertTrue(driver.waitUntil(() -> "保存成功".equals(AppDriver.latestToast())));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddressActivity));
        driver.back();
        driver.click("tv_shipping_address");
        assertTrue(driver.waitUntil(() -> driver.findText("林先生") != null));
        assertTrue(driver.findText("江苏 苏州 虎丘区 金鸡湖大道1号") != null || driver.screen().contains("金鸡湖大道1号"));
    }
}
