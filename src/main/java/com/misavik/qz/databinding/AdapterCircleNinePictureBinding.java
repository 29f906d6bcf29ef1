/*
 * Binds the adapter_circle_nine_picture layout, whose root is a ConstraintLayout holding two
 * ImageViews and one BLView. inflate creates the tree and passes its root to bind, which looks up
 * the three children in turn and throws if any is absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.misavik.qz.R;

public final class AdapterCircleNinePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final BLView view;

  /**
   * Only bind calls this, after it has confirmed that all three views exist.
   */
  private AdapterCircleNinePictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivFail, @NonNull BLView view) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivFail = ivFail;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleNinePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleNinePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept detached until the manual addView below, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_circle_nine_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCircleNinePictureBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, id ends at R.id.iv, R.id.iv_fail or R.id.view, whichever first returned
    // null. The name from that ID goes into the exception.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.view;
      BLView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterCircleNinePictureBinding((ConstraintLayout) rootView, iv, ivFail, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
