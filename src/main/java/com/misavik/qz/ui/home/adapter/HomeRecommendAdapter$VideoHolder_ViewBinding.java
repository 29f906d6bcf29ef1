/*
 * Fills a VideoHolder's cover and title fields from the item view by id. unbind nulls both fields
 * and drops its reference to the holder.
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

public class HomeRecommendAdapter$VideoHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.VideoHolder target;

  @UiThread
  public HomeRecommendAdapter$VideoHolder_ViewBinding(HomeRecommendAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view has another class.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.VideoHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTv = null;
  }
}
