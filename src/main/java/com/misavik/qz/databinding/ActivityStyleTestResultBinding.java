/*
 * Maps the activity_style_test_result layout, rooted at a FrameLayout, onto fifteen typed view
 * fields. These include an AppBarLayout, a SlidingTabLayout with a ViewPager, a RecyclerView, a
 * ShadowLayout, and several BLTextView, TextView and ImageView fields. Both inflate overloads
 * inflate the layout detached, add it to a parent only when asked, and hand it to bind. bind
 * resolves the ids in the order of its statements, from app_bar through viewpager, and stops at
 * the first one that is absent. Because each lookup casts to the declared field type, a view of an
 * incompatible type under one of these ids throws ClassCastException rather than the missing-view
 * exception.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityStyleTestResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BLTextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final ImageView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSj;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final BLTextView tvAgain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvGet;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityStyleTestResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BLTextView item1, @NonNull TextView item2,
      @NonNull ImageView item3, @NonNull TextView item4, @NonNull ImageView ivBanner,
      @NonNull ImageView ivSj, @NonNull ShadowLayout shadow, @NonNull SlidingTabLayout tabLayout,
      @NonNull RecyclerView tabRecycler, @NonNull BLTextView tvAgain, @NonNull TextView tvContent,
      @NonNull BLTextView tvGet, @NonNull TextView tvStyle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivBanner = ivBanner;
    this.ivSj = ivSj;
    this.shadow = shadow;
    this.tabLayout = tabLayout;
    this.tabRecycler = tabRecycler;
    this.tvAgain = tvAgain;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvStyle = tvStyle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_style_test_result, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleTestResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id pointing at the view that was not found.
    // For example, if only tv_get is missing, the twelve lookups before it succeed and the
    // exception names tv_get.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.item1;
      // item1 and item2 share the same naming pattern but have different types: item1 must be a
      // BLTextView, while item2 is a plain TextView.
      BLTextView item1 = (BLTextView) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = (TextView) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ImageView item3 = (ImageView) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = (TextView) rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_sj;
      ImageView ivSj = (ImageView) rootView.findViewById(id);
      if (ivSj == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The shadow id must resolve to a ShadowLayout.
      ShadowLayout shadow = (ShadowLayout) rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The tab layout and the ViewPager below are both required, and the search continues past a
      // found view only when it is not null.
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = (RecyclerView) rootView.findViewById(id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.tv_again;
      BLTextView tvAgain = (BLTextView) rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get;
      BLTextView tvGet = (BLTextView) rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = (TextView) rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // viewpager is the last id checked, so reaching the constructor means all fifteen lookups
      // returned views.
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after the children have been found, so a wrong root
      // type surfaces only once every id is present.
      return new ActivityStyleTestResultBinding((FrameLayout) rootView, appBar, item1, item2, item3,
          item4, ivBanner, ivSj, shadow, tabLayout, tabRecycler, tvAgain, tvContent, tvGet, tvStyle,
          viewpager);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
