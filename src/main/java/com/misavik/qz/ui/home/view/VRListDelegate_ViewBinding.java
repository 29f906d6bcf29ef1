/*
 * Fills VRListDelegate's four view fields by id from the source view and nulls them on unbind. The
 * fields are a category list, a SmartRefreshLayout, a main list and a NestedScrollView held as
 * empty_view. Any missing id, or a view of the wrong type, throws with the field's name.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VRListDelegate_ViewBinding implements Unbinder {
  private VRListDelegate target;

  public VRListDelegate_ViewBinding(VRListDelegate target, View source) {
    this.target = target;

    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // empty_view is filled from the view with id nsv, so the layout must have a NestedScrollView
    // under that id.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'empty_view'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    VRListDelegate target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.refreshLayout = null;
    target.rv = null;
    target.empty_view = null;
  }
}
