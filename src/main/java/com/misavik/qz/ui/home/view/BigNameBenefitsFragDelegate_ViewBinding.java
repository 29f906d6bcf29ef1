/*
 * Looks up the list and the refresh layout by id and stores them in a BigNameBenefitsFragDelegate.
 * No listeners are attached, so unbind only nulls these two fields, and a second unbind throws.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BigNameBenefitsFragDelegate_ViewBinding implements Unbinder {
  private BigNameBenefitsFragDelegate target;

  public BigNameBenefitsFragDelegate_ViewBinding(BigNameBenefitsFragDelegate target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BigNameBenefitsFragDelegate target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSmartRefreshLayout = null;
  }
}
