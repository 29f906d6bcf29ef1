/*
 * Holds typed references to the eleven required views of the activity_designer_team_detail layout
 * under a LinearLayout root. These include an AppBarLayout with a CollapsingToolbarLayout, a
 * CoordinatorLayout, image and text views, a SlidingTabLayout and a ViewPager. inflate produces
 * the view tree and hands its root to bind, which searches it by id in a fixed order. bind builds
 * the object only when every lookup succeeds and otherwise throws, naming the first absent id. The
 * instance then just exposes the final fields, with getRoot returning the root.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ActivityDesignerTeamDetailBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageTextView itvService;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final SlidingTabLayout st;

    @NonNull
    public final TextView tvDesignerType;

    @NonNull
    public final TextView tvFreeDesign;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ViewPager vp;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, after every reference has been checked non-null.
     */
    private ActivityDesignerTeamDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageTextView itvService,
            @NonNull ImageView ivAvatar, @NonNull SlidingTabLayout st,
            @NonNull TextView tvDesignerType, @NonNull TextView tvFreeDesign,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.itvService = itvService;
        this.ivAvatar = ivAvatar;
        this.st = st;
        this.tvDesignerType = tvDesignerType;
        this.tvFreeDesign = tvFreeDesign;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDesignerTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is not attached and receives no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDesignerTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the parent only shapes LayoutParams, and a requested attach
        // happens through addView, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_designer_team_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDesignerTeamDetailBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search keeps the failing id available after the break. For
        // example, if tv_name is missing, the eight lookups before it pass, id is R.id.tv_name at
        // the break, and tv_time and vp are never searched.
        missingId: {
            id = R.id.app_bar;
            // findViewById checks the root and all of its descendants, so how deeply these views
            // are nested inside the layout does not matter.
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }
            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }
            id = R.id.itv_service;
            ImageTextView itvService = rootView.findViewById(id);
            if (itvService == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.st;
            SlidingTabLayout st = rootView.findViewById(id);
            if (st == null) {
                break missingId;
            }
            id = R.id.tv_designer_type;
            TextView tvDesignerType = rootView.findViewById(id);
            if (tvDesignerType == null) {
                break missingId;
            }
            id = R.id.tv_free_design;
            TextView tvFreeDesign = rootView.findViewById(id);
            if (tvFreeDesign == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // instead of returning a binding.
            return new ActivityDesignerTeamDetailBinding((LinearLayout) rootView, appBar,
                    collapsingToolbarLayout, coordinatorLayout, itvService, ivAvatar, st, tvDesignerType,
                    tvFreeDesign, tvName, tvTime, vp);
        }
        // Converts the id recorded by the failing lookup into its resource name so the exception
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
