/*
 * Links a VideoDryGoodsAdapter.ViewHolder's view fields to views found by id in its item layout,
 * and later clears them. The constructor runs first and fills every field; unbind may then run
 * once, and any later call throws.
 */
package com.misavik.qz.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public class VideoDryGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoDryGoodsAdapter.ViewHolder target;

  @UiThread
  public VideoDryGoodsAdapter$ViewHolder_ViewBinding(VideoDryGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", ImageView.class);
    target.mTvLab = Utils.findRequiredViewAsType(source, R.id.tv_lab, "field 'mTvLab'", BLTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDryGoodsAdapter.ViewHolder target = this.target;
    // A cleared binding has a null target, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields marks this binding as cleared for the check above.
    this.target = null;

    target.mVideo = null;
    target.mTvLab = null;
    target.mTvTitle = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvTag = null;
  }
}
