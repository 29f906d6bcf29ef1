/*
 * Binds layout_picture_tag_content_right: the LinearLayout root contains an ImageView and a
 * TextView found by id, and the root is also stored as layoutPicTagRight. inflate creates the
 * tree, optionally adds it to a parent, and always ends in bind.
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

public final class LayoutPictureTagContentRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePicTagRight;

  @NonNull
  public final LinearLayout layoutPicTagRight;

  @NonNull
  public final TextView textPicTagRight;

  private LayoutPictureTagContentRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePicTagRight, @NonNull LinearLayout layoutPicTagRight,
      @NonNull TextView textPicTagRight) {
    this.rootView = rootView;
    this.imagePicTagRight = imagePicTagRight;
    this.layoutPicTagRight = layoutPicTagRight;
    this.textPicTagRight = textPicTagRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureTagContentRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureTagContentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_picture_tag_content_right, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureTagContentRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_pic_tag_right;
      ImageView imagePicTagRight = rootView.findViewById(id);
      if (imagePicTagRight == null) {
        break missingId;
      }

      // layoutPicTagRight is the root cast, not a searched child, so getRoot and this field return
      // the same view.
      LinearLayout layoutPicTagRight = (LinearLayout) rootView;

      id = R.id.text_pic_tag_right;
      TextView textPicTagRight = rootView.findViewById(id);
      if (textPicTagRight == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast fails with ClassCastException if rootView
      // is not a LinearLayout.
      return new LayoutPictureTagContentRightBinding((LinearLayout) rootView, imagePicTagRight,
          layoutPicTagRight, textPicTagRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
