/*
 * Binds the single nickname input of a ModifyNickNameDelegate layout and clears it on unbind,
 * which throws if it is called twice.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public class ModifyNickNameDelegate_ViewBinding implements Unbinder {
  private ModifyNickNameDelegate target;

  public ModifyNickNameDelegate_ViewBinding(ModifyNickNameDelegate target, View source) {
    this.target = target;

    // Throws IllegalStateException if et_nickName is missing or is not an ImgEditText.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", ImgEditText.class);
  }

  @Override
  public void unbind() {
    ModifyNickNameDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;
  }
}
