/*
 * Binds the activity_login layout to fifteen typed children under a LinearLayout root: four
 * ImgEditText inputs, two ImageViews, two LinearLayout containers, six TextViews and a
 * VerifyButton. inflate builds the view tree, attaches it only if asked, then hands the root to
 * bind. bind resolves every field by ID in a fixed order and constructs the instance only once all
 * fifteen are found. If any child is absent, bind throws a NullPointerException naming that ID, so
 * a returned binding never holds a null view field.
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

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgEditText etAccountMobileNum;

  @NonNull
  public final ImgEditText etAccountPassword;

  @NonNull
  public final ImgEditText etMobileNum;

  @NonNull
  public final ImgEditText etVerificationCode;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout llLoginAccount;

  @NonNull
  public final LinearLayout llLoginMobile;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final VerifyButton tvGetVerificationCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileLogin;

  @NonNull
  public final TextView tvProtocol;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImgEditText etAccountMobileNum, @NonNull ImgEditText etAccountPassword,
      @NonNull ImgEditText etMobileNum, @NonNull ImgEditText etVerificationCode,
      @NonNull ImageView ivPassword, @NonNull ImageView ivProtocol,
      @NonNull LinearLayout llLoginAccount, @NonNull LinearLayout llLoginMobile,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountLogin,
      @NonNull TextView tvForgetPassword, @NonNull VerifyButton tvGetVerificationCode,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileLogin, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.etAccountMobileNum = etAccountMobileNum;
    this.etAccountPassword = etAccountPassword;
    this.etMobileNum = etMobileNum;
    this.etVerificationCode = etVerificationCode;
    this.ivPassword = ivPassword;
    this.ivProtocol = ivProtocol;
    this.llLoginAccount = llLoginAccount;
    this.llLoginMobile = llLoginMobile;
    this.tvAccount = tvAccount;
    this.tvAccountLogin = tvAccountLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvMobile = tvMobile;
    this.tvMobileLogin = tvMobileLogin;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned with no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the layout's own root
    // rather than the parent. Attachment, when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break. Because id is reassigned before each findViewById, it holds the ID that failed when
    // the break happens.
    missingId: {
      id = R.id.et_account_mobile_num;
      // findViewById searches rootView and its descendants. The result is cast to ImgEditText on
      // assignment, so a view with this ID but a different type throws ClassCastException instead
      // of taking the missing-ID path.
      ImgEditText etAccountMobileNum = rootView.findViewById(id);
      if (etAccountMobileNum == null) {
        break missingId;
      }

      id = R.id.et_account_password;
      ImgEditText etAccountPassword = rootView.findViewById(id);
      if (etAccountPassword == null) {
        break missingId;
      }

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

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = rootView.findViewById(id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ll_login_account;
      LinearLayout llLoginAccount = rootView.findViewById(id);
      if (llLoginAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_mobile;
      LinearLayout llLoginMobile = rootView.findViewById(id);
      if (llLoginMobile == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      // This field is declared as VerifyButton even though its ID uses the tv prefix. The view
      // behind tv_get_verification_code must be that widget type for this assignment to succeed.
      VerifyButton tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_login;
      TextView tvMobileLogin = rootView.findViewById(id);
      if (tvMobileLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, etAccountMobileNum,
          etAccountPassword, etMobileNum, etVerificationCode, ivPassword, ivProtocol,
          llLoginAccount, llLoginMobile, tvAccount, tvAccountLogin, tvForgetPassword,
          tvGetVerificationCode, tvMobile, tvMobileLogin, tvProtocol);
    }
    // getResourceName turns the numeric ID into its readable resource name. For example, if only
    // tv_protocol is missing, the message ends in id/tv_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
