/*
 * Holds the four views of the activity_bind_phone layout under a LinearLayout root, so callers use
 * fields instead of lookups. inflate creates the layout, may add it to a parent, and delegates to
 * bind. bind searches each ID in order and either returns a filled binding or throws a
 * NullPointerException that names the first ID not found.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout after the lookups, so another root
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgEditText etMobileNum;

  @NonNull
  public final ImgEditText etVerificationCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final VerifyButton tvGetVerificationCode;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImgEditText etMobileNum, @NonNull ImgEditText etVerificationCode,
      @NonNull TextView tvConfirm, @NonNull VerifyButton tvGetVerificationCode) {
    this.rootView = rootView;
    this.etMobileNum = etMobileNum;
    this.etVerificationCode = etVerificationCode;
    this.tvConfirm = tvConfirm;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The root is attached by the addView below,
    // which is why a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the ID just tried. For example, a missing
    // et_verification_code ends binding before tv_confirm and tv_get_verification_code are
    // searched.
    missingId: {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      VerifyButton tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, etMobileNum, etVerificationCode,
          tvConfirm, tvGetVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing ID into its resource name, so the exception text names
    // the view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
