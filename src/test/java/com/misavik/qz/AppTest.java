package com.misavik.qz;

import android.os.Looper;
import android.view.View;

import com.misavik.qz.logic.my.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * A test of the app from its start: a fresh API stand-in state, the app pointed at it, and a
 * driver that plays the device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final AppDriver driver = new AppDriver();

    @Before
    public void pointAppAtServer() {
        AccountManager.getInstance().saveUser(null);
        AppDriver.server().reset();
        AppDriver.pointAppAtServer();
    }

    /**
     * Closes the test's screens and lets the requests they still had out come back now: a late
     * answer to a token of this test would otherwise log out the next test's user.
     */
    @After
    public void closeApp() throws InterruptedException {
        driver.closeAll();
        AppDriver.server().awaitQuiet(300, 5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric keeps the static state of library classes between the tests of one sandbox, but
     * gives each test a new application: ARouter has to bind to the next one, and the expired-login
     * dialog that Utils keeps (built on a screen of this test) goes, as it would with the process.
     * So do the last tap times of the double-tap guards: each test's clock starts anew, so a tap
     * time of this test would lie in the next test's future and drop its taps. So do the file
     * provider's roots, which name this test's temporary folders.
     */
    @After
    public void forgetProcessState() throws ReflectiveOperationException {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        setStatic("com.misavik.qz.utils.Utils", "mDialog", null);
        setStatic("com.misavik.qz.utils.Utils", "lastClickTime", 0L);
        setStatic("com.misavik.common.util.ClickChecker", "lastClickTime", 0L);
        setStatic("com.misavik.common.util.ClickChecker", "lastViewId", View.NO_ID);
        setStatic("androidx.core.content.FileProvider", "sCache", new java.util.HashMap<>());
    }

    private static void setStatic(String type, String name, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
