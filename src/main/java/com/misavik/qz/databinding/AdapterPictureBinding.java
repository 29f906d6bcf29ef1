/*
 * Binds the adapter_picture layout, a FrameLayout root holding a nested FrameLayout and an
 * ImageView, to typed fields. The inflate methods build the hierarchy and hand its root to bind.
 * bind looks up iv_del and then iv_url, and only when both exist does it construct the binding.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, so the view under R.id.iv_del must be a FrameLayout or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout ivDel;

  @NonNull
  public final ImageView ivUrl;

  private AdapterPictureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ivDel,
      @NonNull ImageView ivUrl) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivUrl = ivUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back as the inflated FrameLayout because attachToRoot is false; the parent
    // then only supplies layout parameters and, when asked, receives the view through addView,
    // which needs it non-null.
    View root = inflater.inflate(R.layout.adapter_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPictureBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.iv_del;
      FrameLayout ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout and throws
      // ClassCastException for any other type.
      return new AdapterPictureBinding((FrameLayout) rootView, ivDel, ivUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
