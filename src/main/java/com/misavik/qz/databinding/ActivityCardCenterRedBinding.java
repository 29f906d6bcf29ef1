/*
 * Binds the activity_card_center_red layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up sixteen child views by id and passes them, with the
 * root, to the private constructor. Lookup order matters only when something is missing: bind
 * stops at the first id it cannot find and throws with that id's resource name. Once an instance
 * exists, every field holds a non-null view from the same tree.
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

/**
 * Holds no state beyond the view references and does no lookups after construction, so the fields
 * always reflect the tree that was passed to bind.
 */
public final class ActivityCardCenterRedBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it.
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
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final LinearLayout llYouku;

  @NonNull
  public final LinearLayout llYunnan;

  @NonNull
  public final TextView tvCopyCouponCode;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRules1;

  @NonNull
  public final TextView tvRules41;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYunnan;

  /**
   * findViewById returns a generic type, and the assignment to DashLine adds a cast, so a view
   * with this id but a different class throws ClassCastException during bind.
   */
  @NonNull
  public final DashLine vDash;

  private ActivityCardCenterRedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iv,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llRed,
      @NonNull LinearLayout llYouku, @NonNull LinearLayout llYunnan,
      @NonNull TextView tvCopyCouponCode, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponName, @NonNull TextView tvRed, @NonNull TextView tvRules1,
      @NonNull TextView tvRules41, @NonNull TextView tvTime, @NonNull TextView tvYunnan,
      @NonNull DashLine vDash) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iv = iv;
    this.ivLeft = ivLeft;
    this.llCoupon = llCoupon;
    this.llRed = llRed;
    this.llYouku = llYouku;
    this.llYunnan = llYunnan;
    this.tvCopyCouponCode = tvCopyCouponCode;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponName = tvCouponName;
    this.tvRed = tvRed;
    this.tvRules1 = tvRules1;
    this.tvRules41 = tvRules41;
    this.tvTime = tvTime;
    this.tvYunnan = tvYunnan;
    this.vDash = vDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams for
   * a container; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityCardCenterRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityCardCenterRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match the parent's type, but
    // attachToRoot is always false so that the returned view is the layout's own root rather than
    // parent; attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_card_center_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws when root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, including one inflated elsewhere;
   * findViewById also matches the root itself.
   */
  @NonNull
  public static ActivityCardCenterRedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found; only a full pass reaches the return inside it.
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

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = rootView.findViewById(id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.ll_youku;
      LinearLayout llYouku = rootView.findViewById(id);
      if (llYouku == null) {
        break missingId;
      }

      id = R.id.ll_yunnan;
      LinearLayout llYunnan = rootView.findViewById(id);
      if (llYunnan == null) {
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

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yunnan;
      TextView tvYunnan = rootView.findViewById(id);
      if (tvYunnan == null) {
        break missingId;
      }

      id = R.id.v_dash;
      DashLine vDash = rootView.findViewById(id);
      if (vDash == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a root of the wrong type shows
      // up as ClassCastException, not as a missing-view error.
      return new ActivityCardCenterRedBinding((LinearLayout) rootView, constraintLayout, iv,
          ivLeft, llCoupon, llRed, llYouku, llYunnan, tvCopyCouponCode, tvCouponCode, tvCouponName,
          tvRed, tvRules1, tvRules41, tvTime, tvYunnan, vDash);
    }
    // Example: if R.id.iv is absent, id still equals R.id.iv here and the message ends in id/iv.
    // Later ids such as iv_left are never checked, so only the first missing view in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
