/*
 * Binds layout_custom_tab_article, whose root is a single TextView. The binding's root and tvTab
 * are that same view, so bind makes no child lookup and never reports a missing id.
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

public final class LayoutCustomTabArticleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private LayoutCustomTabArticleBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the TextView is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done below. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_tab_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabArticleBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", even though the parameter is marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a TextView. tvTab and getRoot() then
    // return the same object.
    TextView tvTab = (TextView) rootView;

    return new LayoutCustomTabArticleBinding((TextView) rootView, tvTab);
  }
}
