/*
 * Binds a ReceiveCouponDelegate's phone input and receive text view from the root view, and sets
 * them to null on unbind().
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class ReceiveCouponDelegate_ViewBinding implements Unbinder {
  private ReceiveCouponDelegate target;

  public ReceiveCouponDelegate_ViewBinding(ReceiveCouponDelegate target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has the wrong widget class.
    target.et_mobile_num = Utils.findRequiredViewAsType(source, R.id.et_mobile_num, "field 'et_mobile_num'", EditText.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveCouponDelegate target = this.target;
    // A repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile_num = null;
    target.tv_receive = null;
  }
}
