/*
 * Inflates or binds the fragment_picture_list layout and holds final, typed references to its app
 * bar, toolbars, title, category lists, scroll view, refresh layout, main list and empty-state
 * binding. inflate builds the view tree and passes it to bind, or a caller can call bind directly
 * on a tree it already has. bind looks up each required child by ID in a fixed order and
 * constructs the instance only after every lookup succeeds. A returned binding therefore has every
 * reference set, and a missing child raises an exception that names its ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class FragmentPictureListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final LinearLayout llCategorySelect;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategorySelect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageTextView tvTitle;

  private FragmentPictureListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutEmptyBinding emptyView, @NonNull LinearLayout llCategorySelect,
      @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvCategorySelect, @NonNull Toolbar toolbar,
      @NonNull ImageTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyView = emptyView;
    this.llCategorySelect = llCategorySelect;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvCategory = rvCategory;
    this.rvCategorySelect = rvCategorySelect;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to derive layout parameters from, so the root
    // has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, because attaching inside
    // inflate would return the parent; adding the view manually keeps root as the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.fragment_picture_list, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureListBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id before the lookup, so breaking out of this labeled block
    // leaves id holding the first ID not found; with both app_bar and toolbar absent, the error
    // names app_bar.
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

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.ll_category_select;
      LinearLayout llCategorySelect = rootView.findViewById(id);
      if (llCategorySelect == null) {
        break missingId;
      }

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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_category_select;
      RecyclerView rvCategorySelect = rootView.findViewById(id);
      if (rvCategorySelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a FrameLayout fails
      // with ClassCastException rather than the missing-ID error.
      return new FragmentPictureListBinding((FrameLayout) rootView, appBar, collapsingToolbarLayout,
          binding_emptyView, llCategorySelect, nsv, refreshLayout, rv, rvCategory,
          rvCategorySelect, toolbar, tvTitle);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
