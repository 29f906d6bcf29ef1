/*
 * Provides typed references to the twelve required views of the activity_integral_task layout.
 * These include app bar and coordinator containers, a SmartRefreshLayout, a RecyclerView, a
 * SlidingTabLayout, a ViewPager, a NestedScrollView, LinearLayouts, an ImageView and a TextView.
 * inflate produces the tree and passes its root to bind, which checks each id in a fixed order and
 * builds the object only if all are found. There are no nested bindings here; every field is a
 * view taken directly from findViewById. Any absent id ends in a NullPointerException that carries
 * the id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and non-null, set once by the private constructor when bind succeeds. All
 * of them point into the tree under getRoot().
 */
public final class ActivityIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager emptyViewpager;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llIntegralMall;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NestedScrollView nsvEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SlidingTabLayout tb;

  @NonNull
  public final TextView tvMyIntegral;

  /**
   * This constructor is reachable only from bind, which guarantees every argument is non-null.
   */
  private ActivityIntegralTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ViewPager emptyViewpager,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llIntegralMall,
      @NonNull LinearLayout llTab, @NonNull NestedScrollView nsvEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull SlidingTabLayout tb, @NonNull TextView tvMyIntegral) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyViewpager = emptyViewpager;
    this.ivAvatar = ivAvatar;
    this.llIntegralMall = llIntegralMall;
    this.llTab = llTab;
    this.nsvEmpty = nsvEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tb = tb;
    this.tvMyIntegral = tvMyIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached. The caller must add getRoot() to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout's root. attachToParent
    // then triggers addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All twelve lookups share this block, and a break jumps to the throw after it with id still
    // set. For example, with iv_avatar and tv_my_integral both missing, the message names
    // iv_avatar, since it is checked earlier.
    missingId: {
      id = R.id.app_bar;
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

      id = R.id.empty_viewpager;
      // findViewById is generic, so assigning to a ViewPager inserts a cast. A view with this id
      // of another type throws ClassCastException here rather than taking the missing-view path.
      ViewPager emptyViewpager = rootView.findViewById(id);
      if (emptyViewpager == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_integral_mall;
      LinearLayout llIntegralMall = rootView.findViewById(id);
      if (llIntegralMall == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.nsv_empty;
      NestedScrollView nsvEmpty = rootView.findViewById(id);
      if (nsvEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      SlidingTabLayout tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast requires the root element to be a
      // LinearLayout.
      return new ActivityIntegralTaskBinding((LinearLayout) rootView, appBar,
          collapsingToolbarLayout, coordinatorLayout, emptyViewpager, ivAvatar, llIntegralMall,
          llTab, nsvEmpty, refreshLayout, rv, tb, tvMyIntegral);
    }
    // getResourceName maps the failing numeric id back to its resource name, so the exception says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
