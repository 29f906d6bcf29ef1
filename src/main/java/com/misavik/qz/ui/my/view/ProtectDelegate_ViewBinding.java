/*
 * ButterKnife binding for ProtectDelegate: the constructor finds R.id.frameLayout in the source
 * view and assigns it to mFrameLayout as a FrameLayout, and unbind clears that field and the
 * stored target.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class ProtectDelegate_ViewBinding implements Unbinder {
  private ProtectDelegate target;

  public ProtectDelegate_ViewBinding(ProtectDelegate target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProtectDelegate target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
