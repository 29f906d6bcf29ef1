/*
 * Finds the same five ids as the RaidersItem1Holder binding and fills the RaidersItem2Holder
 * fields with them. unbind nulls all five fields and forgets the holder, which makes a later
 * unbind throw.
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

public class HomeRecommendAdapter$RaidersItem2Holder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.RaidersItem2Holder target;

  @UiThread
  public HomeRecommendAdapter$RaidersItem2Holder_ViewBinding(
      HomeRecommendAdapter.RaidersItem2Holder target, View source) {
    this.target = target;

    // If the layout lacks one of these ids or holds another view class there, the lookup throws
    // IllegalStateException with the field name in the message.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.RaidersItem2Holder target = this.target;
    // Guard against a second unbind: the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTv = null;
    target.mRecycler = null;
    target.mTvView = null;
    target.mTvCollection = null;
  }
}
