/*
 * Binds the activity_search_circle_result layout: a RelativeLayout root holding a
 * SlidingTabLayout, a plain View, a ViewPager and a nested container wrapped in its own
 * ActivitySearchBinding. bind checks the views in order and throws on the first absent ID. The
 * nested binding is built as soon as its container is found, so problems inside it surface before
 * the tab layout and pager are checked.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;

public final class ActivitySearchCircleResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A full binding for the nested activity_search content rather than a single view, so its
     * inner views are reached as activitySearch.banner and so on.
     */
    @NonNull
    public final ActivitySearchBinding activitySearch;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final View viewLine;

    @NonNull
    public final ViewPager viewPager;

    private ActivitySearchCircleResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ActivitySearchBinding activitySearch, @NonNull SlidingTabLayout tabLayout, @NonNull View viewLine,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.activitySearch = activitySearch;
        this.tabLayout = tabLayout;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchCircleResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCircleResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives false even when attaching, and addView on parent follows, so
        // attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.activity_search_circle_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchCircleResultBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.activity_search;
            // Looked up as a plain View because ActivitySearchBinding.bind takes it as the root of
            // the nested hierarchy.
            View activitySearch = rootView.findViewById(id);
            if (activitySearch == null) {
                break missingId;
            }
            // Throws from inside the nested bind if the container is not a NestedScrollView or
            // lacks any view that binding requires. The reported ID then belongs to the nested
            // layout.
            ActivitySearchBinding binding_activitySearch = ActivitySearchBinding.bind(activitySearch);

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; any other root type throws ClassCastException
            // here, after all lookups have succeeded.
            return new ActivitySearchCircleResultBinding((RelativeLayout) rootView, binding_activitySearch, tabLayout,
                    viewLine, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
