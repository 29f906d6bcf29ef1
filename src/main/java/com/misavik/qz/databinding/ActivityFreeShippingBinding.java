/*
 * Binds the activity_free_shipping layout, whose root is a SmartRefreshLayout, to typed fields for
 * its app bar, banner, images, tab layout, toolbar, texts and ViewPager. The inflate methods
 * inflate the layout and hand the root to bind, which resolves each child by ID and builds the
 * instance through the private constructor. Unlike the other fields, smartRefreshLayout is not
 * looked up: it is the root itself, so it and getRoot refer to the same object. A missing child
 * stops binding with a NullPointerException naming its ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.ui.widget.bannerView.BannerRecView;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFreeShippingBinding implements ViewBinding {
    /**
     * The same object as the public smartRefreshLayout field, because bind stores the root in
     * both.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BannerRecView banner;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Holds an ImageView despite its prefix, so bind assigns the tv_title view to that type and
     * callers get ImageView methods on it.
     */
    @NonNull
    public final ImageView tvTitle;

    @NonNull
    public final ViewPager viewpager;

    private ActivityFreeShippingBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull BannerRecView banner, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull ImageView ivBack,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull ImageView tvTitle, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.ivBack = ivBack;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters; attaching is a separate step below that needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_free_shipping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeShippingBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner;
            BannerRecView banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // The root itself becomes this field with no lookup and no null check; a root that is
            // not a SmartRefreshLayout fails here with a ClassCastException before the remaining
            // lookups run.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            // This ID is tabLayout in camel case, unlike the snake-case IDs around it, and the
            // lookup needs that exact spelling in the layout.
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            ImageView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast again here, and the rootView and smartRefreshLayout arguments are
            // the same object.
            return new ActivityFreeShippingBinding((SmartRefreshLayout) rootView, appBar, banner, img1, img2, img3,
                    ivBack, smartRefreshLayout, tabLayout, toolbar, tv1, tv2, tvTitle, viewpager);
        }
        // Reached only through a break: if the layout lacked tv2, the nine earlier lookups
        // succeed, id is left at R.id.tv2 and the message ends with id/tv2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
