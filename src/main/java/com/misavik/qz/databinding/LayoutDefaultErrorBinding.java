/*
 * Wraps the layout_default_error resource behind the ViewBinding interface. Its only bound view is
 * its LinearLayout root, and it can be inflated and handed out like the other bindings.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class LayoutDefaultErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDefaultErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_default_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultErrorBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root: the cast would pass and
    // getRoot would return null. This check keeps the root non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDefaultErrorBinding((LinearLayout) rootView);
  }
}
