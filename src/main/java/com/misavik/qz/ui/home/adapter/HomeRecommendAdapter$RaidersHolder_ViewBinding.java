/*
 * Fills a RaidersHolder's image and text fields from the item view by id. unbind clears both
 * fields and drops the holder.
 */
package com.misavik.qz.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class HomeRecommendAdapter$RaidersHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.RaidersHolder target;

  @UiThread
  public HomeRecommendAdapter$RaidersHolder_ViewBinding(HomeRecommendAdapter.RaidersHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has another class.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.RaidersHolder target = this.target;
    // A repeated unbind throws, since the first call nulls the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTv = null;
  }
}
