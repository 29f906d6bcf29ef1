/*
 * Binds the activity_setting_notify layout: a LinearLayout root with a SwitchButton and a
 * TitleBar. bind looks up the switch first and the title bar second, throwing NullPointerException
 * with the name of whichever is missing first. Otherwise it returns an instance holding both views
 * plus the root.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;
import com.misavik.qz.widget.SwitchButton;

public final class ActivitySettingNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchButton sbNotify;

    @NonNull
    public final TitleBar titleBar;

    private ActivitySettingNotifyBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton sbNotify,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.sbNotify = sbNotify;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then attaches through addView, so attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingNotifyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // If both views are missing, only sb_notify is reported, because its check breaks out
        // first.
        missingId: {
            id = R.id.sb_notify;
            SwitchButton sbNotify = rootView.findViewById(id);
            if (sbNotify == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ActivitySettingNotifyBinding((LinearLayout) rootView, sbNotify, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
