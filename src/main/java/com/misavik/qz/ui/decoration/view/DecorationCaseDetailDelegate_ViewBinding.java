/*
 * Fills a DecorationCaseDetailDelegate's image pager and its title, name, type and tag text views
 * from the root view. unbind() releases them, so the delegate no longer holds the views.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.PhotoViewPager;

public class DecorationCaseDetailDelegate_ViewBinding implements Unbinder {
  private DecorationCaseDetailDelegate target;

  public DecorationCaseDetailDelegate_ViewBinding(DecorationCaseDetailDelegate target, View source) {
    this.target = target;

    // The pager is looked up as the PhotoViewPager class, so this id must resolve to that widget
    // and not to a plain ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'mViewPager'", PhotoViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    DecorationCaseDetailDelegate target = this.target;
    // Only one unbind() is allowed per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTag = null;
  }
}
