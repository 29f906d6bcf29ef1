/*
 * Butter Knife binding for DecorationCaseDelegate. The super constructor binds the base
 * RefreshDelegate views first; then the two filter headers and the empty view are looked up and
 * assigned. A missing id or wrong view type throws. unbind clears these three fields, then calls
 * super.unbind so the base fields are cleared as well.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.base.RefreshDelegate_ViewBinding;
import com.misavik.qz.widget.ImageTextView;

public class DecorationCaseDelegate_ViewBinding extends RefreshDelegate_ViewBinding {
  private DecorationCaseDelegate target;

  public DecorationCaseDelegate_ViewBinding(DecorationCaseDelegate target, View source) {
    super(target, source);

    this.target = target;

    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", ImageTextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", ImageTextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DecorationCaseDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the guard above and throws instead of
    // clearing again.
    this.target = null;

    target.tv_style = null;
    target.tv_type = null;
    target.empty_view = null;

    super.unbind();
  }
}
