/*
 * Publishes picture and video dynamics from the circle button of the main screen, and checks that
 * they reach the server and then show on my homepage. It also covers the login prompt for a guest
 * and the tag chooser's history. Every test starts from a later start with storage read and write
 * permissions granted. Media files are written into the app's external files folder and handed to
 * AppDriver.media before the picker opens. Gallery.FILES is emptied after each test so no file
 * carries over. pick, asked and openMyHomepage are the steps the tests chain together.
 */
package com.misavik.qz;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.ui.circle.activity.AddPictureTagActivity;
import com.misavik.qz.ui.circle.activity.ChooseTagsActivity;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.circle.activity.SendPictureOrVideoActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.video.videoeditor.TCVideoCutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 85, 86 and 66: publishing pictures or a video to the circle from the main screen's centre button. */
public class CirclePublishTest extends AppTest {

    @Before
    public void start() {
        // JUnit 4 runs AppTest's @Before first. Here the launch is set to skip the first-start
        // screens, and storage permissions are granted so the picker can list files.
        AppDriver.laterStart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void launch() {
        // A test that needs a login calls AppDriver.logIn before this, so the app starts logged
        // in.
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
    }

    @After
    public void emptyGallery() {
        // Clears the media handed to AppDriver.media, so one test's photo or video never shows in
        // the next test's picker.
        Gallery.FILES.clear();
    }

    /** A camera photo in the device's gallery. */
    static void photo(String name) throws IOException {
        // A 64×48 RGB image, black since a new BufferedImage's pixels are all zero, encoded as
        // JPEG into the app's external files folder.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        AppDriver.media(file);
    }

    /** Ticks the one file of the picker's grid (after the camera tile) by its check mark and takes it. */
    private void pick() {
        // The grid's first child is the camera tile, so more than one child means the file's tile
        // has loaded.
        assertTrue(driver.waitUntil(() -> driver.find("picture_recycler") != null
                && ((ViewGroup) driver.find("picture_recycler")).getChildCount() > 1));
        // tvCheck is the check mark of the only file tile. picture_right takes the ticked file.
        driver.tap("tvCheck");
        driver.tap("picture_right");
    }

    private boolean asked(String request) {
        // Matched by prefix, so a line whose query differs still counts.
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(request));
    }

