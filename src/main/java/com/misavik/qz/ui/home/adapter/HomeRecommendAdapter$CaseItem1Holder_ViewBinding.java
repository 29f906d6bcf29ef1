/*
 * Finds the six views a CaseItem1Holder uses by id in the item view and stores each one in the
 * matching holder field. The views are cover, title, tag RecyclerView, avatar, name and view
 * count. unbind nulls the same six fields and detaches the holder, so a second unbind throws.
 */
package com.misavik.qz.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class HomeRecommendAdapter$CaseItem1Holder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.CaseItem1Holder target;

  @UiThread
  public HomeRecommendAdapter$CaseItem1Holder_ViewBinding(HomeRecommendAdapter.CaseItem1Holder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // layout lacks the id or the view found is not of the given class.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.CaseItem1Holder target = this.target;
    // Reading and dropping the target first makes a repeated unbind fail fast here, before any
    // field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTv = null;
    target.mRecycler = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvView = null;
  }
}
