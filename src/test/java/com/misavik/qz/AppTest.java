package com.misavik.qz;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * A test of the app from its start: a fresh API stand-in state, the app pointed at it, and a
 * driver that plays the device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final AppDriver driver = new AppDriver();

    @Before
    public void pointAppAtServer() {
        AppDriver.server().reset();
        AppDriver.pointAppAtServer();
    }

    /**
     * Robolectric keeps the static state of library classes between the tests of one sandbox, but
     * gives each test a new application: ARouter has to bind to the next one.
     */
    @After
    public void forgetRouter() throws ReflectiveOperationException {
        for (String router : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(router).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
    }
}
