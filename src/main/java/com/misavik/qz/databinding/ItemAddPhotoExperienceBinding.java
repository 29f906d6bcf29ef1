/*
 * Wraps the item_add_photo_experience layout, which exposes no child views, so the binding only
 * carries its FrameLayout root.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemAddPhotoExperienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAddPhotoExperienceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_add_photo_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoExperienceBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this explicit null check stands in for the missing-view error.
    // A non-null view that is not a FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddPhotoExperienceBinding((FrameLayout) rootView);
  }
}
