/*
 * Binds the item_other_login_method_dialog layout, which exposes only its RelativeLayout root and
 * no child views. inflate builds the tree and calls bind, which just checks the root for null and
 * casts it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

import java.util.Objects;

public final class ItemOtherLoginMethodDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemOtherLoginMethodDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLoginMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLoginMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies LayoutParams, while attaching is done manually below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_login_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLoginMethodDialogBinding bind(@NonNull View rootView) {
    // Since there are no children to look up, this null check is the only validation; a null root
    // throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ItemOtherLoginMethodDialogBinding((RelativeLayout) rootView);
  }
}
