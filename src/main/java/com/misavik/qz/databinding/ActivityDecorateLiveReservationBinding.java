/*
 * Gives typed, final handles to the nine views of the live-reservation layout, whose root is a
 * ConstraintLayout. A caller either inflates through one of the two inflate methods or hands an
 * existing tree to bind. In both paths bind resolves every child before the private constructor
 * runs, so a returned binding has no null fields. One absent view throws instead of yielding a
 * partial binding.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityDecorateLiveReservationBinding implements ViewBinding {
  /**
   * getRoot returns this root. It is the same object passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btn;

  public final AppCompatCheckBox checkbox;

  public final TextView checkboxTv;

  public final TextView content;

  public final TextView dialog;

  public final ImageView img;

  public final ImageView iv1;

  public final ImageView iv2;

  public final TextView phone;

  private ActivityDecorateLiveReservationBinding(ConstraintLayout rootView, Button btn,
      AppCompatCheckBox checkbox, TextView checkboxTv, TextView content, TextView dialog,
      ImageView img, ImageView iv1, ImageView iv2, TextView phone) {
    this.rootView = rootView;
    this.btn = btn;
    this.checkbox = checkbox;
    this.checkboxTv = checkboxTv;
    this.content = content;
    this.dialog = dialog;
    this.img = img;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.phone = phone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDecorateLiveReservationBinding inflate(LayoutInflater inflater) {
    // This overload gives the root no parent, so no container layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityDecorateLiveReservationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Adding to it happens only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_decorate_live_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDecorateLiveReservationBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The nine lookups go from btn through phone. Each lookup must succeed before the next one
      // runs.
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // findViewById is generic, so the assignment casts the result. A view with this id but of
      // another type throws ClassCastException here rather than breaking out.
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_tv;
      TextView checkboxTv = rootView.findViewById(id);
      if (checkboxTv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The cast succeeds only when the root of the tree is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown after every child was found.
      return new ActivityDecorateLiveReservationBinding((ConstraintLayout) rootView, btn, checkbox,
          checkboxTv, content, dialog, img, iv1, iv2, phone);
    }
    // id holds the lookup that came up empty. For example, with btn and checkbox present but
    // checkbox_tv absent, the message names checkbox_tv, and later views such as phone are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
