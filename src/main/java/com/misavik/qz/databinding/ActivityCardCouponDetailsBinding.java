/*
 * Binds the activity_card_coupon_details layout to typed view references in the same way. inflate
 * creates the tree, and bind looks up twelve children by id, then builds an instance whose fields
 * are all non-null. The first id that cannot be found ends the lookups, and its resource name goes
 * into a NullPointerException. ActivityCardReceiveDetailsBinding.bind also calls this bind on a
 * nested subtree, so the rules here apply inside that layout as well.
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
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

/**
 * The constructor is private, so instances come only from bind and always carry a complete set of
 * views.
 */
public final class ActivityCardCouponDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYouku;

  @NonNull
  public final ImageView ivYoukuBeOverdue;

  @NonNull
  public final ImageView ivYoukuReturnNotSupported;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlYoukuBg;

  @NonNull
  public final TextView tvCopyCouponCode;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvRules1;

  @NonNull
  public final TextView tvRules41;

  @NonNull
  public final TextView tvYouku;

  @NonNull
  public final TextView tvYoukuType;

  /**
   * Typed only as View, so this lookup never casts; any view class with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references without copying or checking them, because bind has already rejected
   * nulls.
   */
  private ActivityCardCouponDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYouku, @NonNull ImageView ivYoukuBeOverdue,
      @NonNull ImageView ivYoukuReturnNotSupported, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlYoukuBg, @NonNull TextView tvCopyCouponCode,
      @NonNull TextView tvCouponCode, @NonNull TextView tvRules1, @NonNull TextView tvRules41,
      @NonNull TextView tvYouku, @NonNull TextView tvYoukuType, @NonNull View view) {
    this.rootView = rootView;
    this.ivYouku = ivYouku;
    this.ivYoukuBeOverdue = ivYoukuBeOverdue;
    this.ivYoukuReturnNotSupported = ivYoukuReturnNotSupported;
    this.ll = ll;
    this.rlYoukuBg = rlYoukuBg;
    this.tvCopyCouponCode = tvCopyCouponCode;
    this.tvCouponCode = tvCouponCode;
    this.tvRules1 = tvRules1;
    this.tvRules41 = tvRules41;
    this.tvYouku = tvYouku;
    this.tvYoukuType = tvYoukuType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container.
   */
  @NonNull
  public static ActivityCardCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a null parent throws at parent.addView.
   */
  @NonNull
  public static ActivityCardCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root, which bind then casts to
    // LinearLayout; attaching is done afterward with addView.
    View root = inflater.inflate(R.layout.activity_card_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from ActivityCardReceiveDetailsBinding, rootView is the included view found by id,
   * so it must itself be a LinearLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityCardCouponDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out with id naming the absent view; code after the block runs only on
    // failure.
    missingId: {
      id = R.id.iv_youku;
      ImageView ivYouku = rootView.findViewById(id);
      if (ivYouku == null) {
        break missingId;
      }

      id = R.id.iv_youku_be_overdue;
      ImageView ivYoukuBeOverdue = rootView.findViewById(id);
      if (ivYoukuBeOverdue == null) {
        break missingId;
      }

      id = R.id.iv_youku_return_not_supported;
      ImageView ivYoukuReturnNotSupported = rootView.findViewById(id);
      if (ivYoukuReturnNotSupported == null) {
        break missingId;
      }

      // Searches rootView and its descendants, and rootView is included, so the root would match
      // this id if it carried it.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_youku_bg;
      RelativeLayout rlYoukuBg = rootView.findViewById(id);
      if (rlYoukuBg == null) {
        break missingId;
      }

      id = R.id.tv_copy_coupon_code;
      TextView tvCopyCouponCode = rootView.findViewById(id);
      if (tvCopyCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_rules1;
      TextView tvRules1 = rootView.findViewById(id);
      if (tvRules1 == null) {
        break missingId;
      }

      id = R.id.tv_rules_4_1;
      TextView tvRules41 = rootView.findViewById(id);
      if (tvRules41 == null) {
        break missingId;
      }

      id = R.id.tv_youku;
      TextView tvYouku = rootView.findViewById(id);
      if (tvYouku == null) {
        break missingId;
      }

      id = R.id.tv_youku_type;
      TextView tvYoukuType = rootView.findViewById(id);
      if (tvYoukuType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new ActivityCardCouponDetailsBinding((LinearLayout) rootView, ivYouku,
          ivYoukuBeOverdue, ivYoukuReturnNotSupported, ll, rlYoukuBg, tvCopyCouponCode, tvCouponCode,
          tvRules1, tvRules41, tvYouku, tvYoukuType, view);
    }
    // Example: if only tv_youku_type is absent, the eleven earlier lookups pass and the message
    // names tv_youku_type; view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
