/*
 * Fills a TaskDelegate's nine view fields from a source view, then attaches click handling to
 * three views that have no field: ll_MoreTask, rl_buy and rl_free. All three clicks reach the same
 * onViewClicked(View), which receives the clicked view and so can tell them apart. unbind clears
 * the fields and the three listeners and is valid only once.
 */
package com.misavik.qz.ui.tao.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.refresh.HorizontalRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskDelegate_ViewBinding implements Unbinder {
  private TaskDelegate target;

  /**
   * These three views are click-only: no TaskDelegate field refers to them, so these references
   * are the only way unbind can reach them to drop their listeners.
   */
  private View view7f0904e1;

  private View view7f090733;

  private View view7f090737;

  public TaskDelegate_ViewBinding(final TaskDelegate target, View source) {
    this.target = target;

    View view;
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTaskNumber = Utils.findRequiredViewAsType(source, R.id.task_number, "field 'mTaskNumber'", TextView.class);
    target.mHorizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.HorizontalRecyclerView, "field 'mHorizontalRecyclerView'", RecyclerView.class);
    target.mHorizontalRefreshLayout = Utils.findRequiredViewAsType(source, R.id.HorizontalRefreshLayout, "field 'mHorizontalRefreshLayout'", HorizontalRefreshLayout.class);
    target.mTaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.tao_RecyclerView, "field 'mTaoRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTaskRecycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'mTaskRecycler'", RecyclerView.class);
    // The description names only the method because no field is bound, yet a missing ll_MoreTask
    // still throws here.
    view = Utils.findRequiredView(source, R.id.ll_MoreTask, "method 'onViewClicked'");
    view7f0904e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy, "method 'onViewClicked'");
    view7f090733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_free, "method 'onViewClicked'");
    view7f090737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvPrice = null;
    target.mTvCoupon = null;
    target.mTaskNumber = null;
    target.mHorizontalRecyclerView = null;
    target.mHorizontalRefreshLayout = null;
    target.mTaoRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mTaskRecycler = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // listeners that capture the released delegate.
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
    view7f090733.setOnClickListener(null);
    view7f090733 = null;
    view7f090737.setOnClickListener(null);
    view7f090737 = null;
  }
}
