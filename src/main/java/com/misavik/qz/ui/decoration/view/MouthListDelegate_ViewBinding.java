/*
 * Binds a MouthListDelegate's list and refresh layout by id on construction and clears both fields
 * on unbind, which throws if called twice.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MouthListDelegate_ViewBinding implements Unbinder {
  private MouthListDelegate target;

  public MouthListDelegate_ViewBinding(MouthListDelegate target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MouthListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the check above.
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
