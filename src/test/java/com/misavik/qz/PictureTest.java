/*
 * UI tests of the picture screens, all reached from the main screen through CaseScreen helpers.
 * openPictures opens the library through the app's own scheme link and switches to its pictures
 * page, and openPicture builds on it to open one picture's page. Checks combine onTop, which finds
 * text on the top screen, with asked, which matches the request lines the server recorded.
 * CaseScreen.until does the waiting. LIVING and BEDROOM are picture titles used to tell which list
 * is showing.
 */
package com.misavik.qz;

import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.ui.home.activity.BeautifulPictureActivity;
import com.misavik.qz.ui.home.activity.PictureListActivity;
import com.misavik.qz.ui.home.activity.PictureListDetailActivity;
import com.misavik.qz.ui.home.activity.PictureRecommendWordsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.activity.CollectionActivity;

import org.junit.Test;

import static com.misavik.qz.CaseScreen.asked;
import static com.misavik.qz.CaseScreen.onTop;
import static com.misavik.qz.CaseScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 61–64: the picture library, one picture, a keyword's pictures and the older picture pager. */
public class PictureTest extends AppTest {

    private static final String LIVING = "我家装修踩过的五个坑";
    private static final String BEDROOM = "北欧卧室的飘窗改书桌";

    /** The picture library as a Home banner opens it (its link QZ_PICTURE_HOME through JCScheme), on its pictures page. */
    private void openPictures() {
        CaseScreen.openMain(driver);
        // The scheme handler starts from the current top activity, so the main screen must already
        // be open.
        JCScheme.getInstance().handle(driver.top(), "misavik-qz://qz/go?action=QZ_PICTURE_HOME");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof PictureListActivity));
        driver.tap("tv_picture");
        driver.waitFor(600); // the pager's slide over from the cases page (a ViewPager settles within 600 ms)
        // The living-room title showing is the first page's proof of load, and later tests compare
        // against it.
        assertTrue(CaseScreen.until(driver, () -> onTop(driver, LIVING) != null));
    }

    private void openPicture() {
        openPictures();
        driver.tapOn(LIVING);
        // The wait covers both the activity and a praise count of 20. This makes sure the
        // picture's data has arrived, and it is the baseline that pictureLikedAndCollected expects
        // to become 21.
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof BeautifulPictureActivity
                && "20".equals(text(driver, "tv_praise_num"))));
    }

    @Test
    public void pictureLibraryByType() {
        openPictures();
        driver.tapOn("卧室");
        // Both halves are needed: LIVING gone shows the list was replaced, and BEDROOM shown shows
        // the new items arrived.
        assertTrue(CaseScreen.until(driver, () -> onTop(driver, LIVING) == null && onTop(driver, BEDROOM) != null));
        assertTrue(asked("GET /v4/picture/getlist?tag=32&page=1"));
    }

    @Test
    public void pictureLikedAndCollected() {
        // This test logs in before openPicture, unlike the tests that only browse.
        AppDriver.logIn(AppDriver.SEED_PHONE);
        openPicture();
        assertEquals(LIVING, text(driver, "tv_content"));
        driver.tap("ll_praise");
        driver.waitFor(3100);
        driver.tap("ll_collection");
        assertTrue(CaseScreen.until(driver, () -> "21".equals(text(driver, "tv_praise_num"))));
        // The like moves the count from 20 to 21. The collect count is read without a wait, once
        // that update has been seen.
        assertEquals("9", text(driver, "tv_collection_num"));
        assertTrue(CaseScreen.until(driver, () -> asked("POST /v2/picture/collect")));
        assertTrue(asked("POST /v2/picture/like"));
        // My › 收藏's 美图 tab lists it (its row's picture once took FrameLayout params in a LinearLayout)
        driver.back();
        // Two backs leave the picture page and then the library, returning to MainActivity.
        driver.back();
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof MainActivity));
        driver.tap("ll_my");
        driver.tap("ll_collection");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof CollectionActivity));
        driver.tapOn("美图");
        assertTrue(CaseScreen.until(driver, () -> onTop(driver, LIVING) != null));
    }

    @Test
    public void picturesOfTheKeyword() {
        openPicture();
        driver.tap("ll_tag");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof PictureRecommendWordsActivity));
        assertTrue(CaseScreen.until(driver, () -> onTop(driver, "现代厨房U型台面") != null));
        // The second title is checked without waiting, since the first title's arrival means the
        // list is filled.
        assertNotNull(onTop(driver, "小空间也能放下所有东西"));
        driver.tapOn("现代厨房U型台面");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof BeautifulPictureActivity
                && "现代厨房U型台面".equals(text(driver, "tv_content"))));
        assertTrue(asked("GET /v1/recommend/picturelist?id=601&type=1&page=1"));
    }

    @Test
    public void olderPicturePagerLikesAndShowsRelated() {
        AppDriver.logIn(AppDriver.SEED_PHONE);
        CaseScreen.openMain(driver);
        // actionStart opens the older pager straight at picture id 5001. The related list's
        // request carries that same id as pic_id.
        PictureListDetailActivity.actionStart(driver.top(), "5001");
        assertTrue(CaseScreen.until(driver, () -> driver.top() instanceof PictureListDetailActivity
                && onTop(driver, "奶油风客厅，一面收纳墙把杂物都藏起来了") != null));
        assertNotNull(onTop(driver, "小户型收纳"));
        driver.tap("iv_like");
        assertTrue(CaseScreen.until(driver, () -> asked("POST /v2/picture/like")));
        assertTrue(asked("GET /v2/picture/recommendlist?pic_id=5001"));
    }
}
