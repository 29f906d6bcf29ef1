/*
 * Binds the adapter_free_shipping layout, whose root is a BLConstraintLayout, and exposes its
 * twelve children as final fields. Both inflate overloads end in bind, which looks up each child
 * by id in declaration order and builds the instance only when all are present. A missing id
 * breaks out of the labeled block and becomes a NullPointerException carrying that id's resource
 * name. Each lookup result is assigned to the field's declared type, so those types must agree
 * with the layout's elements.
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
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class AdapterFreeShippingBinding implements ViewBinding {
  /**
   * Root kept as BLConstraintLayout so getRoot returns that type and callers need no cast of their
   * own.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView buyNumber;

  @NonNull
  public final TextView couponUse;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView huiNumber;

  /**
   * Declared as a TextView; if the element with id img1 is not a TextView, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView img1;

  @NonNull
  public final ImageView imgHui;

  /**
   * lab is a BLTextView while the other text fields are plain TextView; the declared type has to
   * match the layout element.
   */
  @NonNull
  public final BLTextView lab;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView tianmao;

  private AdapterFreeShippingBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView buyNumber, @NonNull TextView couponUse, @NonNull ImageView headImg,
      @NonNull TextView huiNumber, @NonNull TextView img1, @NonNull ImageView imgHui,
      @NonNull BLTextView lab, @NonNull LinearLayout ll1, @NonNull TextView name,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull ImageView tianmao) {
    this.rootView = rootView;
    this.buyNumber = buyNumber;
    this.couponUse = couponUse;
    this.headImg = headImg;
    this.huiNumber = huiNumber;
    this.img1 = img1;
    this.imgHui = imgHui;
    this.lab = lab;
    this.ll1 = ll1;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.tianmao = tianmao;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout_* attributes become LayoutParams; false for attach
    // makes inflate return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.adapter_free_shipping, parent, false);
    // Attaching by hand calls addView on parent, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFreeShippingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: for example, if headImg is absent, buyNumber and couponUse are found, the
    // block exits with id set to R.id.headImg, and huiNumber onward is never searched.
    missingId: {
      id = R.id.buyNumber;
      TextView buyNumber = rootView.findViewById(id);
      if (buyNumber == null) {
        break missingId;
      }

      id = R.id.coupon_use;
      TextView couponUse = rootView.findViewById(id);
      if (couponUse == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.huiNumber;
      TextView huiNumber = rootView.findViewById(id);
      if (huiNumber == null) {
        break missingId;
      }

      id = R.id.img1;
      TextView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgHui;
      ImageView imgHui = rootView.findViewById(id);
      if (imgHui == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tianmao;
      ImageView tianmao = rootView.findViewById(id);
      if (tianmao == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a BLConstraintLayout
      // fails here with ClassCastException.
      return new AdapterFreeShippingBinding((BLConstraintLayout) rootView, buyNumber, couponUse,
          headImg, huiNumber, img1, imgHui, lab, ll1, name, oldPrice, price, tianmao);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
