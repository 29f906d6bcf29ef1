/*
 * Gives typed access to the adapter_cheap_spike_list layout: a BLConstraintLayout root and eleven
 * children with the same IDs and types as AdapterCheapSpikeGridBinding, but inflated from a
 * separate layout resource. Control flows from either inflate overload into bind, which fetches
 * the children one ID at a time and hands them to the private constructor. If any child is absent,
 * bind throws instead of returning, so a caller never holds a binding with a null field.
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
import com.misavik.qz.widget.TextFollowingProgressBar;

public final class AdapterCheapSpikeListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * buy is typed as BLLinearLayout, so the view with ID buy in this layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final BLLinearLayout buy;

  @NonNull
  public final TextView couponUse;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView img1;

  @NonNull
  public final BLTextView lab;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextFollowingProgressBar progress;

  @NonNull
  public final ImageView tianmao;

  @NonNull
  public final TextView title;

  private AdapterCheapSpikeListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLLinearLayout buy, @NonNull TextView couponUse, @NonNull ImageView img,
      @NonNull TextView img1, @NonNull BLTextView lab, @NonNull LinearLayout ll1,
      @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextFollowingProgressBar progress, @NonNull ImageView tianmao,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buy = buy;
    this.couponUse = couponUse;
    this.img = img;
    this.img1 = img1;
    this.lab = lab;
    this.ll1 = ll1;
    this.oldPrice = oldPrice;
    this.price = price;
    this.progress = progress;
    this.tianmao = tianmao;
    this.title = title;
  }

  /**
   * Covariant override: the root comes back as BLConstraintLayout, the same object bind received.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheapSpikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false; attaching is a separate addView step, so with
   * attachToParent true a null parent fails there rather than in the inflater.
   */
  @NonNull
  public static AdapterCheapSpikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_cheap_spike_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheapSpikeListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Order of checks is buy, coupon_use, img, img1, lab, ll1, old_price, price, progress,
    // tianmao, title; changing it changes which ID is reported when more than one is missing.
    missingId: {
      id = R.id.buy;
      BLLinearLayout buy = rootView.findViewById(id);
      if (buy == null) {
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

      id = R.id.progress;
      TextFollowingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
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

      // All eleven views were found by this point; rootView itself must be a BLConstraintLayout or
      // the cast throws.
      return new AdapterCheapSpikeListBinding((BLConstraintLayout) rootView, buy, couponUse, img,
          img1, lab, ll1, oldPrice, price, progress, tianmao, title);
    }
    // If title alone is missing, all ten earlier checks pass and the message names the title ID in
    // package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
