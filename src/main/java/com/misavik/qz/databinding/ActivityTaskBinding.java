/*
 * Binds the activity_task layout, rooted in a FrameLayout, to twenty typed view fields, among them
 * three RecyclerViews, a HorizontalRefreshLayout and a SmartRefreshLayout. Callers either inflate
 * the layout with one of the inflate methods or pass an inflated tree to bind, and both paths
 * reach bind. bind fetches the twenty views in a fixed order and hands them all to the private
 * constructor. If any lookup returns null, no binding is built and a NullPointerException names
 * that view's id, so a layout edit that drops or renames an id fails at bind time.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.refresh.HorizontalRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Field order follows bind's lookup order and the constructor's parameter order, so adding a view
 * means adding a field, a parameter, an assignment and a lookup in matching positions.
 */
public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final HorizontalRefreshLayout horizontalRefreshLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llMoreTask;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlFree;

  /**
   * rlImg1 and rlImg2 hold ImageViews, and rlTv1 and rlTv2 hold TextViews, even though they share
   * a prefix with the RelativeLayout fields rlBuy and rlFree.
   */
  @NonNull
  public final ImageView rlImg1;

  @NonNull
  public final ImageView rlImg2;

  @NonNull
  public final TextView rlTv1;

  @NonNull
  public final TextView rlTv2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView taoRecyclerView;

  @NonNull
  public final TextView taskNumber;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments are positional and many share a type (six ImageViews, six TextViews, three
   * RecyclerViews), so swapping two in a call still compiles; bind's call must keep this exact
   * order.
   */
  private ActivityTaskBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView horizontalRecyclerView,
      @NonNull HorizontalRefreshLayout horizontalRefreshLayout, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgHead,
      @NonNull LinearLayout llMoreTask, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlFree, @NonNull ImageView rlImg1, @NonNull ImageView rlImg2,
      @NonNull TextView rlTv1, @NonNull TextView rlTv2,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView taoRecyclerView,
      @NonNull TextView taskNumber, @NonNull RecyclerView taskRecycler, @NonNull TextView tv1,
      @NonNull TextView tvCoupon, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.horizontalRefreshLayout = horizontalRefreshLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgHead = imgHead;
    this.llMoreTask = llMoreTask;
    this.rlBuy = rlBuy;
    this.rlFree = rlFree;
    this.rlImg1 = rlImg1;
    this.rlImg2 = rlImg2;
    this.rlTv1 = rlTv1;
    this.rlTv2 = rlTv2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.taoRecyclerView = taoRecyclerView;
    this.taskNumber = taskNumber;
    this.taskRecycler = taskRecycler;
    this.tv1 = tv1;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the FrameLayout handed to bind, stored unchanged in rootView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only informs the root's layout params during inflation; the root joins
   * it through addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout, but that cast happens only after all twenty lookups
   * succeed, so a wrong root type surfaces as a ClassCastException even when every child is
   * present.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so with both img2 and tv_coupon
      // missing only img2 is reported, and after that is fixed the next run reports tv_coupon.
      id = R.id.horizontalRecyclerView;
      RecyclerView horizontalRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontalRefreshLayout;
      // The view under this id must be a HorizontalRefreshLayout or a subclass; otherwise the cast
      // throws a ClassCastException rather than the missing-view NullPointerException.
      HorizontalRefreshLayout horizontalRefreshLayout = (HorizontalRefreshLayout) rootView.findViewById(id);
      if (horizontalRefreshLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_MoreTask;
      LinearLayout llMoreTask = (LinearLayout) rootView.findViewById(id);
      if (llMoreTask == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = (RelativeLayout) rootView.findViewById(id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rl_free;
      RelativeLayout rlFree = (RelativeLayout) rootView.findViewById(id);
      if (rlFree == null) {
        break missingId;
      }

      id = R.id.rl_img1;
      ImageView rlImg1 = (ImageView) rootView.findViewById(id);
      if (rlImg1 == null) {
        break missingId;
      }

      id = R.id.rl_img2;
      ImageView rlImg2 = (ImageView) rootView.findViewById(id);
      if (rlImg2 == null) {
        break missingId;
      }

      id = R.id.rl_tv1;
      TextView rlTv1 = (TextView) rootView.findViewById(id);
      if (rlTv1 == null) {
        break missingId;
      }

      id = R.id.rl_tv2;
      TextView rlTv2 = (TextView) rootView.findViewById(id);
      if (rlTv2 == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tao_RecyclerView;
      RecyclerView taoRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (taoRecyclerView == null) {
        break missingId;
      }

      id = R.id.task_number;
      TextView taskNumber = (TextView) rootView.findViewById(id);
      if (taskNumber == null) {
        break missingId;
      }

      id = R.id.task_recycler;
      RecyclerView taskRecycler = (RecyclerView) rootView.findViewById(id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Twenty-one arguments are passed: the cast root first, then the views in the constructor's
      // parameter order.
      return new ActivityTaskBinding((FrameLayout) rootView, horizontalRecyclerView,
          horizontalRefreshLayout, img1, img2, img3, imgHead, llMoreTask, rlBuy, rlFree, rlImg1,
          rlImg2, rlTv1, rlTv2, smartRefreshLayout, taoRecyclerView, taskNumber, taskRecycler, tv1,
          tvCoupon, tvPrice);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_price yields "Missing
    // required view with ID: com.misavik.qz:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
