/*
 * A Butter Knife binding that fills a RefreshDelegate's refreshLayout and rv fields from a view
 * tree and clears them again on unbind.
 */
package com.misavik.qz.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshDelegate_ViewBinding implements Unbinder {
  private RefreshDelegate target;

  /**
   * Both views are required, and the description string goes into the error raised when a view
   * cannot be found.
   */
  public RefreshDelegate_ViewBinding(RefreshDelegate target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before the fields makes a second unbind hit the null check and throw.
    RefreshDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
