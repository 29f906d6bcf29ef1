/*
 * Connects a DynamicSearchResultDelegate to eleven views of its inflated layout and later detaches
 * them. The constructor looks up each view by resource id under the given source view and stores
 * it in a field of the delegate. unbind clears every one of those fields and can run only once per
 * instance. No click listeners are attached, so this binding only ever touches the delegate's
 * fields.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioGroup;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicSearchResultDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private DynamicSearchResultDelegate target;

  /**
   * Each lookup must find a view of the stated type under source, or the library throws
   * IllegalStateException with the quoted field text in its message. A failure stops the
   * constructor partway, leaving the fields looked up before it already assigned.
   */
  public DynamicSearchResultDelegate_ViewBinding(DynamicSearchResultDelegate target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvEveryoneIsSearching = Utils.findRequiredViewAsType(source, R.id.rv_everyone_is_searching, "field 'rvEveryoneIsSearching'", RecyclerView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.blRadioGroup = Utils.findRequiredViewAsType(source, R.id.blRadioGroup, "field 'blRadioGroup'", BLRadioGroup.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'mLlTitleSecond'", RelativeLayout.class);
    target.mLlHis = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'mLlHis'", LinearLayout.class);
    // The view with id sc_empty must be a NestedScrollView for the cast check to pass, so the
    // delegate field has to be declared as that type or a supertype.
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.sc_empty, "field 'mLlEmpty'", NestedScrollView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicSearchResultDelegate target = this.target;
    // Guards against a second call: after the first unbind, target is null, so repeating it throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the delegate's references to the views, so the view tree can be
    // released while the delegate itself is still reachable.
    target.mRecycler = null;
    target.ivDelete = null;
    target.rvHistory = null;
    target.rvEveryoneIsSearching = null;
    target.tvTitleSecond = null;
    target.blRadioGroup = null;
    target.mSmartRefreshLayout = null;
    target.mLlTitleSecond = null;
    target.mLlHis = null;
    target.mLlEmpty = null;
    target.tvEmpty = null;
  }
}
