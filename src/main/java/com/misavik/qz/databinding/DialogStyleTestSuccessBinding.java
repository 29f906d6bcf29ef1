/*
 * Binds dialog_style_test_success to a LinearLayout root plus four views: the BLTextView
 * btnReservation, the ImageView cancel, and the TextViews item1 and item2. The inflate overloads
 * create the tree, and bind collects the children, failing fast on the first ID not found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class DialogStyleTestSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnReservation;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView item1;

  /**
   * Unlike item2 in the dialog_style_test binding, this item2 is a TextView, so each binding class
   * must be used with its own layout.
   */
  @NonNull
  public final TextView item2;

  private DialogStyleTestSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnReservation, @NonNull ImageView cancel, @NonNull TextView item1,
      @NonNull TextView item2) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.cancel = cancel;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleTestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleTestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the method return the inflated root in
    // both cases.
    View root = inflater.inflate(R.layout.dialog_style_test_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleTestSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_reservation, cancel, item1, item2. The value in id when the block is
    // left is the first of these not found.
    missingId: {
      id = R.id.btn_reservation;
      BLTextView btnReservation = rootView.findViewById(id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new DialogStyleTestSuccessBinding((LinearLayout) rootView, btnReservation, cancel,
          item1, item2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
