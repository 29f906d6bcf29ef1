/*
 * Binds the dialog_cash_coupon_lottery_success layout, whose root is a ConstraintLayout, to
 * fourteen typed fields: one BLConstraintLayout, five ImageViews, four BLTextViews and four
 * TextViews. inflate builds the tree and passes it to bind. bind looks the fourteen views up by ID
 * one after another and constructs the binding only after all of them have been found. At the
 * first lookup that returns null, it stops and throws a NullPointerException naming that ID, so
 * the IDs after it are not checked.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class DialogCashCouponLotterySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the BLConstraintLayout subtype, so bind's cast requires the ctl_share view to be
   * that class and not a plain ConstraintLayout.
   */
  @NonNull
  public final BLConstraintLayout ctlShare;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivYouku;

  /**
   * tvCoupon, tvMore, tvShare and tvShare1 are BLTextViews, while the other text fields are plain
   * TextViews. The layout must use matching classes for bind's casts to succeed.
   */
  @NonNull
  public final BLTextView tvCoupon;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final BLTextView tvMore;

  @NonNull
  public final BLTextView tvShare;

  @NonNull
  public final BLTextView tvShare1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXjq;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each argument it
   * receives has already passed a null check.
   */
  private DialogCashCouponLotterySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout ctlShare, @NonNull ImageView ivCancel,
      @NonNull ImageView ivContent, @NonNull ImageView ivItem1, @NonNull ImageView ivTitle,
      @NonNull ImageView ivYouku, @NonNull BLTextView tvCoupon, @NonNull TextView tvCouponNumber,
      @NonNull TextView tvItem1, @NonNull BLTextView tvMore, @NonNull BLTextView tvShare,
      @NonNull BLTextView tvShare1, @NonNull TextView tvTitle, @NonNull TextView tvXjq) {
    this.rootView = rootView;
    this.ctlShare = ctlShare;
    this.ivCancel = ivCancel;
    this.ivContent = ivContent;
    this.ivItem1 = ivItem1;
    this.ivTitle = ivTitle;
    this.ivYouku = ivYouku;
    this.tvCoupon = tvCoupon;
    this.tvCouponNumber = tvCouponNumber;
    this.tvItem1 = tvItem1;
    this.tvMore = tvMore;
    this.tvShare = tvShare;
    this.tvShare1 = tvShare1;
    this.tvTitle = tvTitle;
    this.tvXjq = tvXjq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashCouponLotterySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false: the tree is built standalone, and
    // placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashCouponLotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only on request. Passing parent
    // still supplies LayoutParams, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_cash_coupon_lottery_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashCouponLotterySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID that failed. With
    // fourteen sequential checks, a layout missing both iv_title and tv_xjq reports only iv_title.
    missingId: {
      id = R.id.ctl_share;
      BLConstraintLayout ctlShare = (BLConstraintLayout) rootView.findViewById(id);
      if (ctlShare == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = (ImageView) rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_youku;
      ImageView ivYouku = (ImageView) rootView.findViewById(id);
      if (ivYouku == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      // A tv_coupon view that exists but is not a BLTextView throws ClassCastException here rather
      // than the missing-view exception below.
      BLTextView tvCoupon = (BLTextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_number;
      TextView tvCouponNumber = (TextView) rootView.findViewById(id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = (TextView) rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BLTextView tvMore = (BLTextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      BLTextView tvShare = (BLTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share1;
      BLTextView tvShare1 = (BLTextView) rootView.findViewById(id);
      if (tvShare1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xjq;
      TextView tvXjq = (TextView) rootView.findViewById(id);
      if (tvXjq == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two arguments of the same
      // type, such as tvTitle and tvXjq, would still compile but would bind the wrong views.
      return new DialogCashCouponLotterySuccessBinding((ConstraintLayout) rootView, ctlShare,
          ivCancel, ivContent, ivItem1, ivTitle, ivYouku, tvCoupon, tvCouponNumber, tvItem1,
          tvMore, tvShare, tvShare1, tvTitle, tvXjq);
    }
    // getResourceName yields the full name of the missing ID, for example
    // com.misavik.qz:id/tv_share1, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
