/*
 * Collects the six child views of the view_mobile_login layout under a LinearLayout root,
 * including two ImgEditText inputs and a VerifyButton. The inflate overloads inflate that layout
 * and call bind. bind looks up each child by ID and builds the binding only when every one is
 * found. All fields are final and non-null once bind returns, so callers may use them without
 * checks; a layout lacking any child makes bind throw instead.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;
import com.misavik.qz.widget.view.PrivacyCheckView;

public final class ViewMobileLoginBinding implements ViewBinding {
  /**
   * This is the root passed into bind; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImgEditText etCode;

  @NonNull
  public final ImgEditText etMobileNum;

  @NonNull
  public final PrivacyCheckView privacyCheckView;

  @NonNull
  public final ShadowLayout slLogin;

  @NonNull
  public final VerifyButton tvGetVerificationCode;

  /**
   * The parameter order matches the order in which bind passes the views it found. If only one
   * side were reordered, two fields of the same type, such as etCode and etMobileNum, would swap.
   */
  private ViewMobileLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull ImgEditText etCode, @NonNull ImgEditText etMobileNum,
      @NonNull PrivacyCheckView privacyCheckView, @NonNull ShadowLayout slLogin,
      @NonNull VerifyButton tvGetVerificationCode) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etMobileNum = etMobileNum;
    this.privacyCheckView = privacyCheckView;
    this.slLogin = slLogin;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the layout params here; attaching happens in the following
    // addView.
    View root = inflater.inflate(R.layout.view_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMobileLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order of the lookups decides which ID is reported. If both et_code and sl_login are
    // missing, the break at et_code fires first, and id names it.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      ImgEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile_num;
      // This has the same type as etCode; the two distinct IDs are what keep the fields apart.
      ImgEditText etMobileNum = rootView.findViewById(id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.privacy_check_view;
      PrivacyCheckView privacyCheckView = rootView.findViewById(id);
      if (privacyCheckView == null) {
        break missingId;
      }

      id = R.id.sl_login;
      ShadowLayout slLogin = rootView.findViewById(id);
      if (slLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      VerifyButton tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new ViewMobileLoginBinding((LinearLayout) rootView, btLogin, etCode, etMobileNum,
          privacyCheckView, slLogin, tvGetVerificationCode);
    }
    // id is whichever of the six IDs broke out of the block, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
