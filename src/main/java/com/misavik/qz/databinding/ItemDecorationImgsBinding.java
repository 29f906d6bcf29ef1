/*
 * Holds a CardView inflated from item_decoration_imgs and the single ImageView inside it, giving
 * callers typed access without repeated lookups. Both inflate overloads lead to bind, which checks
 * that the image view exists before the private constructor stores it, so a built binding never
 * carries a null field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemDecorationImgsBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDecorationItem;

  private ItemDecorationImgsBinding(@NonNull CardView rootView,
      @NonNull ImageView imgDecorationItem) {
    this.rootView = rootView;
    this.imgDecorationItem = imgDecorationItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card the parent's layout params.
    // With attachToParent true, the card is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decoration_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationImgsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_decoration_item;
      ImageView imgDecorationItem = rootView.findViewById(id);
      if (imgDecorationItem == null) {
        break missingId;
      }

      // The root must itself be a CardView or this cast throws ClassCastException.
      return new ItemDecorationImgsBinding((CardView) rootView, imgDecorationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
