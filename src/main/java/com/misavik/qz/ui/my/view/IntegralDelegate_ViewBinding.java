/*
 * Connects IntegralDelegate to its inflated layout. Six view fields are assigned from the source
 * view, and six tappable views get debounced listeners that all forward the tapped view to the
 * single onViewClicked(View), where the view id picks the action. Each tappable view is also kept
 * in its own field, so that unbind can remove its listener. unbind clears the delegate's fields
 * and detaches every listener, and it may run only once.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralDelegate_ViewBinding implements Unbinder {
  private IntegralDelegate target;

  /**
   * Holds the my_integral view. The next five fields hold, in order, integral_description,
   * integral_qd, integral_tj, integral_dh and integral_zq.
   */
  private View view2131297823;

  private View view2131297164;

  private View view2131297167;

  private View view2131297168;

  private View view2131297165;

  private View view2131297169;

  /**
   * target is declared final so that the anonymous listeners below can capture it.
   */
  public IntegralDelegate_ViewBinding(final IntegralDelegate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view is of
    // another type, so a layout mismatch shows up here rather than as a later null.
    target.mIntegralNumber = Utils.findRequiredViewAsType(source, R.id.integral_number, "field 'mIntegralNumber'", TextView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'mLlNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_integral, "method 'onViewClicked'");
    view2131297823 = view;
    // Debounced by ButterKnife, so taps arriving in quick succession are not all delivered to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five ids follow the same pattern. The shared handler needs the view itself to
    // switch on its id, which is why p0 is passed on.
    view = Utils.findRequiredView(source, R.id.integral_description, "method 'onViewClicked'");
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_qd, "method 'onViewClicked'");
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_tj, "method 'onViewClicked'");
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_dh, "method 'onViewClicked'");
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_zq, "method 'onViewClicked'");
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralDelegate target = this.target;
    // A second unbind throws, because the target is cleared first and later calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntegralNumber = null;
    target.mViewFlipper = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLinearLayout = null;
    target.mLlNull = null;

    // Removing the listeners stops later taps from reaching a delegate whose view fields are now
    // null.
    view2131297823.setOnClickListener(null);
    view2131297823 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
  }
}
