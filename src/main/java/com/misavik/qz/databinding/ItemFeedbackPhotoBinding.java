/*
 * Binds the item_feedback_photo layout, a FrameLayout root with a single ImageView, and offers
 * inflate and bind entry points that share one lookup path.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemFeedbackPhotoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivPhoto;

  private ItemFeedbackPhotoBinding(FrameLayout rootView, ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemFeedbackPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; the root is added to it by hand when attachToParent is
   * true, so true with a null parent throws at addView.
   */
  public static ItemFeedbackPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeedbackPhotoBinding bind(View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // The only required child is iv_photo; if it is absent, id stays R.id.iv_photo and the
    // exception names it.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemFeedbackPhotoBinding((FrameLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
