/*
 * Binds the item_budget_child layout to its material name and price text views. The LinearLayout
 * root is also exposed as the child field. inflate builds the tree and calls bind, which casts the
 * root and then looks up the two text views by ID in order.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemBudgetChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either one act on the same
   * view.
   */
  @NonNull
  public final LinearLayout child;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialPrice;

  private ItemBudgetChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout child,
      @NonNull TextView tvMaterialName, @NonNull TextView tvMaterialPrice) {
    this.rootView = rootView;
    this.child = child;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialPrice = tvMaterialPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_budget_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // child comes from the root by cast, not by ID lookup, so it cannot be reported missing. The
      // cast runs first and throws ClassCastException before any lookup if the root is not a
      // LinearLayout.
      LinearLayout child = (LinearLayout) rootView;

      id = R.id.tv_materialName;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_materialPrice;
      TextView tvMaterialPrice = rootView.findViewById(id);
      if (tvMaterialPrice == null) {
        break missingId;
      }

      return new ItemBudgetChildBinding((LinearLayout) rootView, child, tvMaterialName,
          tvMaterialPrice);
    }
    // If tv_materialName is present but tv_materialPrice is not, id holds R.id.tv_materialPrice
    // here and the message ends in id/tv_materialPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
