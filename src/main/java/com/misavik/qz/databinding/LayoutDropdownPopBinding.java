/*
 * Binds R.layout.layout_dropdown_pop: its LinearLayout root, a pop container and one RecyclerView.
 * inflate builds the tree unattached, adds it to parent only when asked, and passes it to bind.
 * bind casts the root, then looks up ll_pop and rv, throwing with the first missing id's name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class LayoutDropdownPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final RecyclerView rv;

  private LayoutDropdownPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPop, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPop = llPop;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropdownPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView call, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_dropdown_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownPopBinding bind(@NonNull View rootView) {
    // The root doubles as llContent. Casting it first means a wrong root type throws
    // ClassCastException before either lookup runs.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    // id always holds the last id looked up, so breaking out leaves exactly the missing one for
    // the message after the block.
    missingId: {
      id = R.id.ll_pop;
      LinearLayout llPop = rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // rootView and llContent are passed the same instance.
      return new LayoutDropdownPopBinding((LinearLayout) rootView, llContent, llPop, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
