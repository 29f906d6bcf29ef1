/*
 * Binds six views of a VideoBigHolder from the item view by id: player view, title, avatar, name,
 * counts text and tag label. unbind nulls all six and detaches the holder, so unbind works only
 * once.
 */
package com.misavik.qz.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.MyJzvdStd;

public class HomeRecommendAdapter$VideoBigHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.VideoBigHolder target;

  @UiThread
  public HomeRecommendAdapter$VideoBigHolder_ViewBinding(HomeRecommendAdapter.VideoBigHolder target,
      View source) {
    this.target = target;

    // The view at the video id must be a MyJzvdStd, the player class the adapter configures. Any
    // other class makes the lookup throw IllegalStateException.
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", MyJzvdStd.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    // tv_lab must be a BLTextView, unlike the plain TextViews above.
    target.mTvLab = Utils.findRequiredViewAsType(source, R.id.tv_lab, "field 'mTvLab'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.VideoBigHolder target = this.target;
    // A second unbind throws here, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideo = null;
    target.mTvTitle = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvTag = null;
    target.mTvLab = null;
  }
}
