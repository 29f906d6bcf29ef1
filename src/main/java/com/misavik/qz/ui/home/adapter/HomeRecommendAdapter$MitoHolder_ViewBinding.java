/*
 * Binds a MitoHolder's four views from the item view by id: cover, count label, title and tag
 * RecyclerView. unbind nulls those four fields and forgets the holder, so unbind can run only
 * once.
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

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public class HomeRecommendAdapter$MitoHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.MitoHolder target;

  @UiThread
  public HomeRecommendAdapter$MitoHolder_ViewBinding(HomeRecommendAdapter.MitoHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    // mTvNumber must be a BLTextView in the layout. A plain TextView at that id makes the lookup
    // throw IllegalStateException.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", BLTextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    // The field is named mRecyclerView here, while the other holders store the same recycler id in
    // mRecycler.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.MitoHolder target = this.target;
    // A repeated unbind throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvNumber = null;
    target.mTv = null;
    target.mRecyclerView = null;
  }
}
