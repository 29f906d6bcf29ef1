/*
 * Binds the featured case filter item, a FrameLayout root with one TextView for the picture type.
 * bind fails with a NullPointerException naming tv_picture_type when that view is absent from the
 * tree. Otherwise it returns both views.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterFeaturedCaseFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Located with findViewById, which searches the root and its descendants, so it need not be a
   * direct child of the FrameLayout.
   */
  @NonNull
  public final TextView tvPictureType;

  private AdapterFeaturedCaseFilterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPictureType) {
    this.rootView = rootView;
    this.tvPictureType = tvPictureType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeaturedCaseFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeaturedCaseFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the method gets back the inflated root
    // itself even when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_featured_case_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeaturedCaseFilterItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_picture_type;
      TextView tvPictureType = rootView.findViewById(id);
      if (tvPictureType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new AdapterFeaturedCaseFilterItemBinding((FrameLayout) rootView, tvPictureType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
