/*
 * Fills GoLoginDelegate's seven view fields from a layout by resource id. No click listeners are
 * set, so unbind only nulls the fields. Each lookup throws if its id is absent or the view has the
 * wrong class.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;

public class GoLoginDelegate_ViewBinding implements Unbinder {
  private GoLoginDelegate target;

  public GoLoginDelegate_ViewBinding(GoLoginDelegate target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_num, "field 'etPhone'", ImgEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_verification, "field 'etCode'", ImgEditText.class);
    target.iv_protocol = Utils.findRequiredViewAsType(source, R.id.iv_protocol, "field 'iv_protocol'", ImageView.class);
    // tvUserProtocol is package-private on the delegate, and this class sits in the same package,
    // so it can assign it.
    target.tvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.tvOtherLogin = Utils.findRequiredViewAsType(source, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
    target.verifyButton = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'verifyButton'", VerifyButton.class);
  }

  @Override
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing again.
    GoLoginDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.iv_protocol = null;
    target.tvUserProtocol = null;
    target.btLogin = null;
    target.tvOtherLogin = null;
    target.verifyButton = null;
  }
}
