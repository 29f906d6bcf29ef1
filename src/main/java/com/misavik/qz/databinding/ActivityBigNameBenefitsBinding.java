/*
 * Binds the six views of the activity_big_name_benefits layout to final fields under a
 * CoordinatorLayout root. Callers either inflate through inflate, which then calls bind, or pass
 * an existing view straight to bind. bind checks each ID in turn and throws a NullPointerException
 * naming the first ID that finds no view. An instance exists only when every view was found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.misavik.qz.R;

public final class ActivityBigNameBenefitsBinding implements ViewBinding {
  /**
   * The layout's top view. bind's cast requires the bound view to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBigNameBenefitsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigNameBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The root is not attached anywhere, and its layout params come
    // from its own attributes alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigNameBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this step, and parent serves only to create fitting layout
    // params. The addView below adds the root when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_big_name_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigNameBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, which lets the error path after the block report the exact
    // ID that failed. For example, if tabLayout is missing, the message names tabLayout, and the
    // toolbar and viewpager lookups never run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Every one of the six lookups succeeded, so all constructor arguments are non-null.
      return new ActivityBigNameBenefitsBinding((CoordinatorLayout) rootView, appBar, ivBack,
          ivTitle, tabLayout, toolbar, viewpager);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
