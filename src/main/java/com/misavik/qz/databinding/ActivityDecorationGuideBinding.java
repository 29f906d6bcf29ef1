/*
 * Binds the views of the activity_decoration_guide layout, whose root is a CoordinatorLayout, into
 * final, non-null fields. inflate creates the layout and hands its root to bind. bind looks up
 * each required ID in order and builds the binding only if none is missing; otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;

public final class ActivityDecorationGuideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llHtgc;

  @NonNull
  public final LinearLayout llKjgz;

  @NonNull
  public final LinearLayout llSpgh;

  @NonNull
  public final LinearLayout llXb;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityDecorationGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerView banner, @NonNull ImageView ivBanner, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llHtgc, @NonNull LinearLayout llKjgz, @NonNull LinearLayout llSpgh,
      @NonNull LinearLayout llXb, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBanner = ivBanner;
    this.llBtn = llBtn;
    this.llHtgc = llHtgc;
    this.llKjgz = llKjgz;
    this.llSpgh = llSpgh;
    this.llXb = llXb;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecorationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is neither attached nor
    // given layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecorationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the returned View the layout's own root instead of parent, so bind
    // searches the right tree; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_decoration_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecorationGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Control leaves this block only by break, and id then holds the failing ID; for example, a
    // layout missing both ll_kjgz and ll_xb reports only ll_kjgz, because it is checked first.
    missingId: {
      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_htgc;
      LinearLayout llHtgc = rootView.findViewById(id);
      if (llHtgc == null) {
        break missingId;
      }

      id = R.id.ll_kjgz;
      LinearLayout llKjgz = rootView.findViewById(id);
      if (llKjgz == null) {
        break missingId;
      }

      id = R.id.ll_spgh;
      LinearLayout llSpgh = rootView.findViewById(id);
      if (llSpgh == null) {
        break missingId;
      }

      id = R.id.ll_xb;
      LinearLayout llXb = rootView.findViewById(id);
      if (llXb == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a CoordinatorLayout; otherwise ClassCastException
      // is thrown even though every ID was found.
      return new ActivityDecorationGuideBinding((CoordinatorLayout) rootView, banner, ivBanner,
          llBtn, llHtgc, llKjgz, llSpgh, llXb, tabLayout, viewpager);
    }
    // Failure path only: the numeric id is turned into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
