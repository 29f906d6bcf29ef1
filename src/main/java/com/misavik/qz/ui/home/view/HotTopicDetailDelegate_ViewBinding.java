/*
 * Binds HotTopicDetailDelegate's thirteen views from a layout: refresh layout, toolbar and app
 * bar, back and share icons, theme, count, banner, like view, comment total, list and empty
 * container. Every lookup is required and type-checked, so a missing id or wrong view class throws
 * while binding. No click listeners are attached here. unbind nulls each field and throws if the
 * bindings were already cleared.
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
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotTopicDetailDelegate_ViewBinding implements Unbinder {
  private HotTopicDetailDelegate target;

  public HotTopicDetailDelegate_ViewBinding(HotTopicDetailDelegate target, View source) {
    this.target = target;

    // The refresh layout is looked up first, but lookups are independent, so their order does not
    // matter.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", ImageView.class);
    // The tvLike field must be the project's ImageTextView, not a plain TextView, or the cast
    // check throws.
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", ImageTextView.class);
    target.tvTotalCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCommentCount, "field 'tvTotalCommentCount'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Here the empty container uses the ll_empty id, while HotTopicDelegate binds its llEmpty
    // field to empty_view.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first, so a repeated unbind is caught by the
    // null check.
    HotTopicDetailDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.toolbar = null;
    target.appBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.tvTheme = null;
    target.tvCount = null;
    target.banner = null;
    target.tvLike = null;
    target.tvTotalCommentCount = null;
    target.rv = null;
    target.llEmpty = null;
  }
}
