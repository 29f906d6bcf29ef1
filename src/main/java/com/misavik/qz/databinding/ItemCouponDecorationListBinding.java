/*
 * Binds the item_coupon_decoration_list layout, whose RelativeLayout root also serves as the
 * shadowl field, so getRoot and shadowl return the same object. inflate builds the views and
 * passes the root to bind. bind looks up eleven child views by id in order: a LinearLayout, an
 * ImageTextView, a ConstraintLayout and eight TextViews, stopping at the first id that returns
 * null. The binding keeps only references and sets no text or state on the views.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ItemCouponDecorationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under the id cl_detail must be a LinearLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clDetail;

  @NonNull
  public final ImageTextView itvState;

  /**
   * This is the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout shadowl;

  @NonNull
  public final ConstraintLayout topCoo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTipsTitle0;

  private ItemCouponDecorationListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clDetail, @NonNull ImageTextView itvState,
      @NonNull RelativeLayout shadowl, @NonNull ConstraintLayout topCoo,
      @NonNull TextView tvContent, @NonNull TextView tvCouponName, @NonNull TextView tvDetail,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvTipsTitle, @NonNull TextView tvTipsTitle0) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.itvState = itvState;
    this.shadowl = shadowl;
    this.topCoo = topCoo;
    this.tvContent = tvContent;
    this.tvCouponName = tvCouponName;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTipsTitle0 = tvTipsTitle0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDecorationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDecorationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root and not the parent. The optional
    // addView below then attaches that root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_decoration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDecorationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_detail;
      LinearLayout clDetail = (LinearLayout) rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.itv_state;
      ImageTextView itvState = (ImageTextView) rootView.findViewById(id);
      if (itvState == null) {
        break missingId;
      }

      // This is a cast, not a lookup, and it runs after the cl_detail and itv_state checks. So a
      // missing view under either of those ids is reported before a wrong root type would be.
      RelativeLayout shadowl = (RelativeLayout) rootView;

      id = R.id.top_coo;
      ConstraintLayout topCoo = (ConstraintLayout) rootView.findViewById(id);
      if (topCoo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = (TextView) rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = (TextView) rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // tv_tips_title and tv_tips_title0 are distinct ids, each bound to its own field. This is
      // the last lookup, so if its view alone is missing the message names tv_tips_title0.
      id = R.id.tv_tips_title0;
      TextView tvTipsTitle0 = (TextView) rootView.findViewById(id);
      if (tvTipsTitle0 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view. The root is cast to RelativeLayout
      // a second time to fill the rootView field.
      return new ItemCouponDecorationListBinding((RelativeLayout) rootView, clDetail, itvState,
          shadowl, topCoo, tvContent, tvCouponName, tvDetail, tvPrice, tvTime, tvTips, tvTipsTitle,
          tvTipsTitle0);
    }
    // id still holds the id of the lookup that returned null. Its full resource name is appended
    // to the message so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
