/*
 * Wraps the activity_my_live layout, whose root is a SmartRefreshLayout, and exposes its views as
 * typed fields. The inflate methods inflate the layout and pass it to bind. bind looks up each
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * smartRefreshLayout field is not looked up by id: bind fills it from the root itself, so it and
 * getRoot return the same object.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyLiveBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView liveAddress;

  @NonNull
  public final TextView liveArea;

  @NonNull
  public final TextView liveChangeAddress;

  @NonNull
  public final TextView liveCommunity;

  @NonNull
  public final TextView liveCompanyAddress;

  @NonNull
  public final ImageView liveCompanyImg;

  @NonNull
  public final TextView liveCompanyName;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView liveRule;

  @NonNull
  public final SlidingTabLayout liveTabLayout;

  @NonNull
  public final TextView liveUnit;

  @NonNull
  public final ViewPager liveViewpager;

  @NonNull
  public final NestedScrollView nest;

  /**
   * Not a separate child view: it holds the root, so calls made through this field act on the view
   * that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Declared as plain View, so a view of any class with id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private so only bind creates instances, after it has checked every child for null.
   */
  private ActivityMyLiveBinding(@NonNull SmartRefreshLayout rootView, @NonNull Button btn,
      @NonNull ImageView imageView, @NonNull ImageView img1, @NonNull TextView liveAddress,
      @NonNull TextView liveArea, @NonNull TextView liveChangeAddress,
      @NonNull TextView liveCommunity, @NonNull TextView liveCompanyAddress,
      @NonNull ImageView liveCompanyImg, @NonNull TextView liveCompanyName,
      @NonNull TextView liveName, @NonNull TextView liveRule,
      @NonNull SlidingTabLayout liveTabLayout, @NonNull TextView liveUnit,
      @NonNull ViewPager liveViewpager, @NonNull NestedScrollView nest,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull View view) {
    this.rootView = rootView;
    this.btn = btn;
    this.imageView = imageView;
    this.img1 = img1;
    this.liveAddress = liveAddress;
    this.liveArea = liveArea;
    this.liveChangeAddress = liveChangeAddress;
    this.liveCommunity = liveCommunity;
    this.liveCompanyAddress = liveCompanyAddress;
    this.liveCompanyImg = liveCompanyImg;
    this.liveCompanyName = liveCompanyName;
    this.liveName = liveName;
    this.liveRule = liveRule;
    this.liveTabLayout = liveTabLayout;
    this.liveUnit = liveUnit;
    this.liveViewpager = liveViewpager;
    this.nest = nest;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view = view;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the view is attached below, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_my_live, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view in declaration order. For example, if every view up to tv1 is
   * present but the view with id tv2 is not, the root cast succeeds, tv1 is found, and the tv2
   * lookup breaks out, so the message names tv2 and tv3 and view are never searched. rootView must
   * be a SmartRefreshLayout.
   */
  @NonNull
  public static ActivityMyLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every step stores its id before the lookup, so after a break the variable names the view
    // that was absent.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.live_address;
      TextView liveAddress = rootView.findViewById(id);
      if (liveAddress == null) {
        break missingId;
      }

      id = R.id.live_area;
      TextView liveArea = rootView.findViewById(id);
      if (liveArea == null) {
        break missingId;
      }

      id = R.id.live_change_address;
      TextView liveChangeAddress = rootView.findViewById(id);
      if (liveChangeAddress == null) {
        break missingId;
      }

      id = R.id.live_community;
      TextView liveCommunity = rootView.findViewById(id);
      if (liveCommunity == null) {
        break missingId;
      }

      id = R.id.live_company_address;
      TextView liveCompanyAddress = rootView.findViewById(id);
      if (liveCompanyAddress == null) {
        break missingId;
      }

      id = R.id.live_company_img;
      ImageView liveCompanyImg = rootView.findViewById(id);
      if (liveCompanyImg == null) {
        break missingId;
      }

      id = R.id.live_company_name;
      TextView liveCompanyName = rootView.findViewById(id);
      if (liveCompanyName == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.live_rule;
      TextView liveRule = rootView.findViewById(id);
      if (liveRule == null) {
        break missingId;
      }

      id = R.id.live_tabLayout;
      SlidingTabLayout liveTabLayout = rootView.findViewById(id);
      if (liveTabLayout == null) {
        break missingId;
      }

      id = R.id.live_unit;
      TextView liveUnit = rootView.findViewById(id);
      if (liveUnit == null) {
        break missingId;
      }

      id = R.id.live_viewpager;
      ViewPager liveViewpager = rootView.findViewById(id);
      if (liveViewpager == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      // The root is cast here, partway through the checks. If rootView is not a
      // SmartRefreshLayout, a ClassCastException is thrown before tv1, tv2, tv3 and view are
      // looked up.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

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

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded above.
      return new ActivityMyLiveBinding((SmartRefreshLayout) rootView, btn, imageView, img1,
          liveAddress, liveArea, liveChangeAddress, liveCommunity, liveCompanyAddress,
          liveCompanyImg, liveCompanyName, liveName, liveRule, liveTabLayout, liveUnit,
          liveViewpager, nest, smartRefreshLayout, tv1, tv2, tv3, view);
    }
    // Reached only after a break; the id's resource name goes into the message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
