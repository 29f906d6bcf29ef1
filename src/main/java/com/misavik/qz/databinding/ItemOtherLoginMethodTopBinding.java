/*
 * Binds the item_other_login_method_top layout, a RelativeLayout root containing one required
 * RelativeLayout child, relative1. inflate builds the tree and passes it to bind, which finds
 * relative1 by ID and throws if it is absent.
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

public final class ItemOtherLoginMethodTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Inner RelativeLayout found by ID, so it is a different view from the root even though both
   * share a type.
   */
  @NonNull
  public final RelativeLayout relative1;

  private ItemOtherLoginMethodTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative1) {
    this.rootView = rootView;
    this.relative1 = relative1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLoginMethodTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLoginMethodTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_other_login_method_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLoginMethodTopBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, leaving this block early can only mean relative1 was not found.
    missingId: {
      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemOtherLoginMethodTopBinding((RelativeLayout) rootView, relative1);
    }
    // The thrown message carries the resource name of the missing ID, ending in id/relative1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
