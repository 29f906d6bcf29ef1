/*
 * Binds the adapter_task_good_product layout, a ShadowLayout root with image, text, LinearLayout
 * and BLTextView children, to public final fields. Both inflate overloads end in bind, which can
 * also take a root inflated elsewhere. bind resolves ten children by id in declaration order. The
 * root itself fills myIntegral, so that field and getRoot return the same view. A failed lookup
 * ends in a NullPointerException naming the id.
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

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class AdapterTaskGoodProductBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView couponUse;

  @NonNull
  public final ImageView img;

  /**
   * A TextView under this name; the lookup in bind requires the layout view to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView img1;

  @NonNull
  public final BLTextView lab;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ShadowLayout myIntegral;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView tianmao;

  @NonNull
  public final TextView title;

  @NonNull
  public final BLTextView tvCoupon;

  private AdapterTaskGoodProductBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView couponUse, @NonNull ImageView img, @NonNull TextView img1,
      @NonNull BLTextView lab, @NonNull LinearLayout ll1, @NonNull ShadowLayout myIntegral,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull ImageView tianmao,
      @NonNull TextView title, @NonNull BLTextView tvCoupon) {
    this.rootView = rootView;
    this.couponUse = couponUse;
    this.img = img;
    this.img1 = img1;
    this.lab = lab;
    this.ll1 = ll1;
    this.myIntegral = myIntegral;
    this.oldPrice = oldPrice;
    this.price = price;
    this.tianmao = tianmao;
    this.title = title;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskGoodProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskGoodProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater, so adding happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_task_good_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskGoodProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks on null. When the block exits early, id
    // names the first missing view in this order.
    missingId: {
      id = R.id.coupon_use;
      TextView couponUse = rootView.findViewById(id);
      if (couponUse == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      TextView img1 = rootView.findViewById(id);
      if (img1 == null) {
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

      // The root is reused as myIntegral instead of being looked up. The cast runs before
      // old_price is searched, so a non-ShadowLayout root fails with ClassCastException even if a
      // later id is also missing.
      ShadowLayout myIntegral = (ShadowLayout) rootView;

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

      id = R.id.tianmao;
      ImageView tianmao = rootView.findViewById(id);
      if (tianmao == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      BLTextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      return new AdapterTaskGoodProductBinding((ShadowLayout) rootView, couponUse, img, img1, lab,
          ll1, myIntegral, oldPrice, price, tianmao, title, tvCoupon);
    }
    // Reached only through a break. getResourceName renders the id as package:type/entry; for
    // example, the message ends in id/tianmao when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
