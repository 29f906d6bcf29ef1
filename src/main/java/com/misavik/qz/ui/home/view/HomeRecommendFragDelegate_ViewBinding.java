/*
 * Binds the recycler and refresh layout from the given root view into a HomeRecommendFragDelegate,
 * throwing if either id is missing or has the wrong type. unbind nulls both fields and may run
 * only once; a second call throws IllegalStateException because target is already cleared.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeRecommendFragDelegate_ViewBinding implements Unbinder {
  private HomeRecommendFragDelegate target;

  public HomeRecommendFragDelegate_ViewBinding(HomeRecommendFragDelegate target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeRecommendFragDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSmartRefreshLayout = null;
  }
}
