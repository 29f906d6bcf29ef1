/*
 * Binds the four views of a ModifyCellPhoneNumDelegate layout to the delegate's fields, with no
 * click handling. Each lookup throws if the id is missing or the type differs. Unbind nulls the
 * fields and throws if it has already run.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;

public class ModifyCellPhoneNumDelegate_ViewBinding implements Unbinder {
  private ModifyCellPhoneNumDelegate target;

  public ModifyCellPhoneNumDelegate_ViewBinding(ModifyCellPhoneNumDelegate target,
      View source) {
    this.target = target;

    // The constructor fails on the first missing or mistyped view, leaving any later fields unset.
    target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone, "field 'tvMobilePhone'", TextView.class);
    target.etMobileNum = Utils.findRequiredViewAsType(source, R.id.et_mobile_num, "field 'etMobileNum'", ImgEditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", ImgEditText.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", VerifyButton.class);
  }

  @Override
  public void unbind() {
    ModifyCellPhoneNumDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running again.
    this.target = null;

    target.tvMobilePhone = null;
    target.etMobileNum = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
  }
}
