/*
 * Binds the activity_experience_detail layout: inflate builds the view tree, and bind looks up
 * eighteen required children in a fixed order, casting each one to its field's type. The two
 * included blocks, fragment_comment_list and layout_comment1, are wrapped in their own binding
 * classes, so their inner views are reached one level down. If any lookup finds nothing, bind
 * throws with the resource name of that ID instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;
import com.misavik.qz.widget.AutoFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExperienceDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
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
  public final AutoFlowLayout flExperience;

  /**
   * A nested binding rather than a view; it checks its own children when bind creates it.
   */
  @NonNull
  public final FragmentCommentListBinding fragmentCommentList;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Also a nested binding, created from the included layout_comment1 view in the same way as
   * fragmentCommentList.
   */
  @NonNull
  public final LayoutComment1Binding layoutComment1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExperienceContent;

  @NonNull
  public final TextView tvExperienceTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so each field is set once, to a view that is known to exist and to have
   * the right type.
   */
  private ActivityExperienceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BannerView banner,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AutoFlowLayout flExperience,
      @NonNull FragmentCommentListBinding fragmentCommentList, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LayoutComment1Binding layoutComment1, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBanner, @NonNull Toolbar toolbar, @NonNull TextView tvCount,
      @NonNull TextView tvExperienceContent, @NonNull TextView tvExperienceTitle,
      @NonNull TextView tvNickName, @NonNull TextView tvPage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flExperience = flExperience;
    this.fragmentCommentList = fragmentCommentList;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.layoutComment1 = layoutComment1;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvExperienceContent = tvExperienceContent;
    this.tvExperienceTitle = tvExperienceTitle;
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
   * Uses no parent, so the root keeps no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityExperienceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root even when
    // parent is given; parent then only provides layout params.
    View root = inflater.inflate(R.layout.activity_experience_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. If both iv_share and tv_page
    // are absent, the error names iv_share, because it is checked earlier.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerView banner = (BannerView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_experience;
      AutoFlowLayout flExperience = (AutoFlowLayout) rootView.findViewById(id);
      if (flExperience == null) {
        break missingId;
      }

      id = R.id.fragment_comment_list;
      View fragmentCommentList = rootView.findViewById(id);
      if (fragmentCommentList == null) {
        break missingId;
      }
      // The included block's binding runs its own checks, so a missing view inside
      // fragment_comment_list raises an error from that binding instead of from this one.
      FragmentCommentListBinding binding_fragmentCommentList = FragmentCommentListBinding.bind(fragmentCommentList);

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_comment1;
      View layoutComment1 = rootView.findViewById(id);
      if (layoutComment1 == null) {
        break missingId;
      }
      // Same as above for layout_comment1; its errors name IDs from the included layout.
      LayoutComment1Binding binding_layoutComment1 = LayoutComment1Binding.bind(layoutComment1);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = (RelativeLayout) rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_experience_content;
      TextView tvExperienceContent = (TextView) rootView.findViewById(id);
      if (tvExperienceContent == null) {
        break missingId;
      }

      id = R.id.tv_experience_title;
      TextView tvExperienceTitle = (TextView) rootView.findViewById(id);
      if (tvExperienceTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = (TextView) rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityExperienceDetailBinding((LinearLayout) rootView, appBar, banner,
          collapsingToolbarLayout, flExperience, binding_fragmentCommentList, ivAvatar, ivBack,
          ivShare, binding_layoutComment1, refreshLayout, rlBanner, toolbar, tvCount,
          tvExperienceContent, tvExperienceTitle, tvNickName, tvPage, tvTitle);
    }
    // id still holds the ID that failed, so for a missing tv_nickName the message ends with a name
    // of the form package:id/tv_nickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
