/*
 * Binds the adapter_card_center layout: a root LinearLayout and ten children, including a nested
 * ConstraintLayout, two BLTextViews and a DashLine from the common framework package. inflate and
 * bind work as in the other bindings. The layout is inflated without attaching, added to parent
 * only when asked, then checked id by id. A binding is built only if all ten ids resolve;
 * otherwise the first unresolved id is reported in a NullPointerException.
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

import com.noober.background.view.BLTextView;
import com.misavik.common.framework.ui.widget.DashLine;
import com.misavik.qz.R;

public final class AdapterCardCenterBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, not the ConstraintLayout field below; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child ConstraintLayout distinct from the root, found by the constraintLayout id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final BLTextView lab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final BLTextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as DashLine, so the layout must declare v_dash as that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final DashLine vDash;

  private AdapterCardCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iv, @NonNull BLTextView lab,
      @NonNull LinearLayout llTop, @NonNull TextView tvContent, @NonNull TextView tvCouponName,
      @NonNull BLTextView tvDetail, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull DashLine vDash) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iv = iv;
    this.lab = lab;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvCouponName = tvCouponName;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.vDash = vDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view rather than parent because attachToRoot is false, so bind searches
    // the card layout itself.
    View root = inflater.inflate(R.layout.adapter_card_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in the order constraintLayout, iv, lab, ll_top, tv_content, tv_coupon_name,
   * tv_detail, tv_price, tv_time, v_dash. A root missing only v_dash passes nine checks and then
   * throws naming v_dash. The root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static AdapterCardCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.lab;
      BLTextView lab = rootView.findViewById(id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      BLTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      return new AdapterCardCenterBinding((LinearLayout) rootView, constraintLayout, iv, lab,
          llTop, tvContent, tvCouponName, tvDetail, tvPrice, tvTime, vDash);
    }
    // Only reachable through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
