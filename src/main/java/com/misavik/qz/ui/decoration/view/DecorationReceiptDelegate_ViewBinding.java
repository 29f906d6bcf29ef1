/*
 * Binds a DecorationReceiptDelegate's type radio group, city text view and phone input from its
 * root view, and clears them on unbind().
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class DecorationReceiptDelegate_ViewBinding implements Unbinder {
  private DecorationReceiptDelegate target;

  public DecorationReceiptDelegate_ViewBinding(DecorationReceiptDelegate target, View source) {
    this.target = target;

    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextView.class);
    // The phone field is bound as an EditText, which matches the delegate's public field type.
    target.etMobileNum = Utils.findRequiredViewAsType(source, R.id.et_mobile_num, "field 'etMobileNum'", EditText.class);
  }

  @Override
  public void unbind() {
    DecorationReceiptDelegate target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
    target.etCity = null;
    target.etMobileNum = null;
  }
}
