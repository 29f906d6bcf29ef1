/*
 * Binds the four views of the change-phone-number screen from
 * R.layout.activity_modify_cell_phone_num into public final fields. inflate creates the tree and
 * calls bind, which looks up each ID in order, stops with a NullPointerException naming the first
 * one not found, and otherwise builds the object through the private constructor. The root must be
 * a LinearLayout.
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
import com.misavik.qz.widget.VerifyButton;

public final class ActivityModifyCellPhoneNumBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

@NonNull
@Override
public android.widget.LinearLayout getRoot() {
    return rootView;
}

    @NonNull
    public final com.misavik.qz.widget.ImgEditText etMobileNum;

    @NonNull
    public final com.misavik.qz.widget.ImgEditText etVerificationCode;

    @NonNull
    public final com.misavik.qz.widget.VerifyButton tvGetVerificationCode;

    @NonNull
    public final android.widget.TextView tvMobilePhone;

    /**
     * Private so that only bind, after its null checks, can create instances; it only copies
     * references.
     */
    private ActivityModifyCellPhoneNumBinding(@NonNull android.widget.LinearLayout rootView,
        @NonNull com.misavik.qz.widget.ImgEditText etMobileNum,
        @NonNull com.misavik.qz.widget.ImgEditText etVerificationCode,
        @NonNull com.misavik.qz.widget.VerifyButton tvGetVerificationCode,
        @NonNull android.widget.TextView tvMobilePhone) {
      this.rootView = rootView;
      this.etMobileNum = etMobileNum;
      this.etVerificationCode = etVerificationCode;
      this.tvGetVerificationCode = tvGetVerificationCode;
      this.tvMobilePhone = tvMobilePhone;
    }

  @NonNull
  public static ActivityModifyCellPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyCellPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; parent, if non-null, only
    // supplies layout params and is used for addView when attachToParent is true, so it must not
    // be null in that case.
    View root = inflater.inflate(R.layout.activity_modify_cell_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyCellPhoneNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order; if et_mobile_num and tv_mobile_phone were both missing, the error
      // would name only et_mobile_num.
      id = R.id.et_mobile_num;
      ImgEditText etMobileNum = rootView.findViewById(id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ImgEditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      VerifyButton tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      TextView tvMobilePhone = rootView.findViewById(id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all four lookups have succeeded.
      return new ActivityModifyCellPhoneNumBinding((LinearLayout) rootView, etMobileNum,
          etVerificationCode, tvGetVerificationCode, tvMobilePhone);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
