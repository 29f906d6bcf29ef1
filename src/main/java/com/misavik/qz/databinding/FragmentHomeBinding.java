/*
 * Gives typed access to fifteen descendants of the fragment_home layout under a RelativeLayout
 * root, among them an AppBarLayout, a HomeBannerView, two RecyclerViews, a SlidingTabLayout, a
 * SmartRefreshLayout and a ViewPager. Both inflate overloads produce the view tree and route it
 * through bind, which is also the entry point for a tree inflated elsewhere. bind resolves each
 * child in declaration order, from app_bar through viewpager. It stops at the first ID that is
 * missing and throws a NullPointerException naming it. On success every field is non-null and
 * final.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import com.misavik.common.framework.ui.widget.RecycleViewHindicators;
import com.misavik.qz.R;
import com.misavik.qz.widget.view.HomeBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same object getRoot returns; every other field is found by searching beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HomeBannerView bannerView;

  @NonNull
  public final ImageView imgHomeService;

  @NonNull
  public final ImageView imgHomeTopAd;

  @NonNull
  public final ConstraintLayout llHomeTop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerBtn;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RecyclerView rvHomeBannerAdb;

  @NonNull
  public final RecycleViewHindicators rvhindHome;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SlidingTabLayout stHomeDefultTab;

  @NonNull
  public final BLTextView tvLogin;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull HomeBannerView bannerView, @NonNull ImageView imgHomeService,
      @NonNull ImageView imgHomeTopAd, @NonNull ConstraintLayout llHomeTop,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerBtn,
      @NonNull RelativeLayout rlLogin, @NonNull RecyclerView rvHomeBannerAdb,
      @NonNull RecycleViewHindicators rvhindHome, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SlidingTabLayout stHomeDefultTab, @NonNull BLTextView tvLogin,
      @NonNull TextView tvSearch, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.imgHomeService = imgHomeService;
    this.imgHomeTopAd = imgHomeTopAd;
    this.llHomeTop = llHomeTop;
    this.llSearch = llSearch;
    this.recyclerBtn = recyclerBtn;
    this.rlLogin = rlLogin;
    this.rvHomeBannerAdb = rvHomeBannerAdb;
    this.rvhindHome = rvhindHome;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stHomeDefultTab = stHomeDefultTab;
    this.tvLogin = tvLogin;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back detached and receives no parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent.
    // Attaching happens only through addView, so a null parent with attachToParent true cannot be
    // used.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if only rl_login is absent, the seven earlier lookups succeed and the message names
    // rl_login.
    missingId: {
      id = R.id.app_bar;
      // findViewById is generic, so a view that exists under an ID but has a different class fails
      // with ClassCastException at the assignment, not with the missing-ID error.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_view;
      HomeBannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img_home_service;
      ImageView imgHomeService = rootView.findViewById(id);
      if (imgHomeService == null) {
        break missingId;
      }

      id = R.id.img_home_top_ad;
      ImageView imgHomeTopAd = rootView.findViewById(id);
      if (imgHomeTopAd == null) {
        break missingId;
      }

      id = R.id.ll_home_top;
      ConstraintLayout llHomeTop = rootView.findViewById(id);
      if (llHomeTop == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_btn;
      RecyclerView recyclerBtn = rootView.findViewById(id);
      if (recyclerBtn == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rv_home_banner_adb;
      RecyclerView rvHomeBannerAdb = rootView.findViewById(id);
      if (rvHomeBannerAdb == null) {
        break missingId;
      }

      id = R.id.rvhind_home;
      RecycleViewHindicators rvhindHome = rootView.findViewById(id);
      if (rvhindHome == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.st_home_defult_tab;
      SlidingTabLayout stHomeDefultTab = rootView.findViewById(id);
      if (stHomeDefultTab == null) {
        break missingId;
      }

      id = R.id.tv_login;
      BLTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root cast requires a
      // RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBar, bannerView, imgHomeService,
          imgHomeTopAd, llHomeTop, llSearch, recyclerBtn, rlLogin, rvHomeBannerAdb, rvhindHome,
          smartRefreshLayout, stHomeDefultTab, tvLogin, tvSearch, viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
