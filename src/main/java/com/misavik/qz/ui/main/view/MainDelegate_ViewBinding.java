/*
 * Binds thirteen views of the main screen layout to fields of MainDelegate: a fragment container,
 * five icon-and-label pairs, a child message layout and a publish-progress frame. The constructor
 * assigns every field from the given root view. unbind sets them all back to null and drops the
 * target, after which a further unbind throws.
 */
package com.misavik.qz.ui.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class MainDelegate_ViewBinding implements Unbinder {
  private MainDelegate target;

  public MainDelegate_ViewBinding(MainDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, so the layout and the field types must stay in step. The quoted string names
    // the field in that error.
    target.llFragment = Utils.findRequiredViewAsType(source, R.id.ll_fragment, "field 'llFragment'", LinearLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    target.tvDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tvDecoration'", TextView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.llMessagechild = Utils.findRequiredViewAsType(source, R.id.ll_messagechild, "field 'llMessagechild'", LinearLayout.class);
    target.layoutPublishProgress = Utils.findRequiredViewAsType(source, R.id.layout_publish_progress, "field 'layoutPublishProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first makes any later unbind fail the null check above.
    this.target = null;

    // Each field set in the constructor is nulled here, so the delegate holds no view after
    // unbind. A new field needs a line in both places.
    target.llFragment = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivDecoration = null;
    target.tvDecoration = null;
    target.ivCircle = null;
    target.tvCircle = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.ivMy = null;
    target.tvMy = null;
    target.llMessagechild = null;
    target.layoutPublishProgress = null;
  }
}
