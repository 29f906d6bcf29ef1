/*
 * Binds the activity_full_house_case layout, a LinearLayout root with a FrameLayout flContent and
 * a TitleBar, to typed fields. Each inflate path ends in bind, which looks up both children by ID
 * and either builds the instance through the private constructor or throws a NullPointerException
 * naming the first missing ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;

public final class ActivityFullHouseCaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TitleBar titleBar;

    private ActivityFullHouseCaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullHouseCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullHouseCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters; the actual attach happens below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_full_house_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullHouseCaseBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw a ClassCastException even
            // though both children were found.
            return new ActivityFullHouseCaseBinding((LinearLayout) rootView, flContent, titleBar);
        }
        // Only reached through a break; id then holds fl_content or title_bar, whichever lookup
        // failed first, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
