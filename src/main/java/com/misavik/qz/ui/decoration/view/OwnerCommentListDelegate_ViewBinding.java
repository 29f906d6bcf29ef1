/*
 * Attaches an OwnerCommentListDelegate to its layout. Three rating bars, each paired with a score
 * text, plus a rate text, a tab strip and a pager are looked up in the root view and assigned to
 * the delegate. unbind() sets the nine fields back to null.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.RatingBarView;

public class OwnerCommentListDelegate_ViewBinding implements Unbinder {
  private OwnerCommentListDelegate target;

  public OwnerCommentListDelegate_ViewBinding(OwnerCommentListDelegate target, View source) {
    this.target = target;

    // Each rating bar is the RatingBarView widget and comes with its own score TextView, so the
    // lookups run in bar-then-text pairs.
    target.rb_design_score = Utils.findRequiredViewAsType(source, R.id.rb_design_score, "field 'rb_design_score'", RatingBarView.class);
    target.tv_design_score = Utils.findRequiredViewAsType(source, R.id.tv_design_score, "field 'tv_design_score'", TextView.class);
    target.rb_service_score = Utils.findRequiredViewAsType(source, R.id.rb_service_score, "field 'rb_service_score'", RatingBarView.class);
    target.tv_service_score = Utils.findRequiredViewAsType(source, R.id.tv_service_score, "field 'tv_service_score'", TextView.class);
    target.rb_gravity_score = Utils.findRequiredViewAsType(source, R.id.rb_gravity_score, "field 'rb_gravity_score'", RatingBarView.class);
    target.tv_gravity_score = Utils.findRequiredViewAsType(source, R.id.tv_gravity_score, "field 'tv_gravity_score'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    // Tabs and pager are bound as separate views; connecting them is left to the delegate.
    target.st = Utils.findRequiredViewAsType(source, R.id.st, "field 'st'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OwnerCommentListDelegate target = this.target;
    // A second unbind() throws, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_design_score = null;
    target.tv_design_score = null;
    target.rb_service_score = null;
    target.tv_service_score = null;
    target.rb_gravity_score = null;
    target.tv_gravity_score = null;
    target.tv_rate = null;
    target.st = null;
    target.vp = null;
  }
}
