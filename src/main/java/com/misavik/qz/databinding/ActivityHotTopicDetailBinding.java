/*
 * Collects the views of the activity_hot_topic_detail layout into one object. The layout holds an
 * app bar with its collapsing toolbar and toolbar, three ImageViews, three TextViews, a
 * LinearLayout, a SmartRefreshLayout, and two included layouts bound as FragmentCommentListBinding
 * and LayoutComment2Binding. inflate builds the tree and delegates to bind, which resolves the ids
 * one after another. The two includes are bound as soon as they are found. If every id resolves,
 * bind calls the private constructor; otherwise it throws naming the first id that failed.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fourteen fields are final and non-null once construction finishes. They refer into the
 * single tree returned by getRoot().
 */
public final class ActivityHotTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This is a binding for the layout included at fragment_comment_list. Its inner views come
   * through this object rather than through lookups on the root.
   */
  @NonNull
  public final FragmentCommentListBinding fragmentCommentList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivShare;

  /**
   * This is a binding for the layout included at layout_comment2, built from the view found with
   * that id.
   */
  @NonNull
  public final LayoutComment2Binding layoutComment2;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  private ActivityHotTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FragmentCommentListBinding fragmentCommentList, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivShare,
      @NonNull LayoutComment2Binding layoutComment2, @NonNull LinearLayout llCount,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvTheme, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fragmentCommentList = fragmentCommentList;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivShare = ivShare;
    this.layoutComment2 = layoutComment2;
    this.llCount = llCount;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout params come from no container.
    // The caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the returned root is the layout's own top view.
    // attachToParent only triggers the explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hot_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotTopicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block has one normal exit, the return at its end. Every break falls through to the throw
    // below, with id left at the failing lookup.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_comment_list;
      View fragmentCommentList = rootView.findViewById(id);
      if (fragmentCommentList == null) {
        break missingId;
      }
      // Nested binding happens before the remaining lookups. If FragmentCommentListBinding.bind
      // throws, that exception propagates and views such as iv_back are never checked.
      FragmentCommentListBinding binding_fragmentCommentList = FragmentCommentListBinding.bind(fragmentCommentList);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_comment2;
      View layoutComment2 = rootView.findViewById(id);
      if (layoutComment2 == null) {
        break missingId;
      }
      // The same pattern applies here. layout_comment2 must exist and is then bound in place,
      // before ll_count and the rest are looked up.
      LayoutComment2Binding binding_layoutComment2 = LayoutComment2Binding.bind(layoutComment2);

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityHotTopicDetailBinding((LinearLayout) rootView, appBar,
          collapsingToolbarLayout, binding_fragmentCommentList, ivBack, ivBanner, ivShare,
          binding_layoutComment2, llCount, refreshLayout, toolbar, tvCount, tvTheme, tvTitle);
    }
    // The numeric id is resolved back to its resource name so the exception states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
