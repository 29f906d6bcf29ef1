/*
 * Binds the adapter_big_name_benefits layout, whose root is a BLConstraintLayout, to twelve typed
 * child fields: five TextViews, two BLTextViews, four ImageViews and one LinearLayout. Either
 * inflate overload ends in bind. bind looks up all twelve ids in order and constructs the binding
 * only when none is null. A missing view aborts with a NullPointerException carrying its resource
 * name, so callers never see a partially filled instance.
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

public final class AdapterBigNameBenefitsBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so the cast in bind needs the inflated root to be that class or a
   * subclass.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView couponUse;

  @NonNull
  public final ImageView fire;

  @NonNull
  public final ImageView img;

  /**
   * Declared and looked up as a TextView, unlike the ImageView fields around it; the layout must
   * declare img1 as a TextView or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView img1;

  @NonNull
  public final ImageView labImg;

  @NonNull
  public final BLTextView labTvLeft;

  @NonNull
  public final BLTextView labTvRight;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView tianmao;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after all twelve references have passed their null checks.
   */
  private AdapterBigNameBenefitsBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView couponUse, @NonNull ImageView fire, @NonNull ImageView img,
      @NonNull TextView img1, @NonNull ImageView labImg, @NonNull BLTextView labTvLeft,
      @NonNull BLTextView labTvRight, @NonNull LinearLayout ll1, @NonNull TextView number,
      @NonNull TextView price, @NonNull ImageView tianmao, @NonNull TextView title) {
    this.rootView = rootView;
    this.couponUse = couponUse;
    this.fire = fire;
    this.img = img;
    this.img1 = img1;
    this.labImg = labImg;
    this.labTvLeft = labTvLeft;
    this.labTvRight = labTvRight;
    this.ll1 = ll1;
    this.number = number;
    this.price = price;
    this.tianmao = tianmao;
    this.title = title;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBigNameBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBigNameBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent; adding it is
    // handled just below.
    View root = inflater.inflate(R.layout.adapter_big_name_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run from coupon_use to title in declaration order. For example, if everything
   * up to lab_tv_left exists but lab_tv_right is absent, the break leaves id at R.id.lab_tv_right,
   * and ll1 through title are never searched. Each typed assignment also requires the found view
   * to match its declared class.
   */
  @NonNull
  public static AdapterBigNameBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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
      TextView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lab_img;
      ImageView labImg = rootView.findViewById(id);
      if (labImg == null) {
        break missingId;
      }

      id = R.id.lab_tv_left;
      BLTextView labTvLeft = rootView.findViewById(id);
      if (labTvLeft == null) {
        break missingId;
      }

      id = R.id.lab_tv_right;
      BLTextView labTvRight = rootView.findViewById(id);
      if (labTvRight == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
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

      return new AdapterBigNameBenefitsBinding((BLConstraintLayout) rootView, couponUse, fire, img,
          img1, labImg, labTvLeft, labTvRight, ll1, number, price, tianmao, title);
    }
    // Only a break lands here, so id names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
