/*
 * Binds the adapter_tao_recommend layout, whose root is a BLConstraintLayout, to ten named child
 * views. inflate builds the tree and defers to bind. bind walks the ids in declaration order,
 * collects each child and passes them all to the private constructor, so an instance exists only
 * when every child was found. Callers then use the public fields and getRoot directly.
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

public final class AdapterTaoRecommendBinding implements ViewBinding {
  /**
   * Private and typed as BLConstraintLayout, so getRoot returns it without any cast at call sites.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView couponFan;

  @NonNull
  public final TextView couponUse;

  @NonNull
  public final ImageView img;

  /**
   * Declared as a TextView, so the code that fills it sets text on it, not a drawable.
   */
  @NonNull
  public final TextView img1;

  @NonNull
  public final BLTextView lab;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  private AdapterTaoRecommendBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView couponFan, @NonNull TextView couponUse, @NonNull ImageView img,
      @NonNull TextView img1, @NonNull BLTextView lab, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llCoupon, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.couponFan = couponFan;
    this.couponUse = couponUse;
    this.img = img;
    this.img1 = img1;
    this.lab = lab;
    this.ll1 = ll1;
    this.llCoupon = llCoupon;
    this.name = name;
    this.number = number;
    this.price = price;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but false keeps layout params correct without attaching
    // twice. addView follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tao_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaoRecommendBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the remaining lookups and id holds the id that
    // failed. For example, if ll_coupon is missing while the earlier views exist, the error
    // reports ll_coupon.
    missingId: {
      id = R.id.coupon_fan;
      BLTextView couponFan = rootView.findViewById(id);
      if (couponFan == null) {
        break missingId;
      }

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

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The cast to BLConstraintLayout assumes the layout root type; a mismatch throws
      // ClassCastException after all lookups succeed.
      return new AdapterTaoRecommendBinding((BLConstraintLayout) rootView, couponFan, couponUse, img,
          img1, lab, ll1, llCoupon, name, number, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
