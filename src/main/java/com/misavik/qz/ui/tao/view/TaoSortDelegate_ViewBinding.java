/*
 * Binds a TaoSortDelegate's RecyclerView and NoScrollViewPager from a source view in the
 * constructor, and nulls both in unbind, which may be called only once.
 */
package com.misavik.qz.ui.tao.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.NoScrollViewPager;

public class TaoSortDelegate_ViewBinding implements Unbinder {
  private TaoSortDelegate target;

  public TaoSortDelegate_ViewBinding(TaoSortDelegate target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    TaoSortDelegate target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViewpager = null;
  }
}
