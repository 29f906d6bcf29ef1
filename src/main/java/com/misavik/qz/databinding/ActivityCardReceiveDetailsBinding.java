/*
 * Binds the activity_card_receive_details layout, whose root is a NestedScrollView. bind looks up
 * the outer children by id and, for the included coupon-details subtree, hands that view to
 * ActivityCardCouponDetailsBinding.bind, so the field holds a nested binding instead of a plain
 * view. A missing outer id stops bind with its resource name; a missing inner id throws from the
 * nested bind before the remaining outer ids are checked.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityCardReceiveDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView bltvGotop;

  @NonNull
  public final ImageView ivNone;

  /**
   * A full binding for the included layout, so callers reach its views as
   * llCardCouponDetails.tvCouponCode and similar.
   */
  @NonNull
  public final ActivityCardCouponDetailsBinding llCardCouponDetails;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same object as rootView and getRoot(); bind does not look it up by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNone;

  private ActivityCardReceiveDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView bltvGotop, @NonNull ImageView ivNone,
      @NonNull ActivityCardCouponDetailsBinding llCardCouponDetails,
      @NonNull LinearLayout llNone, @NonNull LinearLayout llType1,
      @NonNull RelativeLayout rlCompany, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.bltvGotop = bltvGotop;
    this.ivNone = ivNone;
    this.llCardCouponDetails = llCardCouponDetails;
    this.llNone = llNone;
    this.llType1 = llType1;
    this.rlCompany = rlCompany;
    this.rv = rv;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_card_receive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so whichever id comes first is the one reported if several are
   * absent.
   */
  @NonNull
  public static ActivityCardReceiveDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bltv_gotop;
      BLTextView bltvGotop = rootView.findViewById(id);
      if (bltvGotop == null) {
        break missingId;
      }

      id = R.id.iv_none;
      ImageView ivNone = rootView.findViewById(id);
      if (ivNone == null) {
        break missingId;
      }

      // Found as a plain View, because only the nested bind needs its concrete type.
      id = R.id.ll_card_coupon_details;
      View llCardCouponDetails = rootView.findViewById(id);
      if (llCardCouponDetails == null) {
        break missingId;
      }
      // Runs before ll_none and the later lookups. If this subtree lacks, for example,
      // tv_coupon_code, the nested bind throws naming that id, and outer ids after this point are
      // never checked.
      ActivityCardCouponDetailsBinding binding_llCardCouponDetails = ActivityCardCouponDetailsBinding.bind(llCardCouponDetails);

      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = rootView.findViewById(id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself; a root that is not a
      // NestedScrollView throws ClassCastException here, in the middle of the lookups.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      // rootView is passed both as the root and as scrollView, so the two fields share one object.
      return new ActivityCardReceiveDetailsBinding((NestedScrollView) rootView, bltvGotop, ivNone,
          binding_llCardCouponDetails, llNone, llType1, rlCompany, rv, scrollView, tv, tvNone);
    }
    // Reached only through a break, so id names the outer view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
