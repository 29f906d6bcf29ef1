/*
 * Wraps one adapter_card_center_red layout, a LinearLayout root holding seven child views, in a
 * ViewBinding so callers use typed fields instead of repeated findViewById calls. Either inflate
 * overload leads to bind, which resolves each child by ID in a fixed order and either builds the
 * binding through the private constructor or throws naming the first missing ID. The fields are
 * final and set once, so a binding always points at the same views as its root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.common.framework.ui.widget.DashLine;
import com.misavik.qz.R;

public final class AdapterCardCenterRedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DashLine vDash;

  private AdapterCardCenterRedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iv,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llDetail, @NonNull TextView tvCouponName,
      @NonNull TextView tvTime, @NonNull DashLine vDash) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iv = iv;
    this.ivLeft = ivLeft;
    this.llDetail = llDetail;
    this.tvCouponName = tvCouponName;
    this.tvTime = tvTime;
    this.vDash = vDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardCenterRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than
   * parent, which bind needs; parent, when given, still supplies layout params, and attaching is a
   * separate addView step, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AdapterCardCenterRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_card_center_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardCenterRedBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first ID that
    // findViewById, which searches the root and its descendants, failed to find; constraintLayout
    // is checked first and vDash last.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_dash;
      DashLine vDash = rootView.findViewById(id);
      if (vDash == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AdapterCardCenterRedBinding((LinearLayout) rootView, constraintLayout, iv,
          ivLeft, llDetail, tvCouponName, tvTime, vDash);
    }
    // getResourceName turns the int ID into a package:type/entry name, so a missing tv_time gives
    // a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
