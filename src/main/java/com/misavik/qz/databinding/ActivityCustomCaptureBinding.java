/*
 * Gives typed, final handles to the five views of the custom-capture layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and delegate to bind. bind checks every
 * required child and either returns a filled binding or throws. A binding never changes its views
 * after construction.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityCustomCaptureBinding implements ViewBinding {
  /**
   * getRoot returns this root. Its type comes from the cast in bind, not from the inflater.
   */
  private final FrameLayout rootView;

  public final FrameLayout flZxingContainer;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivFlashLight;

  public final AppCompatImageView ivFlashLight1;

  public final TextView tvTitle;

  private ActivityCustomCaptureBinding(FrameLayout rootView, FrameLayout flZxingContainer,
      AppCompatImageView ivBack, AppCompatImageView ivFlashLight,
      AppCompatImageView ivFlashLight1, TextView tvTitle) {
    this.rootView = rootView;
    this.flZxingContainer = flZxingContainer;
    this.ivBack = ivBack;
    this.ivFlashLight = ivFlashLight;
    this.ivFlashLight1 = ivFlashLight1;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCustomCaptureBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a container, so it has no parent layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityCustomCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while keeping
    // attachment a separate, optional step. A null parent is only valid when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_custom_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCustomCaptureBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, starting with flZxingContainer. A missing view that comes
      // earlier hides any later gaps.
      id = R.id.fl_zxing_container;
      FrameLayout flZxingContainer = rootView.findViewById(id);
      if (flZxingContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      AppCompatImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.iv_flash_light1;
      AppCompatImageView ivFlashLight1 = rootView.findViewById(id);
      if (ivFlashLight1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException when bind is handed a tree with a different
      // root type.
      return new ActivityCustomCaptureBinding((FrameLayout) rootView, flZxingContainer, ivBack,
          ivFlashLight, ivFlashLight1, tvTitle);
    }
    // If iv_flash_light exists but iv_flash_light1 does not, id was last set to the latter, so the
    // message names iv_flash_light1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
