/*
 * Gives typed, non-null references to the views of the activity_case_detail layout, so callers
 * need not call findViewById themselves. Either inflate overload builds the tree from
 * R.layout.activity_case_detail and passes its root to bind. bind looks up each required id in
 * turn, wraps the two included sub-layouts in their own binding classes, and only then calls the
 * private constructor. If any id is absent, bind throws a NullPointerException naming the first
 * missing id, so a half-filled binding is never returned. The instance stores only final
 * references and so always reflects the single view tree it was bound to.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;
import com.misavik.qz.widget.AutoFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final field per required view id; instances come only from bind, reached directly or
 * through inflate.
 */
public final class ActivityCaseDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; unlike the other views it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AutoFlowLayout flCase;

  /**
   * A nested binding rather than a view: bind wraps the included view found under
   * fragment_comment_list, so its children are reached through this object.
   */
  @NonNull
  public final FragmentCommentListBinding fragmentCommentList;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreeDesign;

  @NonNull
  public final ImageView ivShare;

  /**
   * Also a nested binding, built the same way from the view found under layout_comment1.
   */
  @NonNull
  public final LayoutComment1Binding layoutComment1;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCaseContent;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can construct it, after every lookup has returned non-null.
   */
  private ActivityCaseDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerView banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AutoFlowLayout flCase, @NonNull FragmentCommentListBinding fragmentCommentList,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivFreeDesign,
      @NonNull ImageView ivShare, @NonNull LayoutComment1Binding layoutComment1,
      @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBanner, @NonNull Toolbar toolbar, @NonNull TextView tvCaseContent,
      @NonNull TextView tvCaseTitle, @NonNull TextView tvCount, @NonNull TextView tvNickName,
      @NonNull TextView tvPage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flCase = flCase;
    this.fragmentCommentList = fragmentCommentList;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFreeDesign = ivFreeDesign;
    this.ivShare = ivShare;
    this.layoutComment1 = layoutComment1;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.toolbar = toolbar;
    this.tvCaseContent = tvCaseContent;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCount = tvCount;
    this.tvNickName = tvNickName;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root's XML layout
   * parameters have no parent to be resolved against.
   */
  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_case_detail, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent addView would
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the view
    // that was not found, e.g. R.id.banner if the app bar exists but the banner does not.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_case;
      AutoFlowLayout flCase = rootView.findViewById(id);
      if (flCase == null) {
        break missingId;
      }

      id = R.id.fragment_comment_list;
      View fragmentCommentList = rootView.findViewById(id);
      if (fragmentCommentList == null) {
        break missingId;
      }
      // The raw included View is replaced by its binding here, and it is that binding, not the
      // View, that the constructor receives.
      FragmentCommentListBinding binding_fragmentCommentList = FragmentCommentListBinding.bind(fragmentCommentList);

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_free_design;
      ImageView ivFreeDesign = rootView.findViewById(id);
      if (ivFreeDesign == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_comment1;
      View layoutComment1 = rootView.findViewById(id);
      if (layoutComment1 == null) {
        break missingId;
      }
      LayoutComment1Binding binding_layoutComment1 = LayoutComment1Binding.bind(layoutComment1);

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_case_content;
      TextView tvCaseContent = rootView.findViewById(id);
      if (tvCaseContent == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TextView tvCaseTitle = rootView.findViewById(id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type would fail here with
      // ClassCastException.
      return new ActivityCaseDetailBinding((LinearLayout) rootView, appBar, banner,
          collapsingToolbarLayout, flCase, binding_fragmentCommentList, ivAvatar, ivBack,
          ivFreeDesign, ivShare, binding_layoutComment1, nsv, refreshLayout, rlBanner, toolbar,
          tvCaseContent, tvCaseTitle, tvCount, tvNickName, tvPage, tvTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message shows a readable name such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
