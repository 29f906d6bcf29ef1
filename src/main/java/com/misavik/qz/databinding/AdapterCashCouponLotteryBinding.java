/*
 * Binds the adapter_cash_coupon_lottery layout, whose LinearLayout root holds an image, two plain
 * TextViews, two BLTextViews and a DashLine, to public final fields. inflate creates the view tree
 * and hands its root to bind; bind looks up the six children by ID and either constructs the
 * binding or throws for the first one it cannot find. Callers reach the views through the fields
 * and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.common.framework.ui.widget.DashLine;
import com.misavik.qz.R;

public final class AdapterCashCouponLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivView1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * tvStatus and tvStatusOk are separate views with their own IDs, so both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final BLTextView tvStatusOk;

  @NonNull
  public final DashLine vDash;

  private AdapterCashCouponLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivView1, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull BLTextView tvStatus, @NonNull BLTextView tvStatusOk, @NonNull DashLine vDash) {
    this.rootView = rootView;
    this.ivView1 = ivView1;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvStatusOk = tvStatusOk;
    this.vDash = vDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCashCouponLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call so the returned View is the layout root;
   * attachment, when asked for, happens afterwards via parent.addView, which throws if parent is
   * null.
   */
  @NonNull
  public static AdapterCashCouponLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_cash_coupon_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCashCouponLotteryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookup order is iv_view1, tv_name, tv_num, tv_status, tv_status_ok, v_dash; that order fixes
    // which ID the exception reports when several are absent.
    missingId: {
      id = R.id.iv_view1;
      ImageView ivView1 = rootView.findViewById(id);
      if (ivView1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_ok;
      BLTextView tvStatusOk = rootView.findViewById(id);
      if (tvStatusOk == null) {
        break missingId;
      }

      id = R.id.v_dash;
      DashLine vDash = rootView.findViewById(id);
      if (vDash == null) {
        break missingId;
      }

      return new AdapterCashCouponLotteryBinding((LinearLayout) rootView, ivView1, tvName, tvNum,
          tvStatus, tvStatusOk, vDash);
    }
    // id still holds the value that failed, because each step assigns id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
