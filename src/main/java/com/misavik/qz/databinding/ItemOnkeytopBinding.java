/*
 * Binds the item_onkeytop layout, whose RelativeLayout root holds a single required TextView,
 * closebutton. inflate creates the tree and calls bind, which looks up that one child and throws
 * if it is absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemOnkeytopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closebutton;

  private ItemOnkeytopBinding(@NonNull RelativeLayout rootView, @NonNull TextView closebutton) {
    this.rootView = rootView;
    this.closebutton = closebutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnkeytopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnkeytopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onkeytop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnkeytopBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block always means closebutton was missing.
    missingId: {
      id = R.id.closebutton;
      TextView closebutton = rootView.findViewById(id);
      if (closebutton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemOnkeytopBinding((RelativeLayout) rootView, closebutton);
    }
    // The message names the missing ID, ending in id/closebutton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
