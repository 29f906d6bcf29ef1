/*
 * Connects a BriefDelegate to its layout. The constructor finds the brief, style, fees and concept
 * text views in the given root view and stores them in the delegate's fields, and unbind() clears
 * them again.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class BriefDelegate_ViewBinding implements Unbinder {
  private BriefDelegate target;

  public BriefDelegate_ViewBinding(BriefDelegate target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so construction fails
    // before the delegate can use a missing field.
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvFees = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tvFees'", TextView.class);
    target.tvConcept = Utils.findRequiredViewAsType(source, R.id.tv_concept, "field 'tvConcept'", TextView.class);
  }

  @Override
  public void unbind() {
    BriefDelegate target = this.target;
    // A second unbind() throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrief = null;
    target.tvStyle = null;
    target.tvFees = null;
    target.tvConcept = null;
  }
}
