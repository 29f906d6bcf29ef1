/*
 * Wraps the views of the activity_experience layout in one object, so callers reach them through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by ID, casts it to its field's type, and
 * stops at the first ID it cannot find. The included empty_view block is exposed through its own
 * LayoutEmptyBinding rather than as a plain view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExperienceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds a binding for the included block, not a view; that block's children are reached through
   * the binding's own fields.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTabLayout st;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null before it gets here.
   */
  private ActivityExperienceBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutEmptyBinding emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartTabLayout st, @NonNull Toolbar toolbar, @NonNull TextView tvContext,
      @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.llBottom = llBottom;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.st = st;
    this.toolbar = toolbar;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached;
   * the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A given parent only supplies layout params for the root,
    // and attaching is done by hand below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_experience, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the view that was not found; a found view of the wrong type throws
    // ClassCastException at its cast instead.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Binding the included block also checks that block's own required children, and can throw
      // the same missing-view error for one of them.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.st;
      SmartTabLayout st = (SmartTabLayout) rootView.findViewById(id);
      if (st == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeed; the root itself must be a
      // LinearLayout or this cast fails.
      return new ActivityExperienceBinding((LinearLayout) rootView, appBar, collapsingToolbarLayout,
          coordinatorLayout, binding_emptyView, ivBack, ivBanner, llBottom, nsv, refreshLayout, st,
          toolbar, tvContext, tvTitle, vp);
    }
    // Turns the failed ID into its full resource name. If iv_banner is absent, id still holds
    // R.id.iv_banner, and the message ends with a name of the form package:id/iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
