/*
 * Binds the dialog_budget_room_type layout to typed fields. inflate builds the view tree from that
 * layout and hands it to bind, which looks up four EasyPickerView widgets and three TextViews by
 * ID and keeps them with the LinearLayout root. Callers can either inflate here or pass an already
 * inflated root to bind. In both cases a returned binding holds every view, because bind throws
 * before the constructor runs if any lookup fails. All fields are final, so a binding stays tied
 * to the one tree it was built from.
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
import com.misavik.qz.widget.EasyPickerView;

public final class DialogBudgetRoomTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyPickerView epvFour;

  @NonNull
  public final EasyPickerView epvOne;

  @NonNull
  public final EasyPickerView epvThree;

  @NonNull
  public final EasyPickerView epvTwo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogBudgetRoomTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyPickerView epvFour, @NonNull EasyPickerView epvOne,
      @NonNull EasyPickerView epvThree, @NonNull EasyPickerView epvTwo,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.epvFour = epvFour;
    this.epvOne = epvOne;
    this.epvThree = epvThree;
    this.epvTwo = epvTwo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams for the root, so the root's layout
    // size attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudgetRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; the parent
    // is still passed so that the root gets LayoutParams from it. If attachToParent is true and
    // parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_budget_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetRoomTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. When a break leaves this block, id
    // therefore still names the view that was not found. The checks run in the listed order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.epv_four;
      EasyPickerView epvFour = (EasyPickerView) rootView.findViewById(id);
      if (epvFour == null) {
        break missingId;
      }

      id = R.id.epv_one;
      EasyPickerView epvOne = (EasyPickerView) rootView.findViewById(id);
      if (epvOne == null) {
        break missingId;
      }

      id = R.id.epv_three;
      EasyPickerView epvThree = (EasyPickerView) rootView.findViewById(id);
      if (epvThree == null) {
        break missingId;
      }

      id = R.id.epv_two;
      EasyPickerView epvTwo = (EasyPickerView) rootView.findViewById(id);
      if (epvTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new DialogBudgetRoomTypeBinding((LinearLayout) rootView, epvFour, epvOne, epvThree,
          epvTwo, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the int ID into its full name for the message, e.g.
    // com.misavik.qz:id/epv_four when epv_four was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
