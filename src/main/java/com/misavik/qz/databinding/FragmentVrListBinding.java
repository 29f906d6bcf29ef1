/*
 * Binds the fragment_vr_list layout, a LinearLayout root, to typed fields. The inflate overloads
 * build the tree and call bind, which wraps the empty_view include in its own binding and then
 * resolves a scroll view, a refresh layout and two lists by id. Unlike layouts whose root is the
 * refresh layout, here the refresh layout is a child found by lookup. The first absent id ends
 * bind with an exception naming it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVrListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included empty_view; its children are resolved by
   * LayoutEmptyBinding.bind.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * A descendant of the root, found by id, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Private, so only bind creates instances, and only once every child has been found.
   */
  private FragmentVrListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding emptyView, @NonNull NestedScrollView nsv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is separate, so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_vr_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVrListBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the exception can name the one that was missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Taken as a plain View since an include's type depends on the layout it pulls in.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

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

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new FragmentVrListBinding((LinearLayout) rootView, binding_emptyView, nsv,
          refreshLayout, rv, rvCategory);
    }
    // If rv and rv_category were both absent, rv is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
