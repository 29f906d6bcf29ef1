/*
 * Binds five views of a TodayHotFragDelegate from a source view: two recycler lists, a refresh
 * layout and two linear layouts. No click handling is set up. unbind nulls the same five fields
 * and throws if repeated.
 */
package com.misavik.qz.ui.tao.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TodayHotFragDelegate_ViewBinding implements Unbinder {
  private TodayHotFragDelegate target;

  public TodayHotFragDelegate_ViewBinding(TodayHotFragDelegate target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, so a layout lacking any of these views
    // fails at bind time rather than later through a null field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTuanRecycler = Utils.findRequiredViewAsType(source, R.id.tuan_recycler, "field 'mTuanRecycler'", RecyclerView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TodayHotFragDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mTuanRecycler = null;
    target.mLlData = null;
    target.mLinearLayout = null;
  }
}
