/*
 * Binds HotTopicDelegate's nine views from a layout: toolbar and app bar, back icon, title, banner
 * image, context text, refresh layout, list and empty-state container. Each lookup is required, so
 * a missing id or a mismatched view class throws at bind time. No listeners are set, and unbind
 * only nulls the fields. It throws when called a second time.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotTopicDelegate_ViewBinding implements Unbinder {
  private HotTopicDelegate target;

  public HotTopicDelegate_ViewBinding(HotTopicDelegate target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The banner field is bound to iv_banner and typed as ImageView, so a layout change to another
    // view class fails here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", ImageView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The llEmpty field is bound to the empty_view id, not an ll_ id, and must be a LinearLayout.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; the check throws before touching any field.
    HotTopicDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.banner = null;
    target.tvContext = null;
    target.refreshLayout = null;
    target.rv = null;
    target.llEmpty = null;
  }
}
