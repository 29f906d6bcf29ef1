/*
 * Wraps the layout_tao_refresh layout, whose root is a ShadowLayout and which has no child views
 * to bind, so the binding holds only the root. The inflate overloads create the view and pass it
 * to bind, which only checks it and casts it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.misavik.qz.R;

public final class LayoutTaoRefreshBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  private LayoutTaoRefreshBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tao_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaoRefreshBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the cast below.
    // The cast throws ClassCastException if the root is not a ShadowLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTaoRefreshBinding((ShadowLayout) rootView);
  }
}
