package com.misavik.qz;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.misavik.qz.ui.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the guide, article, comment and collection tests share; a failure prints the screen. */
public abstract class GuideAppTest extends AppTest {

    @Rule
    public final TestWatcher printScreen = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description description) {
            System.out.println(driver.screen());
            System.out.println(String.join("\n", AppDriver.server().requests()));
        }
    };

    /** Starts the app to its main screen, logged in as the seed user when asked. */
    void openApp(boolean loggedIn) {
        AppDriver.laterStart();
        if (loggedIn) {
            AppDriver.logIn(AppDriver.SEED_PHONE);
        }
        driver.launch();
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity));
        driver.closeStartPopUps();
    }

    /** Opens a misavik-qz link as the system hands it to the app. */
    void openLink(String query) {
        // The app is running, so the splash screen the link starts is not its task's root.
        Application app = RuntimeEnvironment.getApplication();
        Application.ActivityLifecycleCallbacks notRoot = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle state) {
                shadowOf(activity).setIsTaskRoot(false);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) { }

            @Override
            public void onActivityStarted(Activity activity) { }

            @Override
            public void onActivityResumed(Activity activity) { }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) { }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }

            @Override
            public void onActivityDestroyed(Activity activity) { }
        };
        app.registerActivityLifecycleCallbacks(notRoot);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("misavik-qz://qz/go?" + query));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
        driver.waitFor(300);
        app.unregisterActivityLifecycleCallbacks(notRoot);
    }

    /** A finger tap on the list row that shows this text. */
    void touchRow(String text) {
        driver.tapOn(text);
    }

    boolean sent(String request) {
        return AppDriver.server().requests().stream().anyMatch(r -> r.startsWith(request));
    }
}
