/*
 * Edits the seed account's recorded house from the My tab and picks a decoration phase. The saved
 * values are checked as they come back to the My tab or as an activity result. openMyHome opens
 * the My tab through MyTabTest, waits for the house name, then opens the My home screen and waits
 * until its fields are filled.
 */
package com.misavik.qz;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.ui.my.activity.DecorationPhaseActivity;
import com.misavik.qz.ui.my.activity.MyHomeActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 112, 123: record my house in "My home"; choosing my decoration phase. */
public class MyHomeTest extends AppTest {

    private void openMyHome() {
        MyTabTest.openMyTab(driver);
        assertTrue(driver.waitUntil(() -> driver.findText("金鸡湖花园") != null));
        driver.tap("ll_have_home");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MyHomeActivity));
        // The filled name field shows the saved house is loaded before any edit.
        assertTrue(driver.waitUntil(() -> "金鸡湖花园".equals(MyTabTest.text(driver, "edt_name"))));
    }

    @Test
    public void aChangedHouseIsSavedAndShownOnTheMyTab() {
        openMyHome();
        assertEquals("三室两厅", MyTabTest.text(driver, "tv_type"));
        driver.type("edit_area", "125");
        driver.tap("fl_protocol"); // my consent to the privacy terms
        // The save tap alone is not enough; a second tap, on the text-matched save view, must
        // follow before the success toast.
        driver.tap("save");
        driver.tap("保存");
        assertTrue(driver.waitUntil(() -> "保存成功".equals(AppDriver.latestToast())));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        // The My tab summary joins the type with the area typed in, here 125, followed by ㎡.
        assertTrue(driver.waitUntil(() -> driver.findText("三室两厅  |  125㎡") != null));
        // my house keeps its district
        driver.tap("ll_have_home");
        // Reopened after the save, the district must be unchanged though only the area was edited.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MyHomeActivity
                && "江苏 苏州 姑苏区".equals(MyTabTest.text(driver, "tv_city"))));
    }

    @Test
    public void decorationPhasesOfferMyStageAndSaveIt() {
        openMyHome();
        driver.tap("ll_level");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationPhaseActivity));
        Activity phases = driver.top();
        // Eight phases are offered.
        assertEquals(8, ((RecyclerView) driver.find("recycler")).getAdapter().getItemCount());
        // One swipe left moves one stage on from the one selected.
        driver.swipe("recycler", "left"); // from my stage to the next
        driver.tap("save");
        // Read from the phase activity's shadow, which keeps the result code and intent it set.
        assertEquals(Activity.RESULT_OK, shadowOf(phases).getResultCode());
        assertEquals("翻新拆改", shadowOf(phases).getResultIntent().getStringExtra("name"));
    }

    /** Reopened on the stage chosen, a save without a swipe keeps it. */
    @Test
    public void decorationPhasesReopenOnTheChosenStageAndKeepIt() {
        openMyHome();
        driver.tap("ll_level");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationPhaseActivity));
        driver.swipe("recycler", "left");
        driver.tap("save");
        // The chosen name shown back on My home proves the result was applied.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MyHomeActivity && "翻新拆改".equals(MyTabTest.text(driver, "tv_level"))));
        driver.waitFor(500);
        driver.tap("ll_level");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationPhaseActivity));
        Activity phases = driver.top();
        // No swipe this time: the screen must open on the stage saved before, so saving returns it
        // unchanged.
        driver.tap("save");
        assertEquals("翻新拆改", shadowOf(phases).getResultIntent().getStringExtra("name"));
    }
}
