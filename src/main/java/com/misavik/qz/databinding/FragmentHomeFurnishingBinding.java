/*
 * Gives typed access to the fragment_home_furnishing layout under a FrameLayout root. Its
 * descendants include a CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, an included
 * layout at layout_tb_filter, two RecyclerViews and a SmartRefreshLayout. inflate builds the tree
 * and passes the root to bind, which finds the seven children in declaration order and throws a
 * NullPointerException naming the first one absent. The included layout is handed to
 * LayoutTbFilterBinding.bind, so that binding's own checks run partway through this sequence.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeFurnishingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for the include, exposing its children through LayoutTbFilterBinding instead of
   * as a raw view.
   */
  @NonNull
  public final LayoutTbFilterBinding layoutTbFilter;

  @NonNull
  public final RecyclerView rcyType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentHomeFurnishingBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutTbFilterBinding layoutTbFilter,
      @NonNull RecyclerView rcyType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutTbFilter = layoutTbFilter;
    this.rcyType = rcyType;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFurnishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFurnishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params. The explicit addView attaches the root, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_furnishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFurnishingBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.layout_tb_filter;
      // Fetched as a plain View because only its presence is checked here; typing its children is
      // left to the nested binding.
      View layoutTbFilter = rootView.findViewById(id);
      if (layoutTbFilter == null) {
        break missingId;
      }
      // Called after the layout_tb_filter check and before rcy_type, so any failure inside the
      // nested bind surfaces before the remaining three lookups run.
      LayoutTbFilterBinding binding_layoutTbFilter = LayoutTbFilterBinding.bind(layoutTbFilter);

      id = R.id.rcy_type;
      RecyclerView rcyType = rootView.findViewById(id);
      if (rcyType == null) {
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

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentHomeFurnishingBinding((FrameLayout) rootView, appBar,
          collapsingToolbarLayout, coordinatorLayout, binding_layoutTbFilter, rcyType, refreshLayout,
          rv);
    }
    // Only reached via a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
