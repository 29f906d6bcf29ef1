// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * Shows the guide pages one at a time over the anchor. A tap on the guide goes to the next page,
 * or removes the guide after the last one, unless it lands on a highlight that has its own click
 * listener.
 */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final ViewGroup anchor;
    private final OnGuideChangedListener listener;
    private final List<GuidePage> guidePages;
    private GuideLayout currentLayout;
    private int current;

    Controller(Builder builder) {
        activity = builder.activity;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        View anchorView = builder.anchor != null ? builder.anchor : activity.getWindow().getDecorView();
        anchor = (ViewGroup) anchorView;
        listener = builder.onGuideChangedListener;
        guidePages = builder.guidePages;
    }

    /** Shows the first page once the anchor has been laid out, so highlights can be measured. */
    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (!alwaysShow && prefs.getBoolean(label, false)) {
            return;
        }
        anchor.post(() -> {
            if (guidePages.isEmpty() || activity.isFinishing()) {
                return;
            }
            showPage(0);
            prefs.edit().putBoolean(label, true).apply();
            if (listener != null) {
                listener.onShowed(this);
            }
        });
    }

    public void showPage(int position) {
        if (position < 0 || position >= guidePages.size()) {
            return;
        }
        if (currentLayout != null) {
            anchor.removeView(currentLayout);
        }
        current = position;
        currentLayout = new GuideLayout(activity, guidePages.get(position), this);
        anchor.addView(currentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        currentLayout.addRelativeGuides(anchor.getWidth(), anchor.getHeight());
    }

    /** Takes the guide down; does nothing if it is not up. */
    public void remove() {
        if (currentLayout == null) {
            return;
        }
        anchor.removeView(currentLayout);
        currentLayout = null;
        if (listener != null) {
            listener.onRemoved(this);
        }
    }

    void showNextOrRemove() {
        if (current + 1 < guidePages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }
}
