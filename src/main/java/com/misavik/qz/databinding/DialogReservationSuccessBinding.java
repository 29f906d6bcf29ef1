/*
 * Wraps the dialog_reservation_success layout. inflate creates the view tree, and bind pulls out
 * the BLTextView btn and the ImageView ivCancel from under the LinearLayout root; both views are
 * required.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class DialogReservationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btn;

  @NonNull
  public final ImageView ivCancel;

  private DialogReservationSuccessBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btn,
      @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate always passes a null parent here, so the root's layout
    // attributes have no container to resolve against.
    View root = inflater.inflate(R.layout.dialog_reservation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      // The view's type comes from the variable. A view with this ID that is not a BLTextView
      // therefore fails with ClassCastException rather than returning null.
      BLTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new DialogReservationSuccessBinding((LinearLayout) rootView, btn, ivCancel);
    }
    // An absent view surfaces as a NullPointerException carrying the ID's resource name, never as
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
