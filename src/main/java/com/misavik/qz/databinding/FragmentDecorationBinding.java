/*
 * Binds the fragment_decoration layout, a LinearLayout root, to thirteen typed child fields. These
 * cover an app bar with a collapsing toolbar, a banner, two drop-down views, location and search
 * controls, a frame container, a refresh layout and a RecyclerView. Both inflate overloads inflate
 * the layout and delegate to bind, which looks up each child by ID in a fixed order and constructs
 * the binding only when all thirteen are found. In the other bindings here the refresh layout is
 * the root itself, but here refreshLayout is a child found through its own ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.view.DecorationBannerView;
import com.misavik.qz.widget.view.DropDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DecorationBannerView bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DropDownView dropDownArea;

  @NonNull
  public final DropDownView dropDownSort;

  @NonNull
  public final ImageTextView itvLocation;

  @NonNull
  public final ImageView ivFreeDesign;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final BLLinearLayout llHead;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments are matched by position. dropDownArea and dropDownSort share the DropDownView type,
   * so swapping them at the call in bind would still compile.
   */
  private FragmentDecorationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull DecorationBannerView bannerView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull DropDownView dropDownArea, @NonNull DropDownView dropDownSort,
      @NonNull ImageTextView itvLocation, @NonNull ImageView ivFreeDesign,
      @NonNull FrameLayout layoutMain, @NonNull BLLinearLayout llHead,
      @NonNull LinearLayout llSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dropDownArea = dropDownArea;
    this.dropDownSort = dropDownSort;
    this.itvLocation = itvLocation;
    this.ivFreeDesign = ivFreeDesign;
    this.layoutMain = layoutMain;
    this.llHead = llHead;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the inflater uses parent only for the root's
    // layout params. parent must then be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationBinding bind(@NonNull View rootView) {
    // id holds the first missing view's ID when the block is left early
    int id;
    // Each step reassigns id before its lookup, so at a break id names the view that just came
    // back null. Example: if app_bar, banner_view and collapsingToolbarLayout resolve but
    // drop_down_area does not, the remaining nine lookups are skipped and the message names
    // drop_down_area.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_view;
      DecorationBannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.drop_down_area;
      DropDownView dropDownArea = rootView.findViewById(id);
      if (dropDownArea == null) {
        break missingId;
      }

      id = R.id.drop_down_sort;
      DropDownView dropDownSort = rootView.findViewById(id);
      if (dropDownSort == null) {
        break missingId;
      }

      id = R.id.itv_location;
      ImageTextView itvLocation = rootView.findViewById(id);
      if (itvLocation == null) {
        break missingId;
      }

      id = R.id.iv_free_design;
      ImageView ivFreeDesign = rootView.findViewById(id);
      if (ivFreeDesign == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.ll_head;
      // findViewById's generic result is cast implicitly to the declared type, here
      // BLLinearLayout. A view of another type under this ID throws ClassCastException at this
      // assignment rather than returning null.
      BLLinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here, after
      // all lookups have passed.
      return new FragmentDecorationBinding((LinearLayout) rootView, appBar, bannerView,
          collapsingToolbarLayout, dropDownArea, dropDownSort, itvLocation, ivFreeDesign, layoutMain,
          llHead, llSearch, refreshLayout, rv, tvSearch);
    }
    // getResourceName turns the numeric ID into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
