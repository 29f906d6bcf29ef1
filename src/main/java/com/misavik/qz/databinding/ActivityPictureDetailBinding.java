/*
 * View binding for the activity_picture_detail layout, whose root is a LinearLayout. inflate turns
 * the layout into views and passes the root to bind. bind finds nineteen child views by id and
 * stops at the first one that is absent. On success it builds an instance whose public final
 * fields give typed access to those views, while the root is reached through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances cannot change, because every field is set once in the private constructor.
 */
public final class ActivityPictureDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CardView cvRecommendWords;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Found by id as a child view rather than taken from the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMitoTitle;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the call at the end of bind; many parameters share a type, so swapping
   * two ImageViews or two TextViews would still compile.
   */
  private ActivityPictureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BannerView banner,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull CardView cvRecommendWords,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivLike,
      @NonNull ImageView ivRight, @NonNull ImageView ivShare, @NonNull ImageView ivTag,
      @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBanner, @NonNull Toolbar toolbar, @NonNull TextView tvMitoTitle,
      @NonNull TextView tvPage, @NonNull TextView tvTagContent, @NonNull TextView tvTagTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvRecommendWords = cvRecommendWords;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.ivTag = ivTag;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.toolbar = toolbar;
    this.tvMitoTitle = tvMitoTitle;
    this.tvPage = tvPage;
    this.tvTagContent = tvTagContent;
    this.tvTagTitle = tvTagTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is attached separately below, so bind always
    // receives the inflated layout's own root rather than the parent that inflate would otherwise
    // return.
    View root = inflater.inflate(R.layout.activity_picture_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; its tree must contain all nineteen ids,
   * and its root must be a LinearLayout or the final cast fails.
   */
  @NonNull
  public static ActivityPictureDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed sequence, so when several views are absent, the reported id is the
    // first missing one in this order; app_bar, for example, comes before banner.
    missingId: {
      // Assigning id before each findViewById is what lets the code after the block name the
      // missing view.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      // The cast is checked only at runtime; a view with this id but another class throws
      // ClassCastException, not the missing-id error.
      BannerView banner = (BannerView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.cv_recommend_words;
      CardView cvRecommendWords = (CardView) rootView.findViewById(id);
      if (cvRecommendWords == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = (ImageView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // refresh_layout must exist as a descendant with this id; a layout that drops the view or
      // renames its id stops bind here.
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

      id = R.id.tv_mito_title;
      TextView tvMitoTitle = (TextView) rootView.findViewById(id);
      if (tvMitoTitle == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = (TextView) rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_tag_content;
      TextView tvTagContent = (TextView) rootView.findViewById(id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = (TextView) rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups succeeded; the rootView cast assumes that the
      // layout's root element is a LinearLayout.
      return new ActivityPictureDetailBinding((LinearLayout) rootView, appBar, banner,
          collapsingToolbarLayout, cvRecommendWords, ivBack, ivCollect, ivLike, ivRight, ivShare,
          ivTag, nsv, refreshLayout, rlBanner, toolbar, tvMitoTitle, tvPage, tvTagContent,
          tvTagTitle, tvTitle);
    }
    // getResourceName turns the stored int id into its package:type/name form, so a missing
    // iv_like shows up in the message by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same exception the feedback
    // binding throws in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
