/*
 * Holds typed references into the adapter_tao_hot_tuan layout, whose root is a ConstraintLayout
 * holding four plain views and one BLTextView. Either inflate overload ends in bind, which can
 * also be called on a view inflated elsewhere. bind resolves the five ids in a fixed order and
 * either returns a filled binding or throws an exception naming the missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class AdapterTaoHotTuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodContent;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final BLTextView lab;

  private AdapterTaoHotTuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodContent, @NonNull ImageView goodImg, @NonNull TextView goodPrice,
      @NonNull TextView goodTitle, @NonNull BLTextView lab) {
    this.rootView = rootView;
    this.goodContent = goodContent;
    this.goodImg = goodImg;
    this.goodPrice = goodPrice;
    this.goodTitle = goodTitle;
    this.lab = lab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaoHotTuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaoHotTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it, while false leaves
    // the adding to the check below.
    View root = inflater.inflate(R.layout.adapter_tao_hot_tuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaoHotTuanBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the throw with id still holding that lookup's
    // id. Lookups run goodContent, goodImg, goodPrice, goodTitle, then lab, so the first gap in
    // that order is the one reported.
    missingId: {
      id = R.id.good_content;
      TextView goodContent = rootView.findViewById(id);
      if (goodContent == null) {
        break missingId;
      }

      id = R.id.good_img;
      ImageView goodImg = rootView.findViewById(id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = rootView.findViewById(id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_title;
      TextView goodTitle = rootView.findViewById(id);
      if (goodTitle == null) {
        break missingId;
      }

      id = R.id.lab;
      BLTextView lab = rootView.findViewById(id);
      if (lab == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a different root type fails here
      // with ClassCastException even when every id was found.
      return new AdapterTaoHotTuanBinding((ConstraintLayout) rootView, goodContent, goodImg,
          goodPrice, goodTitle, lab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
