/*
 * Binds a layout whose root is itself the only view exposed, so bind performs no id lookup. The
 * same BLImageView object is returned by getRoot and stored as ivHead. inflate loads the layout
 * and passes its root straight to bind.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLImageView;
import com.misavik.qz.R;

public final class AdapterCircleTopicHeadBinding implements ViewBinding {
  @NonNull
  private final BLImageView rootView;

  /**
   * Same object as rootView; bind assigns both from the one view it receives.
   */
  @NonNull
  public final BLImageView ivHead;

  private AdapterCircleTopicHeadBinding(@NonNull BLImageView rootView,
      @NonNull BLImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public BLImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Root is inflated unattached and added to parent only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static AdapterCircleTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_circle_topic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because there is no lookup that can fail, the only error cases are a null root or a root that
   * is not a BLImageView, which fails with ClassCastException at the cast.
   */
  @NonNull
  public static AdapterCircleTopicHeadBinding bind(@NonNull View rootView) {
    // Explicit check that gives a null root a NullPointerException with the message rootView
    // instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLImageView ivHead = (BLImageView) rootView;

    return new AdapterCircleTopicHeadBinding((BLImageView) rootView, ivHead);
  }
}
