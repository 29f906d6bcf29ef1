/*
 * Binds a DesignerTeamDetailDelegate's avatar, name, type and time views, plus its tab strip and
 * pager, from the root view, and clears all six fields on unbind().
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;

public class DesignerTeamDetailDelegate_ViewBinding implements Unbinder {
  private DesignerTeamDetailDelegate target;

  public DesignerTeamDetailDelegate_ViewBinding(DesignerTeamDetailDelegate target, View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_designer_type = Utils.findRequiredViewAsType(source, R.id.tv_designer_type, "field 'tv_designer_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The tab strip and the pager are looked up separately; nothing here links the tabs to the
    // pager.
    target.st = Utils.findRequiredViewAsType(source, R.id.st, "field 'st'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DesignerTeamDetailDelegate target = this.target;
    // A binding that is already cleared cannot be unbound again; this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_designer_type = null;
    target.tv_time = null;
    target.st = null;
    target.vp = null;
  }
}
