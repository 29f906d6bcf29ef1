/*
 * Binds the item_budget_group layout: a LinearLayout root, also exposed as group, plus a divider,
 * an arrow image and two text views for the material type and its total price. bind checks the
 * children by ID in order and casts the root midway through to fill group. It throws naming the
 * first missing ID.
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

public final class ItemBudgetGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under the divider ID is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvMaterialType;

  @NonNull
  public final TextView tvTotalMaterialPrice;

  private ItemBudgetGroupBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout group, @NonNull ImageView ivArrow, @NonNull TextView tvMaterialType,
      @NonNull TextView tvTotalMaterialPrice) {
    this.rootView = rootView;
    this.divider = divider;
    this.group = group;
    this.ivArrow = ivArrow;
    this.tvMaterialType = tvMaterialType;
    this.tvTotalMaterialPrice = tvTotalMaterialPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_budget_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast sits between the divider and arrow lookups. A missing divider reports a missing
      // ID even for a wrongly typed root. With the divider present, a non-LinearLayout root throws
      // ClassCastException before iv_arrow is searched.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_materialType;
      TextView tvMaterialType = rootView.findViewById(id);
      if (tvMaterialType == null) {
        break missingId;
      }

      id = R.id.tv_totalMaterialPrice;
      TextView tvTotalMaterialPrice = rootView.findViewById(id);
      if (tvTotalMaterialPrice == null) {
        break missingId;
      }

      // group and the root passed here are the same object, cast twice.
      return new ItemBudgetGroupBinding((LinearLayout) rootView, divider, group, ivArrow,
          tvMaterialType, tvTotalMaterialPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
