/*
 * Binds the dialog_remove_shield layout, whose root is a LinearLayout, to four typed child views.
 * Either inflate overload creates the views and delegates to bind. bind resolves each child ID in
 * turn and either builds the binding or throws, naming the missing ID.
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

public final class DialogRemoveShieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRemoveShield;

  private DialogRemoveShieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull TextView tvCancel, @NonNull TextView tvDetail,
      @NonNull TextView tvRemoveShield) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvRemoveShield = tvRemoveShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than parent.
    // Adding the root manually afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.dialog_remove_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveShieldBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so leaving the block by break carries the ID
    // of the view that was not found. The lookups after that one are not run.
    missingId: {
      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_remove_shield;
      TextView tvRemoveShield = rootView.findViewById(id);
      if (tvRemoveShield == null) {
        break missingId;
      }

      return new DialogRemoveShieldBinding((LinearLayout) rootView, llDetail, tvCancel, tvDetail,
          tvRemoveShield);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/tv_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
