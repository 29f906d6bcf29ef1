/*
 * Binds the image view of a featured-case image row to its holder by id and clears it on unbind. A
 * second unbind throws.
 */
package com.misavik.qz.adapter.featurecase;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class FeaturedCaseImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeaturedCaseImgAdapter.ViewHolder target;

  @UiThread
  public FeaturedCaseImgAdapter$ViewHolder_ViewBinding(FeaturedCaseImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedCaseImgAdapter.ViewHolder target = this.target;
    // Clearing target first makes the binding single-use, so a repeated unbind fails at once
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}
