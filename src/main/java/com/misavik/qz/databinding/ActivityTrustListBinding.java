/*
 * Binds the views of the activity_trust_list layout to typed public fields, so callers reach them
 * without doing lookups of their own. Each inflate overload builds the view tree and hands its
 * root to bind. bind resolves six required child views by id in a fixed order and creates the
 * holder only when all six are found. Because the constructor is private, every instance comes
 * from bind, and its fields refer to the views of the one tree that was passed in.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTrustListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivTrustBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleBar titleBar;

  private ActivityTrustListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShare,
      @NonNull ImageView ivTrustBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull Space space, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.ivTrustBg = ivTrustBg;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.space = space;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind. It is the top of the inflated tree, not
    // one of the children looked up by id.
    return rootView;
  }

  @NonNull
  public static ActivityTrustListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without adding the view; attaching happens only in the step below. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_trust_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrustListBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if rv is absent, the three earlier lookups succeed and id equals
    // R.id.rv when the block exits; space and title_bar are never searched.
    missingId: {
      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_trust_bg;
      ImageView ivTrustBg = rootView.findViewById(id);
      if (ivTrustBg == null) {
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

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Finding all six children is not enough: this cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new ActivityTrustListBinding((LinearLayout) rootView, imgShare, ivTrustBg,
          refreshLayout, rv, space, titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
