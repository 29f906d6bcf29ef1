/*
 * Holds typed references to the views of the com_dialog_login layout under a LinearLayout root,
 * including two ImgEditText inputs, a VerifyButton and a Button. The inflate overloads create the
 * view tree and delegate to bind, which resolves each id in order and throws on the first missing
 * one. The private constructor runs only with every view present, so the public final fields are
 * never null.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;

public final class ComDialogLoginBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose LinearLayout return type narrows ViewBinding's
   * View.
   */
  private final LinearLayout rootView;

  public final Button btLogin;

  public final ImgEditText etMobileNum;

  public final ImgEditText etMobileVerification;

  public final ImageView ivCancel;

  public final ImageView ivProtocol;

  public final VerifyButton tvGetVerificationCode;

  public final TextView tvOtherLogin;

  public final TextView tvUserProtocol;

  /**
   * Private so that instances come only from bind, after all lookups have passed.
   */
  private ComDialogLoginBinding(LinearLayout rootView, Button btLogin, ImgEditText etMobileNum,
      ImgEditText etMobileVerification, ImageView ivCancel, ImageView ivProtocol,
      VerifyButton tvGetVerificationCode, TextView tvOtherLogin, TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etMobileNum = etMobileNum;
    this.etMobileVerification = etMobileVerification;
    this.ivCancel = ivCancel;
    this.ivProtocol = ivProtocol;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvOtherLogin = tvOtherLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ComDialogLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and then attaches by hand, which keeps the returned root
   * equal to the layout's top view rather than the parent; the root cast in bind depends on that.
   * attachToParent true with a null parent throws at addView.
   */
  public static ComDialogLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComDialogLoginBinding bind(View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // As an example, a layout lacking iv_protocol lets bt_login through iv_cancel resolve, leaves
    // id at R.id.iv_protocol, and skips the last three lookups.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_mobile_num;
      ImgEditText etMobileNum = rootView.findViewById(id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.et_mobile_verification;
      ImgEditText etMobileVerification = rootView.findViewById(id);
      if (etMobileVerification == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = rootView.findViewById(id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      VerifyButton tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ComDialogLoginBinding((LinearLayout) rootView, btLogin, etMobileNum,
          etMobileVerification, ivCancel, ivProtocol, tvGetVerificationCode, tvOtherLogin,
          tvUserProtocol);
    }
    // getResourceName turns the int id into a name such as "com.misavik.qz:id/tv_user_protocol"
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the name lookup, so the message shows the resource name of the first view
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
