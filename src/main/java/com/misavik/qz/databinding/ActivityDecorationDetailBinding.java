/*
 * Holds typed, non-null references to the views of the activity_decoration_detail layout, whose
 * root is a RelativeLayout. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or calls bind directly on a view tree that is
 * already inflated. bind looks up each required view by ID once, in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first ID it could not
 * find. The fields are final, so the references never change; they point at the same view objects
 * that live in the tree under getRoot().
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDecorationDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot(); it is typed as
   * RelativeLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a view found by ID under the root and checked non-null in bind before
   * the constructor ran, so callers can use the fields without null checks.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager emptyViewpager;

  @NonNull
  public final ImageView imgTopDiscount;

  @NonNull
  public final TextView itvComment;

  @NonNull
  public final ImageTextView itvMoreCard;

  @NonNull
  public final BLTextView itvService;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final BLLinearLayout llAddComment;

  @NonNull
  public final BLLinearLayout llFocusOff;

  @NonNull
  public final BLLinearLayout llFocusOn;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTopDiscount;

  /**
   * Resolved from refresh_layout, the same ID that ActivityDecorationSearchResultBinding uses;
   * each binding searches only its own root, so the shared ID never picks up the other screen's
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTickets;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SlidingTabLayout tb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final BLTextView tvFreeDesign;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final BLTextView tvNumber;

  @NonNull
  public final ExpandableTextView tvSlogan;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTopDiscount;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewEmety;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Private so that instances come only from bind, which has already checked each argument; it
   * just stores the references in parameter order.
   */
  private ActivityDecorationDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ViewPager emptyViewpager, @NonNull ImageView imgTopDiscount,
      @NonNull TextView itvComment, @NonNull ImageTextView itvMoreCard,
      @NonNull BLTextView itvService, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShare, @NonNull BLLinearLayout llAddComment,
      @NonNull BLLinearLayout llFocusOff, @NonNull BLLinearLayout llFocusOn,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTopDiscount, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTickets, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvContent, @NonNull SlidingTabLayout tb, @NonNull Toolbar toolbar,
      @NonNull TextView tvCompany, @NonNull TextView tvFansNum, @NonNull BLTextView tvFreeDesign,
      @NonNull TextView tvLikesNum, @NonNull BLTextView tvNumber, @NonNull ExpandableTextView tvSlogan,
      @NonNull TextView tvTitleName, @NonNull TextView tvTopDiscount, @NonNull View viewEmety,
      @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyViewpager = emptyViewpager;
    this.imgTopDiscount = imgTopDiscount;
    this.itvComment = itvComment;
    this.itvMoreCard = itvMoreCard;
    this.itvService = itvService;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.llAddComment = llAddComment;
    this.llFocusOff = llFocusOff;
    this.llFocusOn = llFocusOn;
    this.llFunction = llFunction;
    this.llTab = llTab;
    this.llTopDiscount = llTopDiscount;
    this.refreshLayout = refreshLayout;
    this.rlTickets = rlTickets;
    this.rvCard = rvCard;
    this.rvContent = rvContent;
    this.tb = tb;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvFansNum = tvFansNum;
    this.tvFreeDesign = tvFreeDesign;
    this.tvLikesNum = tvLikesNum;
    this.tvNumber = tvNumber;
    this.tvSlogan = tvSlogan;
    this.tvTitleName = tvTitleName;
    this.tvTopDiscount = tvTopDiscount;
    this.viewEmety = viewEmety;
    this.vpImages = vpImages;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed more narrowly than the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false, so the root is not attached and gets
   * no layout params generated from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDecorationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it; with attachToParent false, parent only supplies layout params for the root.
   */
  @NonNull
  public static ActivityDecorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below, so the
    // returned View is the layout's own root rather than parent, which is the tree bind has to
    // search.
    View root = inflater.inflate(R.layout.activity_decoration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if a required ID is missing; when attachToParent was true, the root has already
    // been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, not only one produced by inflate; the
   * root itself must be a RelativeLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityDecorationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Success returns from inside the labeled block, so the code after the block runs only on the
    // failure path, and it replaces a deep chain of nested ifs.
    missingId: {
      // Lookups stop at the first null; for example, if iv_logo is absent but the views checked
      // before it exist, the exception names iv_logo and no later IDs are checked, even if they
      // are missing too.
      id = R.id.app_bar;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type on assignment; a view with this ID but another class fails with
      // ClassCastException here instead of reaching the null check.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_viewpager;
      ViewPager emptyViewpager = rootView.findViewById(id);
      if (emptyViewpager == null) {
        break missingId;
      }

      id = R.id.img_top_discount;
      ImageView imgTopDiscount = rootView.findViewById(id);
      if (imgTopDiscount == null) {
        break missingId;
      }

      id = R.id.itv_comment;
      TextView itvComment = rootView.findViewById(id);
      if (itvComment == null) {
        break missingId;
      }

      id = R.id.itv_more_card;
      ImageTextView itvMoreCard = rootView.findViewById(id);
      if (itvMoreCard == null) {
        break missingId;
      }

      id = R.id.itv_service;
      BLTextView itvService = rootView.findViewById(id);
      if (itvService == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_add_comment;
      BLLinearLayout llAddComment = rootView.findViewById(id);
      if (llAddComment == null) {
        break missingId;
      }

      id = R.id.ll_focus_off;
      BLLinearLayout llFocusOff = rootView.findViewById(id);
      if (llFocusOff == null) {
        break missingId;
      }

      id = R.id.ll_focus_on;
      BLLinearLayout llFocusOn = rootView.findViewById(id);
      if (llFocusOn == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_top_discount;
      LinearLayout llTopDiscount = rootView.findViewById(id);
      if (llTopDiscount == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_tickets;
      RelativeLayout rlTickets = rootView.findViewById(id);
      if (rlTickets == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tb;
      SlidingTabLayout tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_free_design;
      BLTextView tvFreeDesign = rootView.findViewById(id);
      if (tvFreeDesign == null) {
        break missingId;
      }

      id = R.id.tv_likes_num;
      TextView tvLikesNum = rootView.findViewById(id);
      if (tvLikesNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      BLTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      ExpandableTextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_top_discount;
      TextView tvTopDiscount = rootView.findViewById(id);
      if (tvTopDiscount == null) {
        break missingId;
      }

      id = R.id.view_emety;
      View viewEmety = rootView.findViewById(id);
      if (viewEmety == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ViewPager vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument meets the
      // constructor's @NonNull parameters.
      return new ActivityDecorationDetailBinding((RelativeLayout) rootView, appBar,
          collapsingToolbarLayout, constraintLayout, coordinatorLayout, emptyViewpager,
          imgTopDiscount, itvComment, itvMoreCard, itvService, ivBack, ivLogo, ivShare,
          llAddComment, llFocusOff, llFocusOn, llFunction, llTab, llTopDiscount, refreshLayout,
          rlTickets, rvCard, rvContent, tb, toolbar, tvCompany, tvFansNum, tvFreeDesign, tvLikesNum,
          tvNumber, tvSlogan, tvTitleName, tvTopDiscount, viewEmety, vpImages);
    }
    // getResourceName gives the ID's full name in package:type/entry form, which makes the message
    // readable; the lookup runs only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind or inflate never receives a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
