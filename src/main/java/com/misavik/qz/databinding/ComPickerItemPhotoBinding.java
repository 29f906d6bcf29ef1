/*
 * Binds one com_picker_item_photo cell, whose root is the app's SquareItemLayout and whose
 * children ivPhoto and vSelected are both ImageViews. inflate produces the view tree, and bind
 * checks iv_photo then v_selected. A binding therefore exists only when both views are present;
 * otherwise a NullPointerException names the first absent id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.photoPicker.widget.SquareItemLayout;

public final class ComPickerItemPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  /**
   * 图片
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * 选中效果
   */
  @NonNull
  public final ImageView vSelected;

  private ComPickerItemPhotoBinding(@NonNull SquareItemLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull ImageView vSelected) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComPickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComPickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; attachment needs attachToParent
    // true and a non-null parent.
    View root = inflater.inflate(R.layout.com_picker_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComPickerItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Reached only after iv_photo was found, so a failure here reports v_selected.
      id = R.id.v_selected;
      ImageView vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SquareItemLayout.
      return new ComPickerItemPhotoBinding((SquareItemLayout) rootView, ivPhoto, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
