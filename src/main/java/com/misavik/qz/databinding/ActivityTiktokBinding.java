/*
 * Binds the activity_tiktok layout, rooted in a RelativeLayout, to an ImageView, a
 * SmartRefreshLayout and a RecyclerView. Both inflate overloads route to bind. bind finds the
 * three views by id and throws a NullPointerException naming the first absent one. Otherwise it
 * builds the binding with the root cast to RelativeLayout.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields mirror the three lookups in bind, and the root stays private, read through getRoot.
 */
public final class ActivityTiktokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTiktok;

  private ActivityTiktokBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTiktok) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvTiktok = rvTiktok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root comes back unattached even when parent is given, and the
   * parent then only shapes its layout params.
   */
  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The view under refresh_layout must be a SmartRefreshLayout or a subclass; a different
      // class throws a ClassCastException at this cast.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tiktok;
      RecyclerView rvTiktok = (RecyclerView) rootView.findViewById(id);
      if (rvTiktok == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityTiktokBinding((RelativeLayout) rootView, ivBack, refreshLayout, rvTiktok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
