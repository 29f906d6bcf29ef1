/*
 * Wraps the search-list card layout: a CardView root with a FixedRatioLayout, an image and two
 * text views as final fields. The inflate overloads inflate the card and pass it to bind, which
 * looks up each child id in order and throws at the first absent one. An instance exists only when
 * every view was found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.misavik.common.framework.ui.widget.FixedRatioLayout;
import com.misavik.qz.R;

public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FixedRatioLayout frl;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemSearchListBinding(@NonNull CardView rootView, @NonNull FixedRatioLayout frl,
      @NonNull ImageView ivImg, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.frl = frl;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned view. The optional attach step afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frl;
      // The FixedRatioLayout type comes from the assignment, so a view of another class under this
      // id throws ClassCastException.
      FixedRatioLayout frl = rootView.findViewById(id);
      if (frl == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemSearchListBinding((CardView) rootView, frl, ivImg, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
