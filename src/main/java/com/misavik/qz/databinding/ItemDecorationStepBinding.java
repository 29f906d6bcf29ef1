/*
 * Wraps item_decoration_step, whose root is a lone TextView, so the binding's root and its tvTab
 * field are the same object. inflate creates the view and bind wraps it without any child lookup.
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

public final class ItemDecorationStepBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ItemDecorationStepBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decoration_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationStepBinding bind(@NonNull View rootView) {
    // With no child id to search for, the only checks are this null test and the cast below. The
    // null test throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // tvTab is the root itself, so text set through either reference changes the one TextView. A
    // root that is not a TextView throws ClassCastException here.
    TextView tvTab = (TextView) rootView;

    return new ItemDecorationStepBinding((TextView) rootView, tvTab);
  }
}
