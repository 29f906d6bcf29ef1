/*
 * Binds the activity_video_dry_goods layout, a LinearLayout root holding a content container, a
 * SlidingTabLayout, a TitleBar and a ViewPager, to typed public fields. The inflate overloads
 * build the tree and pass its root to bind. bind checks the four children in a fixed order and
 * creates the holder only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id.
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
import com.hjq.bar.TitleBar;
import com.misavik.qz.R;

public final class ActivityVideoDryGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llContent is a child LinearLayout found by id, a different view from the root returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityVideoDryGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull SlidingTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVideoDryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below. attachToParent true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_dry_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDryGoodsBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // For example, if title_bar is missing, ll_content and tabLayout are found, id holds
    // R.id.title_bar when the block exits, and viewpager is never searched.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four lookups
      // succeed.
      return new ActivityVideoDryGoodsBinding((LinearLayout) rootView, llContent, tabLayout,
          titleBar, viewpager);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
