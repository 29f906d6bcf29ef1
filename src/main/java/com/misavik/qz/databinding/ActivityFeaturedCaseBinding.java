/*
 * Binds the activity_featured_case layout, whose root is a RelativeLayout. inflate builds the
 * tree, and bind looks up twelve required children in order, casting each to its field's type. The
 * included empty_view is wrapped in a LayoutEmptyBinding. Any missing ID stops bind with an
 * exception that names the ID, so a returned instance always has every field set.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeaturedCaseBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other activity bindings; getRoot
   * returns this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Nested binding for the included empty block; its children are reached through its fields.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerFilterTop;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageTextView tvTitle;

  /**
   * Declared as plain View, so whatever view type the layout gives this ID is accepted without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes views that have already been found and cast.
   */
  private ActivityFeaturedCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutEmptyBinding emptyView, @NonNull LinearLayout llFilter,
      @NonNull NestedScrollView nestScrollview, @NonNull RecyclerView recyclerFilter,
      @NonNull RecyclerView recyclerFilterTop, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull ImageTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyView = emptyView;
    this.llFilter = llFilter;
    this.nestScrollview = nestScrollview;
    this.recyclerFilter = recyclerFilter;
    this.recyclerFilterTop = recyclerFilterTop;
    this.recyclerList = recyclerList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityFeaturedCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_featured_case, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturedCaseBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID before its lookup lets a break leave the missing ID in id; a view of the
    // wrong type throws ClassCastException at its cast instead.
    missingId: {
      // This layout names its app bar appBar, so the lookup uses R.id.appBar rather than the
      // app_bar ID used by the experience layouts.
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Creating the nested binding checks the included block's own children and can fail for
      // them.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.ll_filter;
      LinearLayout llFilter = (LinearLayout) rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.nestScrollview;
      NestedScrollView nestScrollview = (NestedScrollView) rootView.findViewById(id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = (RecyclerView) rootView.findViewById(id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.recycler_filter_top;
      RecyclerView recyclerFilterTop = (RecyclerView) rootView.findViewById(id);
      if (recyclerFilterTop == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The title is cast to ImageTextView, so the layout must declare that widget type under
      // tv_title.
      ImageTextView tvTitle = (ImageTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityFeaturedCaseBinding((RelativeLayout) rootView, appBar,
          collapsingToolbarLayout, binding_emptyView, llFilter, nestScrollview, recyclerFilter,
          recyclerFilterTop, recyclerList, smartRefreshLayout, toolbar, tvTitle, view);
    }
    // If recycler_filter_top is absent, id holds R.id.recycler_filter_top and the message ends
    // with a name of the form package:id/recycler_filter_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
