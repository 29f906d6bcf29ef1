/*
 * Connects DecorationDelegate's view fields to the views of an inflated layout and later releases
 * them. The constructor lets the parent binding fill the base fields first, then looks up each id
 * in source, checks its type and assigns it. unbind clears these fields and then the parent's, so
 * a binding serves one bind and unbind cycle.
 */
package com.misavik.qz.ui.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;
import com.misavik.qz.base.RefreshDelegate_ViewBinding;
import com.misavik.qz.widget.ImageTextView;

public class DecorationDelegate_ViewBinding extends RefreshDelegate_ViewBinding {
  /**
   * Holds the delegate from construction until unbind; null afterwards marks the binding as
   * cleared.
   */
  private DecorationDelegate target;

  @UiThread
  public DecorationDelegate_ViewBinding(DecorationDelegate target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if an id is missing or its view has
    // another type, so the layout must contain all nine views.
    target.itv_location = Utils.findRequiredViewAsType(source, R.id.itv_location, "field 'itv_location'", ImageTextView.class);
    target.iv_free_design = Utils.findRequiredViewAsType(source, R.id.iv_free_design, "field 'iv_free_design'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", ImageTextView.class);
    target.tvStrength = Utils.findRequiredViewAsType(source, R.id.tv_strength, "field 'tvStrength'", ImageTextView.class);
    target.cl_banner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'cl_banner'", ConstraintLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    DecorationDelegate target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itv_location = null;
    target.iv_free_design = null;
    target.banner = null;
    target.appBar = null;
    target.tvArea = null;
    target.tvStrength = null;
    target.cl_banner = null;
    target.nsv = null;
    target.tvSearch = null;

    // Subclass fields are cleared before the parent's, the reverse of the constructor's order.
    super.unbind();
  }
}
