/*
 * Gives typed, non-null references to the views of the activity_cash_coupon_lottery layout, whose
 * root is a ConstraintLayout. The inflate overloads build the tree from
 * R.layout.activity_cash_coupon_lottery and hand its root to bind. bind checks each required id in
 * a fixed order and calls the private constructor only when all are found. A missing id ends
 * binding with a NullPointerException that names it, so callers never receive a binding with null
 * fields. The fields are final, tying the instance to the one view tree it was bound to.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.AutoPollRecyclerView;
import com.misavik.qz.widget.CashCouponRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One public final field per required id, plus the private root; callers obtain instances only
 * through inflate or bind.
 */
public final class ActivityCashCouponLotteryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoPollRecyclerView autoRecycler;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final FrameLayout llDecoration;

  @NonNull
  public final LinearLayout llMoreTask;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView myCouponNumber;

  @NonNull
  public final CashCouponRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShare;

  /**
   * Looked up as a plain View, so any widget carrying the id view satisfies the check, and callers
   * get only View methods without casting.
   */
  @NonNull
  public final View view;

  /**
   * Private so instances exist only after bind has found every view; the argument order must match
   * the call in bind.
   */
  private ActivityCashCouponLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPollRecyclerView autoRecycler, @NonNull ImageView ivItem1,
      @NonNull FrameLayout llDecoration, @NonNull LinearLayout llMoreTask,
      @NonNull LinearLayout llNumber, @NonNull TextView myCouponNumber,
      @NonNull CashCouponRecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView taskRecycler, @NonNull TextView tvGift, @NonNull TextView tvItem0,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvLogin,
      @NonNull TextView tvNumber, @NonNull TextView tvShare, @NonNull View view) {
    this.rootView = rootView;
    this.autoRecycler = autoRecycler;
    this.ivItem1 = ivItem1;
    this.llDecoration = llDecoration;
    this.llMoreTask = llMoreTask;
    this.llNumber = llNumber;
    this.myCouponNumber = myCouponNumber;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.taskRecycler = taskRecycler;
    this.tvGift = tvGift;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvLogin = tvLogin;
    this.tvNumber = tvNumber;
    this.tvShare = tvShare;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the caller to place the
   * returned root.
   */
  @NonNull
  public static ActivityCashCouponLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCouponLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent; a non-null parent
    // still lends its layout parameters.
    View root = inflater.inflate(R.layout.activity_cash_coupon_lottery, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashCouponLotteryBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still set to the id it tried,
    // skipping the return and falling into the error path.
    missingId: {
      id = R.id.auto_recycler;
      AutoPollRecyclerView autoRecycler = rootView.findViewById(id);
      if (autoRecycler == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.ll_decoration;
      FrameLayout llDecoration = rootView.findViewById(id);
      if (llDecoration == null) {
        break missingId;
      }

      id = R.id.ll_more_task;
      LinearLayout llMoreTask = rootView.findViewById(id);
      if (llMoreTask == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.my_coupon_number;
      TextView myCouponNumber = rootView.findViewById(id);
      if (myCouponNumber == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type at this assignment, so a layout
      // declaring a different class under recycler fails here with ClassCastException rather than
      // returning null.
      id = R.id.recycler;
      CashCouponRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.task_recycler;
      RecyclerView taskRecycler = rootView.findViewById(id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityCashCouponLotteryBinding((ConstraintLayout) rootView, autoRecycler,
          ivItem1, llDecoration, llMoreTask, llNumber, myCouponNumber, recycler, smartRefreshLayout,
          taskRecycler, tvGift, tvItem0, tvItem1, tvItem2, tvLogin, tvNumber, tvShare, view);
    }
    // Only reached via break. The numeric id becomes a readable package:type/entry name, e.g. one
    // ending in id/tv_share when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
