/*
 * Binds the adapter_tao_list layout, a BLConstraintLayout root holding seventeen children found by
 * id: image and text views, two BLLinearLayout containers, plain LinearLayouts and several
 * BLTextView labels. Callers either inflate through this class or pass an existing root to bind.
 * Both paths reach the same sequence of findViewById calls. The resulting instance exposes each
 * child as a public final field, so an adapter can fill the children without further lookups.
 * Nothing is cached between instances; each bind call searches the tree again.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class AdapterTaoListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot with its BLConstraintLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout buy;

  @NonNull
  public final BLLinearLayout buyGy;

  @NonNull
  public final BLTextView buySs;

  @NonNull
  public final TextView couponUse;

  @NonNull
  public final ImageView fire;

  @NonNull
  public final ImageView img;

  /**
   * Typed as TextView, so the code that fills this field sets text on it, not an image.
   */
  @NonNull
  public final TextView img1;

  @NonNull
  public final BLTextView imgQuan;

  @NonNull
  public final BLTextView lab;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final BLTextView returnCoupon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvShare;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterTaoListBinding(@NonNull BLConstraintLayout rootView, @NonNull BLLinearLayout buy,
      @NonNull BLLinearLayout buyGy, @NonNull BLTextView buySs, @NonNull TextView couponUse,
      @NonNull ImageView fire, @NonNull ImageView img, @NonNull TextView img1,
      @NonNull BLTextView imgQuan, @NonNull BLTextView lab, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView number, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull BLTextView returnCoupon, @NonNull TextView title,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.buy = buy;
    this.buyGy = buyGy;
    this.buySs = buySs;
    this.couponUse = couponUse;
    this.fire = fire;
    this.img = img;
    this.img1 = img1;
    this.imgQuan = imgQuan;
    this.lab = lab;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.number = number;
    this.oldPrice = oldPrice;
    this.price = price;
    this.returnCoupon = returnCoupon;
    this.title = title;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by addView only when
    // requested. In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_tao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaoListBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups, each setting id first; a null result breaks to the error path with that
    // id. Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.buy;
      BLLinearLayout buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buy_gy;
      BLLinearLayout buyGy = rootView.findViewById(id);
      if (buyGy == null) {
        break missingId;
      }

      id = R.id.buy_ss;
      BLTextView buySs = rootView.findViewById(id);
      if (buySs == null) {
        break missingId;
      }

      id = R.id.coupon_use;
      TextView couponUse = rootView.findViewById(id);
      if (couponUse == null) {
        break missingId;
      }

      id = R.id.fire;
      ImageView fire = rootView.findViewById(id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      // img1 is looked up as a TextView; the layout entry must be a TextView or a subclass, or the
      // assignment fails with ClassCastException.
      TextView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_quan;
      BLTextView imgQuan = rootView.findViewById(id);
      if (imgQuan == null) {
        break missingId;
      }

      id = R.id.lab;
      BLTextView lab = rootView.findViewById(id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.return_coupon;
      BLTextView returnCoupon = rootView.findViewById(id);
      if (returnCoupon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast last, after all children were found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-id error.
      return new AdapterTaoListBinding((BLConstraintLayout) rootView, buy, buyGy, buySs, couponUse,
          fire, img, img1, imgQuan, lab, ll1, ll2, number, oldPrice, price, returnCoupon, title,
          tvShare);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // tv_share gives a message ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
