// Stand-in for the Umeng analytics SDK (not served; it reports to Umeng's servers): only the
// members this app calls. Events are recorded in memory instead of being sent, in the order they
// came, each as its id followed by its parameters (e.g. "thw_search {frompage=...}").
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MobclickAgent {

    private static final List<String> sEvents = new ArrayList<>();

    public enum PageMode {
        AUTO
    }

    public static void onEvent(Context context, String eventId) {
        synchronized (sEvents) {
            sEvents.add(eventId);
        }
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        synchronized (sEvents) {
            sEvents.add(map == null ? eventId : eventId + " " + new TreeMap<>(map));
        }
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
    }

    /**
     * Test hook: the events recorded so far.
     */
    public static List<String> getRecordedEvents() {
        synchronized (sEvents) {
            return new ArrayList<>(sEvents);
        }
    }

    /**
     * Test hook: forgets the recorded events.
     */
    public static void clearRecordedEvents() {
        synchronized (sEvents) {
            sEvents.clear();
        }
    }
}
