/*
 * Attaches the RecyclerView and SmartRefreshLayout found under the ids recycler and
 * smartRefreshLayout to a VideoDelegate's fields. It throws if either view is absent or of another
 * type. unbind reverses this exactly once, and calling it again throws IllegalStateException.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoDelegate_ViewBinding implements Unbinder {
  private VideoDelegate target;

  public VideoDelegate_ViewBinding(VideoDelegate target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSmartRefreshLayout = null;
  }
}
