/*
 * Binds layout_picture_tag_view, whose LinearLayout root contains a FrameLayout and two plain
 * Views found by id. inflate creates the tree, optionally adds it to a parent and calls bind,
 * which stores each found view in a final field or throws naming the first one missing.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class LayoutPictureTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPoint;

  @NonNull
  public final View viewWhiteLineLeft;

  @NonNull
  public final View viewWhiteLineRight;

  private LayoutPictureTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPoint, @NonNull View viewWhiteLineLeft,
      @NonNull View viewWhiteLineRight) {
    this.rootView = rootView;
    this.layoutPoint = layoutPoint;
    this.viewWhiteLineLeft = viewWhiteLineLeft;
    this.viewWhiteLineRight = viewWhiteLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_picture_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureTagViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order layout_point, view_white_line_left, view_white_line_right. If the
    // second is missing, id holds view_white_line_left when the block is left.
    missingId: {
      id = R.id.layout_point;
      FrameLayout layoutPoint = rootView.findViewById(id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.view_white_line_left;
      // Assigned to View, so any widget class with this id passes. The FrameLayout lookup above
      // instead fails with ClassCastException if its id is on another class.
      View viewWhiteLineLeft = rootView.findViewById(id);
      if (viewWhiteLineLeft == null) {
        break missingId;
      }

      id = R.id.view_white_line_right;
      View viewWhiteLineRight = rootView.findViewById(id);
      if (viewWhiteLineRight == null) {
        break missingId;
      }

      return new LayoutPictureTagViewBinding((LinearLayout) rootView, layoutPoint,
          viewWhiteLineLeft, viewWhiteLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
