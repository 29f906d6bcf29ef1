/*
 * Butter Knife binding that finds the list and the refresh layout of an ActiveListDelegate in the
 * given root view and assigns them to its fields. It throws if either id is missing or has another
 * view type. unbind clears both fields once, and a second call throws IllegalStateException.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveListDelegate_ViewBinding implements Unbinder {
  private ActiveListDelegate target;

  public ActiveListDelegate_ViewBinding(ActiveListDelegate target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiveListDelegate target = this.target;
    // Guards against a double unbind; target is cleared before the fields so the guard holds even
    // if clearing fails midway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
