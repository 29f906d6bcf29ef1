/*
 * Binds the old-password input, the new-password input and the forgot-password text of a
 * ModifyPasswordDelegate layout to its fields, with no listeners attached. Unbind nulls all three
 * and throws on a second call.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public class ModifyPasswordDelegate_ViewBinding implements Unbinder {
  private ModifyPasswordDelegate target;

  public ModifyPasswordDelegate_ViewBinding(ModifyPasswordDelegate target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view type differs.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", ImgEditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", ImgEditText.class);
    target.forgotOldPsd = Utils.findRequiredViewAsType(source, R.id.forgotOldPsd, "field 'forgotOldPsd'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a repeated unbind is caught by the null check.
    this.target = null;

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.forgotOldPsd = null;
  }
}
