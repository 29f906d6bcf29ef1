/*
 * Holds typed references to the views of the activity_goods_share layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each required view by id,
 * stops at the first one missing and throws, and otherwise hands every view to the private
 * constructor. Because bind is the only caller of that constructor, every returned binding has all
 * of its fields set. The fields are final, so a binding keeps pointing at the same view objects
 * for its whole life.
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

import com.lihang.ShadowLayout;
import com.misavik.common.framework.ui.widget.mzBannerView.holder.MZBannerView;
import com.misavik.qz.R;

public final class ActivityGoodsShareBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the inflated root to RelativeLayout, so a
   * layout with a different root type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShareSelect;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MZBannerView mzBannerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final ShadowLayout shw;

  @NonNull
  public final TextView tvAfterPrice;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOnSale;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRedemption;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareUrl;

  /**
   * Called only from bind after every null check; parameter order must match the argument list in
   * bind, since swapping two same-typed parameters such as the TextViews still compiles.
   */
  private ActivityGoodsShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBefore, @NonNull ImageView ivNext, @NonNull ImageView ivShareSelect,
      @NonNull LinearLayout ll, @NonNull MZBannerView mzBannerView, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlCoupon, @NonNull ShadowLayout shw, @NonNull TextView tvAfterPrice,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvFreeShipping, @NonNull TextView tvGoodsName, @NonNull TextView tvOnSale,
      @NonNull TextView tvPage, @NonNull TextView tvRedemption, @NonNull TextView tvShare,
      @NonNull TextView tvShareUrl) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBefore = ivBefore;
    this.ivNext = ivNext;
    this.ivShareSelect = ivShareSelect;
    this.ll = ll;
    this.mzBannerView = mzBannerView;
    this.rl = rl;
    this.rlCoupon = rlCoupon;
    this.shw = shw;
    this.tvAfterPrice = tvAfterPrice;
    this.tvCouponAmount = tvCouponAmount;
    this.tvExpirationDate = tvExpirationDate;
    this.tvFreeShipping = tvFreeShipping;
    this.tvGoodsName = tvGoodsName;
    this.tvOnSale = tvOnSale;
    this.tvPage = tvPage;
    this.tvRedemption = tvRedemption;
    this.tvShare = tvShare;
    this.tvShareUrl = tvShareUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind; parent still
    // supplies fitting layout parameters to the root.
    View root = inflater.inflate(R.layout.activity_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShareBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing ends the lookup.
    int id;
    // A break anywhere inside skips the return and reaches the throw with id set to the id that
    // was not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_before;
      ImageView ivBefore = rootView.findViewById(id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_share_select;
      ImageView ivShareSelect = rootView.findViewById(id);
      if (ivShareSelect == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The lookup result is assigned to an MZBannerView variable, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-view path.
      id = R.id.mzBannerView;
      MZBannerView mzBannerView = rootView.findViewById(id);
      if (mzBannerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.shw;
      ShadowLayout shw = rootView.findViewById(id);
      if (shw == null) {
        break missingId;
      }

      id = R.id.tv_after_price;
      TextView tvAfterPrice = rootView.findViewById(id);
      if (tvAfterPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping;
      TextView tvFreeShipping = rootView.findViewById(id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_on_sale;
      TextView tvOnSale = rootView.findViewById(id);
      if (tvOnSale == null) {
        break missingId;
      }

      // Bound here as a plain TextView, so any TextView subclass with the id tv_page satisfies
      // this layout.
      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_redemption;
      TextView tvRedemption = rootView.findViewById(id);
      if (tvRedemption == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shareUrl;
      TextView tvShareUrl = rootView.findViewById(id);
      if (tvShareUrl == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view.
      return new ActivityGoodsShareBinding((RelativeLayout) rootView, iv, ivBefore, ivNext,
          ivShareSelect, ll, mzBannerView, rl, rlCoupon, shw, tvAfterPrice, tvCouponAmount,
          tvExpirationDate, tvFreeShipping, tvGoodsName, tvOnSale, tvPage, tvRedemption, tvShare,
          tvShareUrl);
    }
    // getResourceName gives the full id name in package:type/entry form, so a missing tv_shareUrl
    // yields a message ending in id/tv_shareUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
