/*
 * Wraps item_decoration_style, whose whole layout is a single TextView, so getRoot and tvStyle
 * return the same view. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

import java.util.Objects;

public final class ItemDecorationStyleBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStyle;

  private ItemDecorationStyleBinding(@NonNull TextView rootView, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching happens afterwards through addView. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_decoration_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationStyleBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so a null view fails at this line with NullPointerException
    // rather than through a missing-id message.
    Objects.requireNonNull(rootView, "rootView");
    // Aliasing the root as tvStyle means a non-TextView root throws ClassCastException before any
    // binding is built.
    TextView tvStyle = (TextView) rootView;

    return new ItemDecorationStyleBinding((TextView) rootView, tvStyle);
  }
}
