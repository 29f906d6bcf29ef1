/*
 * Binds the adapter_tao_task layout, a LinearLayout root with four image views and two text views,
 * to final fields. inflate creates the tree and calls bind, which also serves views inflated
 * elsewhere. bind finds the six ids in order and builds the binding, or throws
 * NullPointerException naming the first id it could not find.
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

import com.misavik.qz.R;

public final class AdapterTaoTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields are set once in the constructor and never change, so a reused row
   * keeps the same child references.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceImg;

  @NonNull
  public final TextView title;

  private AdapterTaoTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgSel, @NonNull ImageView logo, @NonNull TextView price,
      @NonNull ImageView priceImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.imgSel = imgSel;
    this.logo = logo;
    this.price = price;
    this.priceImg = priceImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; when it is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_tao_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaoTaskBinding bind(@NonNull View rootView) {
    int id;
    // The order of the blocks fixes which id is reported: img is checked first and title last, and
    // only the first absent view reaches the message.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_sel;
      ImageView imgSel = rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_img;
      ImageView priceImg = rootView.findViewById(id);
      if (priceImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The null checks do not cover the root's type; a root other than LinearLayout throws
      // ClassCastException here.
      return new AdapterTaoTaskBinding((LinearLayout) rootView, img, imgSel, logo, price, priceImg,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
