/*
 * Gives typed access to the adapter_mito_item layout. inflate builds the tree, and bind pulls out
 * a TextView and a plain View by ID and stores them with the LinearLayout root. A lookup that
 * comes back empty ends in a NullPointerException naming the ID, so no object is built with a
 * missing view.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterMitoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View view;

  private AdapterMitoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull View view) {
    this.rootView = rootView;
    this.tv = tv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMitoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from what the layout file declares, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMitoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mito_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMitoItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv;
      // View.findViewById also tests the root itself, so this ID would match even if it were set
      // on the root.
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget class that carries this ID satisfies the lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws.
      return new AdapterMitoItemBinding((LinearLayout) rootView, tv, view);
    }
    // getResourceName returns the full package:type/entry form of the failing ID; for example, it
    // names tv when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
