/*
 * Connects ExperienceCollectionDelegate's refreshLayout and rv fields to views found by id in a
 * source view, and clears them again on unbind; the constructor fails if either view is missing or
 * of another type.
 */
package com.misavik.qz.ui.collection.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExperienceCollectionDelegate_ViewBinding implements Unbinder {
  private ExperienceCollectionDelegate target;

  public ExperienceCollectionDelegate_ViewBinding(ExperienceCollectionDelegate target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExperienceCollectionDelegate target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
