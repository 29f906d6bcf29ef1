/*
 * UI tests of four section searches: circle pins, videos, companies and goods. Screens that no
 * other screen opens are started by start with the extra they read; the company and goods searches
 * are reached by tapping through the app. Each flow searches a word, waits for the results
 * activity and a matching row, and in most cases checks that a non-matching row is absent.
 * forgetHistory blanks all four history keys after each test, so stored words do not carry over.
 */
package com.misavik.qz;

import android.app.Activity;
import android.content.Intent;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.circle.activity.SearchCircleActivity;
import com.misavik.qz.ui.circle.activity.SearchCircleResultActivity;
import com.misavik.qz.ui.decoration.activity.DecorationSearchActivity;
import com.misavik.qz.ui.decoration.activity.DecorationSearchResultActivity;
import com.misavik.qz.ui.home.activity.VideoSearchActivity;
import com.misavik.qz.ui.home.activity.VideoSearchResultActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.tao.activity.SearchTBActivity;
import com.misavik.qz.ui.tao.activity.TBSearchResultActivity;
import com.misavik.qz.ui.tao.activity.TaoGoodthingActivity;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 33–36: the circle, video, company and Taobao goods searches. */
public class SectionSearchTest extends AppTest {

    @After
    public void forgetHistory() {
        for (String key : new String[]{"searchCircleHistory", "searchVideoHistory", "decorationSearchHistory", "searchHistoryTB"}) {
            CommonUtil.addSysMap(key, "");
        }
    }

    private void openMain() {
        AppDriver.laterStart();
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
    }

    /** Starts a screen no other screen of the app opens, as its own code would. */
    private void start(Class<? extends Activity> screen, String extra, String value) {
        // The intent starts from the current top activity, so openMain must have run first.
        Intent intent = new Intent(driver.top(), screen).putExtra(extra, value);
        driver.top().startActivity(intent);
        // The short pause gives the start a moment before waitUntil checks the top activity's
        // class with isInstance.
        driver.waitFor(100);
        assertTrue(driver.waitUntil(() -> screen.isInstance(driver.top())));
    }

    private static boolean requested(String line) {
        // Prefix match, so a request line with any trailing query still counts.
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(line));
    }

    @Test
    public void circleSearchShowsHotWordsGuessesAndPins() {
        openMain();
        // The circle search reads its word from the SEARCH extra, which is empty here.
        start(SearchCircleActivity.class, "SEARCH", "");
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("厨房") != null));
        // Typing without searching brings up guesses, and 衣柜分区这样做更好用 must be among them.
        driver.type("et_search", "衣柜");
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("衣柜分区这样做更好用") != null));
        driver.search("衣柜");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SearchCircleResultActivity));
        // a result card shows the pin's text (衣柜分区这样做更好用's), not its title
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("长衣区、短衣区") != null));
        // A pin that does not match 衣柜 must not be listed.
        assertNull(driver.onTopStartingWith("吊柜加拉篮"));
        assertTrue(driver.waitUntil(() -> requested("POST /v1/home/save_search")));
        assertTrue(CommonUtil.getSysMap("searchCircleHistory").contains("衣柜"));
    }

    @Test
    public void videoSearchListsMatchingVideos() {
        openMain();
        // The video search reads a lower-case search extra, unlike the circle search's SEARCH.
        start(VideoSearchActivity.class, "search", "");
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("水电改造验收清单") != null));
        driver.search("监理老王");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof VideoSearchResultActivity));
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("水电验收现场教学") != null));
        assertNull(driver.onTopStartingWith("小户型收纳的10个技巧"));
    }

    @Test
    public void companySearchFindsCompaniesOfMyCity() {
        openMain();
        // ll_decoration switches to the company section, whose own tv_search opens the company
        // search.
        driver.tap("ll_decoration");
        assertTrue(driver.waitUntil(() -> driver.find("tv_search") != null));
        driver.tap("tv_search");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationSearchActivity));
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("老房翻新") != null));
        driver.search("木棉");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationSearchResultActivity));
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("苏州木棉装饰") != null));
        // The request carries the city code as well as the keyword and page 1.
        assertTrue(requested("GET /v2/company/search?city=320500&keyword=木棉&page=1"));
    }

    @Test
    public void companySearchWithoutMatchRecommendsTheCitysBest() {
        openMain();
        driver.tap("ll_decoration");
        driver.tap("tv_search");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationSearchActivity));
        driver.search("海派");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof DecorationSearchResultActivity));
        // With no company matching, the results screen shows the rv_recommend list, and the
        // non-matching company is not listed.
        assertTrue(driver.waitUntil(() -> driver.find("rv_recommend") != null));
        assertNull(driver.onTopStartingWith("上海海派装饰"));
    }

    @Test
    public void goodsSearchSavesTheWordAndListsGoods() {
        CommonUtil.addSysBoolMap("first_launch_guide_tb", false); // the goods home's first-run guide seen
        openMain();
        driver.tap("ll_my");
        // itv_my_tao_things on the My tab opens the goods home, whose tv_search opens the goods
        // search.
        driver.tap("itv_my_tao_things");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TaoGoodthingActivity));
        assertTrue(driver.waitUntil(() -> driver.find("tv_search") != null));
        driver.tap("tv_search");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SearchTBActivity));
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("落地灯") != null));
        driver.search("衣柜收纳");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TBSearchResultActivity));
        assertTrue(driver.waitUntil(() -> driver.onTopStartingWith("衣柜收纳盒 可折叠") != null));
        assertNull(driver.onTopStartingWith("北欧落地灯 客厅卧室"));
        // Like the Home and circle searches, the goods search saves its word through the
        // save_search request.
        assertTrue(driver.waitUntil(() -> requested("POST /v1/home/save_search")));
    }
}
