/*
 * Binds dialog_select_server_area: a LinearLayout root holding the LinearLayout llPop and the
 * RecyclerView rv. The root is exposed twice, through getRoot and through the llContent field,
 * because bind uses the root view itself as llContent instead of looking it up.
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

public final class DialogSelectServerAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final RecyclerView rv;

  private DialogSelectServerAreaBinding(@NonNull LinearLayout rootView,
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
  public static DialogSelectServerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectServerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the inflated LinearLayout,
    // which bind expects as its root.
    View root = inflater.inflate(R.layout.dialog_select_server_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectServerAreaBinding bind(@NonNull View rootView) {
    // The root view itself is the llContent container.
    LinearLayout llContent = (LinearLayout) rootView;

    // Only llPop and rv are searched. The llContent cast above throws ClassCastException before
    // any lookup if the root is not a LinearLayout.
    int id;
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

      // rootView and llContent are the same object here.
      return new DialogSelectServerAreaBinding((LinearLayout) rootView, llContent, llPop, rv);
    }
    // Reached when either lookup returned null; id then names ll_pop or rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
