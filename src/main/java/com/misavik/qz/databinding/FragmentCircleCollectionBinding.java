/*
 * Binds the fragment_circle_collection layout, a LinearLayout root with a SlidingTabLayout and a
 * ViewPager. Both inflate overloads inflate the layout and pass it to bind, which looks up the two
 * ids in order and builds the object only when both are present. The binding only holds the two
 * views; it does not connect the tabs to the pager.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;

public final class FragmentCircleCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewpager;

    private FragmentCircleCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCircleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCircleCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False means inflate returns the layout root and not the parent; attaching is optional
        // and follows.
        View root = inflater.inflate(R.layout.fragment_circle_collection, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCircleCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // tabLayout is checked first, so a layout missing both views reports tabLayout.
        missingId: {
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new FragmentCircleCollectionBinding((LinearLayout) rootView, tabLayout,
                    viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
