/*
 * Gives typed, final handles to the six views of the decoration-case layout, whose root is a
 * LinearLayout. The inflate methods create the tree and delegate to bind. bind resolves the back
 * image, a SmartRefreshLayout, three RecyclerViews and a Toolbar before the private constructor
 * fixes them in place.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDecorationCaseBinding implements ViewBinding {
  /**
   * getRoot returns this root. It is set only from the cast in bind.
   */
  private final LinearLayout rootView;

  public final ImageView imgBack;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final RecyclerView rvArea;

  public final RecyclerView rvStyle;

  public final Toolbar toolbar;

  private ActivityDecorationCaseBinding(LinearLayout rootView, ImageView imgBack,
      SmartRefreshLayout refreshLayout, RecyclerView rv, RecyclerView rvArea, RecyclerView rvStyle,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvArea = rvArea;
    this.rvStyle = rvStyle;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDecorationCaseBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityDecorationCaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. Attachment is a separate step below that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_decoration_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDecorationCaseBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order, from img_back to toolbar. A missing view that comes earlier
      // keeps later ones from being checked.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment casts to SmartRefreshLayout. A view with this id but another class throws
      // ClassCastException here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = rootView.findViewById(id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is the androidx appcompat Toolbar. A framework Toolbar with this id would fail
      // the cast on assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root of the given tree has
      // another type.
      return new ActivityDecorationCaseBinding((LinearLayout) rootView, imgBack, refreshLayout, rv,
          rvArea, rvStyle, toolbar);
    }
    // If rv_area exists but rv_style does not, id was last set to R.id.rv_style, so that is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
