/*
 * Binds the activity_guide layout. inflate parses it without attaching, adds the root to parent
 * only when asked, and passes the root to bind. bind finds ll_dot and then vp_guide, and builds
 * the binding only when both exist, after casting the root to RelativeLayout.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.misavik.qz.R;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llDot;

    @NonNull
    public final ViewPager vpGuide;

    private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDot,
            @NonNull ViewPager vpGuide) {
        this.rootView  = rootView;
        this.llDot  = llDot;
        this.vpGuide  = vpGuide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that root is the layout's own top view and never the
        // parent.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_dot;
            LinearLayout llDot = rootView.findViewById(id);
            if (llDot == null) {
                break missingId;
            }

            id = R.id.vp_guide;
            ViewPager vpGuide = rootView.findViewById(id);
            if (vpGuide == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a RelativeLayout.
            return new ActivityGuideBinding((RelativeLayout) rootView, llDot, vpGuide);
        }
        // id still holds the failed lookup: if ll_dot exists but vp_guide does not, the message
        // names vp_guide.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
