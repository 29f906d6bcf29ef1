/*
 * Binds the com_picker_picker_item_pager layout, whose only view is a TouchImageView serving as
 * both the root and the ivPager field. bind needs no id lookup; it checks rootView for null and
 * casts it once for each role.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.photoPicker.widget.TouchImageView;

public final class ComPickerPickerItemPagerBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  /**
   * 多点触控图片预览
   */
  @NonNull
  public final TouchImageView ivPager;

  private ComPickerPickerItemPagerBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView ivPager) {
    this.rootView = rootView;
    this.ivPager = ivPager;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComPickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComPickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_picker_picker_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComPickerPickerItemPagerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass both casts and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot() and ivPager return the same object. The cast throws ClassCastException if the
    // layout's root is not a TouchImageView.
    return new ComPickerPickerItemPagerBinding((TouchImageView) rootView,
         (TouchImageView) rootView);
  }
}
