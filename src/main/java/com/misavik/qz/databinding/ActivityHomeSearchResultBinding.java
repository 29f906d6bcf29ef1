/*
 * Gives typed access to the views of the activity_home_search_result layout, with every required
 * view looked up once when the object is built. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each view by id, wraps the view found at activity_search in an
 * ActivitySearchBinding, and then calls the private constructor. If any lookup comes back null,
 * bind throws instead of returning a partly filled object.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;

/**
 * The constructor is private, so instances come only from bind. Every field is therefore non-null
 * and points into the same view tree that getRoot() returns.
 */
public final class ActivityHomeSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding rather than a plain View. The included layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final ActivitySearchBinding activitySearch;

  @NonNull
  public final LinearLayout llHomeSearchResultIcon;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ToggleButton toggleImg;

  @NonNull
  public final ToggleButton toggleVideo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHomeSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivitySearchBinding activitySearch, @NonNull LinearLayout llHomeSearchResultIcon,
      @NonNull SlidingTabLayout tabLayout, @NonNull ToggleButton toggleImg,
      @NonNull ToggleButton toggleVideo, @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activitySearch = activitySearch;
    this.llHomeSearchResultIcon = llHomeSearchResultIcon;
    this.tabLayout = tabLayout;
    this.toggleImg = toggleImg;
    this.toggleVideo = toggleVideo;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no layout params from a container.
    // The caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root for
    // bind. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the throw below, with id still holding the lookup
    // that failed. Lookups run in this order, so only the first absent view is reported.
    missingId: {
      id = R.id.activity_search;
      View activitySearch = rootView.findViewById(id);
      if (activitySearch == null) {
        break missingId;
      }
      // Any exception from ActivitySearchBinding.bind leaves this method unchanged, and the later
      // lookups are then never made.
      ActivitySearchBinding binding_activitySearch = ActivitySearchBinding.bind(activitySearch);

      id = R.id.ll_home_search_result_icon;
      LinearLayout llHomeSearchResultIcon = rootView.findViewById(id);
      if (llHomeSearchResultIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toggle_img;
      ToggleButton toggleImg = rootView.findViewById(id);
      if (toggleImg == null) {
        break missingId;
      }

      id = R.id.toggle_video;
      ToggleButton toggleVideo = rootView.findViewById(id);
      if (toggleVideo == null) {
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

      // The cast needs the layout's root element to be a RelativeLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityHomeSearchResultBinding((RelativeLayout) rootView, binding_activitySearch,
          llHomeSearchResultIcon, tabLayout, toggleImg, toggleVideo, viewLine, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
