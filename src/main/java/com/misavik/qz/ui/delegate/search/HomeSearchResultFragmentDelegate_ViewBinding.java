/*
 * Binds the twelve views of the search result layout, including its refresh layout and empty-state
 * views, into fields of a HomeSearchResultFragmentDelegate, and clears them on unbind. All lookups
 * happen once in the constructor; unbind may run only once and nulls the same fields.
 */
package com.misavik.qz.ui.delegate.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeSearchResultFragmentDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; used to reject repeated unbinding.
   */
  private HomeSearchResultFragmentDelegate target;

  /**
   * Throws during construction if any id is absent from source or is bound to a view of a
   * different class than the one named.
   */
  public HomeSearchResultFragmentDelegate_ViewBinding(HomeSearchResultFragmentDelegate target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvEveryoneIsSearching = Utils.findRequiredViewAsType(source, R.id.rv_everyone_is_searching, "field 'rvEveryoneIsSearching'", RecyclerView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'mLlTitleSecond'", RelativeLayout.class);
    target.mLlHis = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'mLlHis'", LinearLayout.class);
    // mLlEmpty is typed as NestedScrollView and is looked up by sc_empty, whatever its name
    // suggests.
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.sc_empty, "field 'mLlEmpty'", NestedScrollView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivDefaultCover = Utils.findRequiredViewAsType(source, R.id.iv_default_cover, "field 'ivDefaultCover'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSearchResultFragmentDelegate target = this.target;
    // Clearing target before nulling the fields means a second call always fails here instead of
    // reaching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.ivDelete = null;
    target.rvHistory = null;
    target.rvEveryoneIsSearching = null;
    target.tvTitleSecond = null;
    target.mSmartRefreshLayout = null;
    target.mLlTitleSecond = null;
    target.mLlHis = null;
    target.mLlEmpty = null;
    target.tvEmpty = null;
    target.ivDefaultCover = null;
    target.tvFeedback = null;
  }
}
