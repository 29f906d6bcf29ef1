package com.misavik.qz;

import com.misavik.qz.ui.my.activity.AddProtectActivity;
import com.misavik.qz.ui.my.activity.ProtectActivity;
import com.misavik.qz.ui.my.activity.WebRulesActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 114: apply for the decoration warranty for a signed house. */
public class WarrantyTest extends AppTest {

    @Test
    public void aSignedHouseIsChosenToApplyWithItsContract() {
        MyTabTest.openMyTab(driver);
        driver.tap("rcy_decoration_assistant#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof WebRulesActivity));
        driver.tap("btv_apply");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ProtectActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("立即加入齐装保") != null));
        driver.tap("立即加入齐装保");
        assertTrue(driver.waitUntil(() -> driver.find("rv_data") != null));
        driver.tap("rv_data#0");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddProtectActivity));
        assertEquals("8001", driver.top().getIntent().getStringExtra("id"));
        assertTrue(driver.waitUntil(() -> driver.findText("林先生") != null)); // the order's owner, from its detail
    }
}
