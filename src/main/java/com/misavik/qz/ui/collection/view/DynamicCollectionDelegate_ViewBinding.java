/*
 * Looks up the recycler and SmartRefreshLayout of a DynamicCollectionDelegate by id in the source
 * view and assigns them to its fields; unbind clears both. findRequiredViewAsType throws if a view
 * is missing or of another type.
 */
package com.misavik.qz.ui.collection.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicCollectionDelegate_ViewBinding implements Unbinder {
  private DynamicCollectionDelegate target;

  public DynamicCollectionDelegate_ViewBinding(DynamicCollectionDelegate target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicCollectionDelegate target = this.target;
    // Unbinding works once only: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSmartRefreshLayout = null;
  }
}
