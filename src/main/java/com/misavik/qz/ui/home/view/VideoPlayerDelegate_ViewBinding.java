/*
 * Binds four views of a video player layout into a VideoPlayerDelegate's fields and clears them
 * again in unbind. No listeners are attached, so unbind only has to null the fields.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.misavik.qz.R;

public class VideoPlayerDelegate_ViewBinding implements Unbinder {
  private VideoPlayerDelegate target;

  public VideoPlayerDelegate_ViewBinding(VideoPlayerDelegate target, View source) {
    this.target = target;

    // The player view must be a JzvdStd or a subclass of it; any other type, or a missing id,
    // throws here.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoPlayer'", JzvdStd.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerDelegate target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.ivCollect = null;
    target.ivLike = null;
    target.tvTitle = null;
  }
}
