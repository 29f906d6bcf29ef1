/*
 * Binds layout_picture_tag_content_left, a LinearLayout root holding an ImageView and a TextView.
 * inflate creates the tree, and bind collects the views into final fields. The root is exposed
 * twice, through getRoot and through layoutPicTagLeft, which are the same object.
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

public final class LayoutPictureTagContentLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePicTagLeft;

  @NonNull
  public final LinearLayout layoutPicTagLeft;

  @NonNull
  public final TextView textPicTagLeft;

  private LayoutPictureTagContentLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePicTagLeft, @NonNull LinearLayout layoutPicTagLeft,
      @NonNull TextView textPicTagLeft) {
    this.rootView = rootView;
    this.imagePicTagLeft = imagePicTagLeft;
    this.layoutPicTagLeft = layoutPicTagLeft;
    this.textPicTagLeft = textPicTagLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureTagContentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureTagContentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added separately so the inflater returns
    // this layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_picture_tag_content_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureTagContentLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_pic_tag_left;
      ImageView imagePicTagLeft = rootView.findViewById(id);
      if (imagePicTagLeft == null) {
        break missingId;
      }

      // No lookup is needed for layoutPicTagLeft because it is the root, so although it sits
      // between the two searches it cannot cause the throw.
      LinearLayout layoutPicTagLeft = (LinearLayout) rootView;

      // If image_pic_tag_left was found but this lookup fails, id now holds text_pic_tag_left, and
      // that is the name in the message.
      id = R.id.text_pic_tag_left;
      TextView textPicTagLeft = rootView.findViewById(id);
      if (textPicTagLeft == null) {
        break missingId;
      }

      return new LayoutPictureTagContentLeftBinding((LinearLayout) rootView, imagePicTagLeft,
          layoutPicTagLeft, textPicTagLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
