/*
 * Binds the dialog_change_address layout to final fields: a ConstraintLayout root holding a
 * Button, an ImageView, an AppCompatEditText, a VerifyButton, an ImgEditText and two TextViews.
 * inflate reads the layout and passes the root to bind. bind checks all seven IDs in order and
 * throws on the first missing one; only when every view is found does it call the private
 * constructor. The class sets no listeners and reads no input; it only hands the found views out.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;

public final class DialogChangeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AppCompatEditText code;

  /**
   * Declared as the app's VerifyButton, so the get_code view must be that widget for bind's cast
   * to succeed.
   */
  @NonNull
  public final VerifyButton getCode;

  /**
   * Typed as ImgEditText, not a plain EditText; the cast in bind enforces this for the phone ID.
   */
  @NonNull
  public final ImgEditText phone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Being private, the constructor is reached only through bind, so each field it stores has
   * already been null-checked.
   */
  private DialogChangeAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ImageView cancel, @NonNull AppCompatEditText code, @NonNull VerifyButton getCode,
      @NonNull ImgEditText phone, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancel = cancel;
    this.code = code;
    this.getCode = getCode;
    this.phone = phone;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent only decides whether addView runs, and it needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so when a lookup returns null and breaks out, id is
    // still the missing ID that the code after the block reports.
    missingId: {
      id = R.id.btn;
      Button btn = (Button) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = (ImageView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatEditText code = (AppCompatEditText) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.get_code;
      VerifyButton getCode = (VerifyButton) rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.phone;
      ImgEditText phone = (ImgEditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's; tv1 and tv2 are both TextViews, so
      // swapping them would compile but bind the wrong views.
      return new DialogChangeAddressBinding((ConstraintLayout) rootView, btn, cancel, code, getCode,
          phone, tv1, tv2);
    }
    // getResourceName gives the full resource name, for example com.misavik.qz:id/get_code, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
