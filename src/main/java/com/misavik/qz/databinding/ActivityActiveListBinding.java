/*
 * Binds the active-list layout. inflate builds the tree from R.layout.activity_active_list, then
 * bind finds the share and background images, the SmartRefreshLayout, the RecyclerView, a Space
 * and the TitleBar by id. bind returns a binding only when all six are present; otherwise it
 * throws, naming the first missing id in the order checked.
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

public final class ActivityActiveListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a LinearLayout because bind casts the root it is given to that
   * type.
   */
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

  private ActivityActiveListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShare,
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
    return rootView;
  }

  @NonNull
  public static ActivityActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which is the usual way
    // to get a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Attaching is done separately by
    // addView so that root stays the layout's own root. A true attachToParent with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_active_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      // Runs only when every lookup found a view. A rootView that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityActiveListBinding((LinearLayout) rootView, imgShare, ivTrustBg,
          refreshLayout, rv, space, titleBar);
    }
    // Turns the numeric id into a readable resource name, such as one ending in id/rv when the
    // RecyclerView is missing, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
