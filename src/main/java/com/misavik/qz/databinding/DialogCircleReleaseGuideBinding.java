/*
 * Binds the cover image and MotionLayout of the dialog_circle_release_guide layout to typed
 * fields. inflate creates the layout without attaching it during inflation and passes its root to
 * bind. bind succeeds only if both ids are found, and otherwise throws with the missing id's name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class DialogCircleReleaseGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final MotionLayout motionLayout;

  private DialogCircleReleaseGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleReleaseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleReleaseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs, not parent.
    View root = inflater.inflate(R.layout.dialog_circle_release_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleReleaseGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Only reached when iv_cover was found; a missing motion_layout leaves id set to it for the
      // error.
      id = R.id.motion_layout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCircleReleaseGuideBinding((LinearLayout) rootView, ivCover, motionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
