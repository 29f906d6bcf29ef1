/*
 * Extends the base refresh binding with one extra view. The constructor lets the parent bind its
 * views first and then binds tvType; unbind clears tvType before handing over to the parent's
 * unbind.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.base.RefreshDelegate_ViewBinding;
import com.misavik.qz.widget.ImageTextView;

public class VideoListDelegate_ViewBinding extends RefreshDelegate_ViewBinding {
  private VideoListDelegate target;

  public VideoListDelegate_ViewBinding(VideoListDelegate target, View source) {
    super(target, source);

    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ImageTextView.class);
  }

  @Override
  public void unbind() {
    VideoListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;

    super.unbind();
  }
}
