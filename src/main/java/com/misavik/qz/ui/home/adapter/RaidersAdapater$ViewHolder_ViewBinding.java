/*
 * Fills a RaidersAdapater.ViewHolder's header image, title and tag fields from the row view by id,
 * and clears them again on unbind. Each lookup throws, naming the field, if the id is missing or
 * the view has another type.
 */
package com.misavik.qz.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class RaidersAdapater$ViewHolder_ViewBinding implements Unbinder {
  private RaidersAdapater.ViewHolder target;

  public RaidersAdapater$ViewHolder_ViewBinding(RaidersAdapater.ViewHolder target, View source) {
    this.target = target;

    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    RaidersAdapater.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvTitle = null;
    target.mTvTag = null;
  }
}
