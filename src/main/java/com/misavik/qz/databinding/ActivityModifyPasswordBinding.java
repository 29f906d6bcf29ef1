/*
 * Binds the views of the change-password screen from R.layout.activity_modify_password: two
 * ImgEditText fields and the forgotOldPsd TextView. inflate creates the tree and calls bind, which
 * checks each ID in order and builds the object through the private constructor. A missing ID
 * raises a NullPointerException naming it, and the root must be a LinearLayout.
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
import com.misavik.qz.widget.ImgEditText;

public final class ActivityModifyPasswordBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

@NonNull
@Override
public android.widget.LinearLayout getRoot() {
    return rootView;
}

    @NonNull
    public final com.misavik.qz.widget.ImgEditText etNewPassword;

    @NonNull
    public final com.misavik.qz.widget.ImgEditText etOldPassword;

    @NonNull
    public final android.widget.TextView forgotOldPsd;

    private ActivityModifyPasswordBinding(@NonNull android.widget.LinearLayout rootView,
        @NonNull com.misavik.qz.widget.ImgEditText etNewPassword,
        @NonNull com.misavik.qz.widget.ImgEditText etOldPassword,
        @NonNull android.widget.TextView forgotOldPsd) {
      this.rootView = rootView;
      this.etNewPassword = etNewPassword;
      this.etOldPassword = etOldPassword;
      this.forgotOldPsd = forgotOldPsd;
    }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root; a non-null parent only provides
    // layout params here, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order, so if both password fields were missing the error would name
      // et_new_password, not et_old_password.
      id = R.id.et_new_password;
      ImgEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      ImgEditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      // Looked up by forgotOldPsd, an ID spelled differently from the snake_case IDs above, so a
      // rename in the layout must be matched here.
      id = R.id.forgotOldPsd;
      TextView forgotOldPsd = rootView.findViewById(id);
      if (forgotOldPsd == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all three lookups succeed, so a root of the
      // wrong type shows up as a ClassCastException here.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etNewPassword, etOldPassword,
          forgotOldPsd);
    }
    // id still holds the ID that failed, which getResourceName converts into the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
