/*
 * UI tests of the Home search flow and of an older results screen, each starting from the main
 * screen. openSearch waits until the Home search box shows its hint 小户型装修 before tapping it,
 * because the empty-box test relies on that hint. History is kept in the searchHistory system map
 * entry. forgetHistory blanks it after every test, so one test's words do not show up in the next.
 */
package com.misavik.qz;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.activity.HomeSearchResultActivity;
import com.misavik.qz.ui.home.activity.SearchActivity;
import com.misavik.qz.ui.home.activity.SearchResultActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 31–32: search everything from the Home search box, with history and hot words; the older results screen. */
public class SearchTest extends AppTest {

    @After
    public void forgetHistory() {
        CommonUtil.addSysMap("searchHistory", "");
    }

    private void openSearch() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        assertTrue(driver.waitUntil(() -> driver.find("tv_search") != null
                && "小户型装修".equals(((android.widget.TextView) driver.find("tv_search")).getText().toString())));
        driver.tap("tv_search");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SearchActivity));
    }

    @Test
    public void searchShowsHotWordsSavesTheWordAndListsResults() {
        openSearch();
        assertTrue(driver.waitUntil(() -> driver.findText("收纳") != null));
        // No history row shows before the first search, since forgetHistory emptied it.
        assertNull(driver.find("ll_his"));
        driver.search("厨房");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof HomeSearchResultActivity));
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("厨房收纳改造全过程") != null));
        assertNull(driver.onTopStartingWith("38平小户型，一居变两居"));
        // The word is sent to the server as well as kept locally; contains needs the whole request
        // line to match.
        assertTrue(driver.waitUntil(() -> AppDriver.server().requests().contains("POST /v1/home/save_search")));
        // The Home search asks /v6/search with an empty type and page 1.
        assertTrue(AppDriver.server().requests().stream().anyMatch(r -> r.startsWith("GET /v6/search?query=厨房&type=&page=1")));
        driver.back();
        driver.waitFor(900); // the search box ignores a second tap within 800 ms
        driver.tap("tv_search");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SearchActivity));
        assertTrue(driver.waitUntil(() -> driver.find("ll_his") != null));
        assertTrue(CommonUtil.getSysMap("searchHistory").contains("厨房"));
    }

    @Test
    public void emptyBoxSearchesTheHintAndClearedHistoryStaysGone() {
        openSearch();
        assertEquals("小户型装修", ((EditText) driver.find("et_search")).getHint().toString());
        // An empty box falls back to the hint as the word. It finds nothing, and the hint is still
        // kept in history.
        driver.search("");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof HomeSearchResultActivity));
        assertTrue(driver.waitUntil(() -> driver.findText("啥也没搜到～") != null));
        driver.back();
        driver.waitFor(900);
        driver.tap("tv_search");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SearchActivity));
        assertTrue(driver.waitUntil(() -> driver.find("ll_his") != null));
        assertTrue(CommonUtil.getSysMap("searchHistory").contains("小户型装修"));
        driver.tap("iv_delete");
        driver.tap("btn_right");
        assertNull(driver.find("ll_his"));
        // After clearing, the stored value is the two-character string [], not the blank string
        // that forgetHistory writes.
        assertEquals("[]", CommonUtil.getSysMap("searchHistory"));
    }

    /** SearchResultActivity: no screen opens it; started as its own code expects. */
    @Test
    public void olderResultsScreenSearchesByKeyword() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
        driver.top().startActivity(new Intent(driver.top(), SearchResultActivity.class).putExtra("searchData", "瓷砖"));
        // A short pause lets the started activity come up before polling for its rows.
        driver.waitFor(100);
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("瓷砖怎么选不踩坑") != null));
        driver.search("验收");
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("水电改造验收清单") != null));
        assertNull(driver.onTopStartingWith("瓷砖怎么选不踩坑"));
        // The older screen asks /v2/search, where the Home flow asks /v6/search.
        assertTrue(AppDriver.server().requests().contains("GET /v2/search?query=验收&type=&page=1"));
    }
}
