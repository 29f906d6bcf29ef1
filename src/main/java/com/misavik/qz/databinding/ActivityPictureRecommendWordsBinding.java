/*
 * Holds typed references to the views of the activity_picture_recommend_words layout, which is
 * rooted in a FrameLayout, so callers reach each view through a field instead of repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind finds fifteen ids in a
 * fixed order, and either builds the object through the private constructor or throws naming the
 * first id it could not find. The fields are final and set once, so a binding stays tied to one
 * view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ExpandableTextView;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; each public field is set once and is never null.
 */
public final class ActivityPictureRecommendWordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvRecommendWords;

  @NonNull
  public final ImageTextView itvSticky;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTabLayout st;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExpandableTextView tvContext;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleLine;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Only stores the arguments; all checking happens in bind before this runs, so it relies on
   * every argument being non-null.
   */
  private ActivityPictureRecommendWordsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView cvRecommendWords,
      @NonNull ImageTextView itvSticky, @NonNull ImageView ivBack, @NonNull ImageView ivBanner,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmartTabLayout st,
      @NonNull Toolbar toolbar, @NonNull ExpandableTextView tvContext,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvTitle, @NonNull View viewTitleLine,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cvRecommendWords = cvRecommendWords;
    this.itvSticky = itvSticky;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.refreshLayout = refreshLayout;
    this.st = st;
    this.toolbar = toolbar;
    this.tvContext = tvContext;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTitle = tvTitle;
    this.viewTitleLine = viewTitleLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureRecommendWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere; placing getRoot in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureRecommendWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, with
    // attaching done by hand below; a non-null parent still supplies matching layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_picture_recommend_words, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only after the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPictureRecommendWordsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // The label and the String variable below share the name missingId, which Java allows because
    // labels have their own namespace; code after this block runs only through a break, since the
    // block ends in a return.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and its descendants depth-first and returns the first
      // match, so a duplicated id binds to whichever view comes first in that order.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cv_recommend_words;
      CardView cvRecommendWords = rootView.findViewById(id);
      if (cvRecommendWords == null) {
        break missingId;
      }

      id = R.id.itv_sticky;
      ImageTextView itvSticky = rootView.findViewById(id);
      if (itvSticky == null) {
        break missingId;
      }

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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.st;
      SmartTabLayout st = rootView.findViewById(id);
      if (st == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_context;
      ExpandableTextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = rootView.findViewById(id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // Example: if only vp is absent, fourteen lookups succeed, id is left as R.id.vp and the
      // exception names vp's full resource name.
      id = R.id.vp;
      NoScrollViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups pass; a layout whose root is not a
      // FrameLayout gets through the lookups and then fails here with a ClassCastException.
      return new ActivityPictureRecommendWordsBinding((FrameLayout) rootView, appBar,
          collapsingToolbarLayout, coordinatorLayout, cvRecommendWords, itvSticky, ivBack, ivBanner,
          refreshLayout, st, toolbar, tvContext, tvRecommendTitle, tvTitle, viewTitleLine, vp);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing id in
    // readable form rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