    /** My homepage lists my dynamics. */
    private void openMyHomepage() {
        driver.tap("ll_my");
        driver.tap("tv_my_homepage");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof PersonalActivity));
    }

    /** Logged in, a photo picked for a new picture dynamic: its tag screen shows. */
    private void pickPhotoForAPictureDynamic() throws IOException {
        // The photo is written before login and launch, so it is already there when the picker
        // lists the gallery.
        photo("balcony.jpg");
        AppDriver.logIn(AppDriver.SEED_PHONE);
        launch();
        driver.tap("ll_circle");
        driver.tap("rl_send_icture");
        pick();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddPictureTagActivity));
    }

    @Test
    public void pictureDynamicIsPublishedAndShowsOnMyHomepage() throws IOException {
        pickPhotoForAPictureDynamic();
        // The first release, on the tag screen, moves on to the publish form.
        driver.tap("btv_release");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SendPictureOrVideoActivity));
        driver.tap("ll_choose_topic");
        // the topic list of the screen on top, not the Home tab's topic of that name under it
        assertTrue(driver.waitUntil(() -> driver.findText("软装搭配") != null
                && driver.findText("软装搭配").getRootView() == driver.top().getWindow().getDecorView()));
        driver.tapOn("软装搭配");
        // Back on the form, the chosen topic shows in tv_topic.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SendPictureOrVideoActivity
                && "软装搭配".contentEquals(((TextView) driver.find("tv_topic")).getText())));
        driver.type("et_title", "阳台改成了小书房");
        driver.type("et_content", "一张桌子一盏灯。");
        driver.waitFor(500);
        driver.tap("btv_release");
        // Waiting for the save request first, then for the main screen, checks that publishing
        // both sends and closes the form.
        assertTrue(driver.waitUntil(() -> asked("POST /v1/pins/imgtext/save")));
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        openMyHomepage();
        assertTrue(driver.waitUntil(() -> driver.findText("阳台改成了小书房") != null));
    }

    @Test
    public void videoDynamicIsPublishedInTheBackgroundAndShowsOnMyHomepage() throws IOException {
        File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "tour.mp4");
        // 2048 zero bytes give the picker a file to list under the .mp4 name.
        Files.write(video.toPath(), new byte[2048]);
        AppDriver.media(video);
        AppDriver.logIn(AppDriver.SEED_PHONE);
        launch();
        driver.tap("ll_circle");
        driver.tap("rl_send_video");
        pick();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof TCVideoCutActivity));
        // The cut screen's next step leads to the same publish form as pictures.
        driver.tapOn("下一步");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof SendPictureOrVideoActivity));
        driver.type("et_title", "新家一分钟看完");
        driver.tap("btv_release");
        // Release returns to the main screen while the upload goes on. The next wait catches the
        // banner midway: its text must match [1-9][0-9]?%, which takes 1% to 99% but neither 0%
        // nor 100%.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        // job 29: Home's banner shows the upload's percent as it goes
        assertTrue(driver.waitUntil(() -> driver.find("layout_publish_progress") != null
                && driver.find("layout_publish_progress").findViewById(R.id.layout_main).getVisibility() == View.VISIBLE
                && ((TextView) driver.find("tv_progress")).getText().toString().matches("[1-9][0-9]?%")));
        // job 66: the upload runs in the background; Home's banner follows it to the end
        assertTrue(driver.waitUntil(() -> CommonUtil.getString(R.string.release_success).equals(AppDriver.latestToast())));
        // The upload asks for a video token before the video dynamic is saved.
        assertTrue(asked("POST /v1/tencent/video/token") && asked("POST /v1/pins/video/save"));
        View banner = driver.find("layout_publish_progress");
        // At the end the banner's text reads 100% while its main layout is GONE.
        assertEquals("100%", ((TextView) banner.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(View.GONE, banner.findViewById(R.id.layout_main).getVisibility());
        openMyHomepage();
        assertTrue(driver.waitUntil(() -> driver.findText("新家一分钟看完") != null));
    }

    @Test
    public void guestIsAskedToLogInBeforePicking() {
        // No logIn, so the user saved in AppTest's @Before is still null.
        launch();
        driver.tap("ll_circle");
        driver.tap("rl_send_icture");
        // the login sheet, not the gallery
        assertTrue(driver.waitUntil(() -> driver.find("mobile_login_view") != null));
        // The picker's grid never opened.
        assertNull(driver.find("picture_recycler"));
    }

    @Test
    public void clearedTagHistoryIsGoneFromTheTagChooser() throws IOException {
        pickPhotoForAPictureDynamic();
        // On the tag screen, a tap on the picture's view_page opens the tag chooser.
        driver.tap("view_page");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ChooseTagsActivity));
        driver.tap("bll_addtag");
        driver.type("et_content", "飘窗");
        // Saving a new tag returns to the tag screen with 飘窗 on the picture.
        driver.tapOn("保存");
        assertTrue(driver.waitUntil(() -> driver.top() instanceof AddPictureTagActivity));
        driver.swipe("飘窗", "up"); // the tag dragged off the picture's centre, so a tap there opens the chooser again
        driver.tap("view_page");
        // The new tag now appears in the chooser's history.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ChooseTagsActivity && driver.findText("飘窗") != null));
        // iv_delete clears that history, after which 飘窗 must be gone from the chooser.
        driver.tap("iv_delete");
        assertTrue(driver.waitUntil(() -> driver.findText("飘窗") == null));
    }
}
