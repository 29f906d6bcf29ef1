/*
 * Binds the activity_today_hot layout, rooted in a ConstraintLayout, to five views: two
 * ImageViews, a SlidingTabLayout, a plain View and a ViewPager. Both inflate methods lead to bind,
 * which fetches the five views by id in order. It throws a NullPointerException naming the first
 * absent id and otherwise returns the filled binding.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;

public final class ActivityTodayHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Declared as ImageView, not TextView, so the view under tv_title must be an ImageView or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Kept as a plain View, so no cast applies and any view class under view3 is accepted.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTodayHotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tabLayout, @NonNull ImageView tvTitle, @NonNull View view3,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.view3 = view3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only, then attaches with addView when asked; a true
   * attachToParent with a null parent fails there.
   */
  @NonNull
  public static ActivityTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_today_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayHotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = (ImageView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The same viewpager id is cast to NoScrollViewPager in ActivityTaoSortBinding, but here the
      // view found in this tree must be a ViewPager.
      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check, so a tree with all five views but
      // another root class throws a ClassCastException.
      return new ActivityTodayHotBinding((ConstraintLayout) rootView, ivBack, tabLayout, tvTitle,
          view3, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
