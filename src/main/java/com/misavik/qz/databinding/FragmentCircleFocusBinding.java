/*
 * Binds the fragment_circle_focus layout, whose root is a SmartRefreshLayout, to typed fields for
 * that root and its rv_data RecyclerView. Callers either build the view tree through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCircleFocusBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  private FragmentCircleFocusBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleFocusBinding bind(@NonNull View rootView) {
    // The root itself serves as refreshLayout, so this cast throws ClassCastException if the
    // layout root is not a SmartRefreshLayout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id_rv_data = R.id.rv_data;
    RecyclerView rvData = rootView.findViewById(id_rv_data);
    if (rvData == null) {
      String missingId = rootView.getResources().getResourceName(id_rv_data);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and refreshLayout end up holding the same object.
    return new FragmentCircleFocusBinding((SmartRefreshLayout) rootView, refreshLayout, rvData);
  }
}
