/*
 * Application.onCreate runs before any activity of the process is created, so the callbacks
 * registered here see every activity. ActivityStack therefore holds each activity from its
 * creation to its destruction. getInstance returns null until onCreate has run.
 */
package com.misavik.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.common.util.CommonUtil;

/**
 * Base Application of the framework layer. It keeps the instance for getInstance, initialises
 * CommonUtil and feeds ActivityStack with every activity of the process.
 */
public class App extends Application {

    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before CommonUtil.init, so code reached from init can already use getInstance.
        sInstance = this;
        CommonUtil.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Runs before the activity's own onCreate body continues, so the activity is
                // already in the stack while it sets itself up.
                ActivityStack.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this, destroyed activities would stay in the stack and getLastActivity
                // could return a dead one.
                ActivityStack.getInstance().removeActivity(activity);
            }
        });
    }
}
