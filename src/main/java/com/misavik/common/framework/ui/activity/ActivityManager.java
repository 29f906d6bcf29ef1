/*
 * Tracks the app's activities in a lazily created, process-wide stack so they can be finished one
 * at a time, by class, or all at once. An activity is visible to these methods only after
 * addActivity. Each finish path calls Activity.finish and then drops the entry from the stack.
 */
package com.misavik.common.framework.ui.activity;

import android.app.Activity;

import java.util.Stack;

public class ActivityManager {

    private static ActivityManager instance;

    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    private Stack<Activity> activityStack;

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public Activity getLastActivity() {
        // Returns the most recently added activity, or null when the stack is absent, empty or
        // topped by a null entry.
        return (activityStack == null || activityStack.isEmpty() || activityStack.lastElement() == null) ? null : activityStack.lastElement();
    }

    public void finishActivity(Activity activity) {
        if (activityStack != null && activityStack.size() > 0 && activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    public void finishAllActivity() {
        if (activityStack != null) {
            while (activityStack.size() > 0) {
                Activity activity = getLastActivity();
                // A null top entry would never be removed by finishActivity, so the loop stops
                // here instead of spinning forever.
                if (activity == null) {
                    break;
                }
                finishActivity(activity);
            }
        }
    }

    public void finishActivityClass(Class<?> cls) {
        if (activityStack != null && activityStack.size() > 0) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    // finishActivity also removes it from the stack
                    finishActivity(activity);
                    break;
                }
            }
        }
    }

}
