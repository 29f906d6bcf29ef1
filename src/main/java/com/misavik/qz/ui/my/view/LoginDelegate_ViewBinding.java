/*
 * Fills the fourteen view fields of LoginDelegate from its inflated layout and nulls them again on
 * unbind, attaching no listeners. The ids form three groups. The mobile group is ll_login_mobile,
 * et_mobile_num, et_verification_code, tv_get_verification_code, tv_mobile_login and tv_mobile.
 * The account group is ll_login_account, et_account_mobile_num, et_account_password, iv_password,
 * tv_forget_password and tv_account_login. The protocol pair is iv_protocol and tv_protocol.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;

public class LoginDelegate_ViewBinding implements Unbinder {
  private LoginDelegate target;

  public LoginDelegate_ViewBinding(LoginDelegate target, View source) {
    // The binding holds the delegate only until unbind; the view references themselves live in the
    // delegate's fields.
    this.target = target;

    target.llLoginMobile = Utils.findRequiredViewAsType(source, R.id.ll_login_mobile, "field 'llLoginMobile'", LinearLayout.class);
    // The input and button fields are bound as ImgEditText and VerifyButton, so the views found
    // must be of those classes. A missing id or a view of another type throws an exception naming
    // the field.
    target.etMobileNum = Utils.findRequiredViewAsType(source, R.id.et_mobile_num, "field 'etMobileNum'", ImgEditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", ImgEditText.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", VerifyButton.class);
    target.tvMobileLogin = Utils.findRequiredViewAsType(source, R.id.tv_mobile_login, "field 'tvMobileLogin'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llLoginAccount = Utils.findRequiredViewAsType(source, R.id.ll_login_account, "field 'llLoginAccount'", LinearLayout.class);
    target.etAccountMobileNum = Utils.findRequiredViewAsType(source, R.id.et_account_mobile_num, "field 'etAccountMobileNum'", ImgEditText.class);
    target.etAccountPassword = Utils.findRequiredViewAsType(source, R.id.et_account_password, "field 'etAccountPassword'", ImgEditText.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.tvAccountLogin = Utils.findRequiredViewAsType(source, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
    target.ivProtocol = Utils.findRequiredViewAsType(source, R.id.iv_protocol, "field 'ivProtocol'", ImageView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginDelegate target = this.target;
    // Calling unbind twice throws IllegalStateException, because the target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any later access to these fields in the delegate sees null.
    target.llLoginMobile = null;
    target.etMobileNum = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.tvMobileLogin = null;
    target.tvMobile = null;
    target.llLoginAccount = null;
    target.etAccountMobileNum = null;
    target.etAccountPassword = null;
    target.ivPassword = null;
    target.tvForgetPassword = null;
    target.tvAccountLogin = null;
    target.ivProtocol = null;
    target.tvProtocol = null;
  }
}
