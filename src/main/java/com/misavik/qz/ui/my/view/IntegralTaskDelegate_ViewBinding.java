/*
 * Assigns nine views of an IntegralTaskDelegate's layout to its fields and nulls them all in
 * unbind, which may run only once. The views are image and text views, a LinearLayout entry row, a
 * ViewPager, a RecyclerView, a SlidingTabLayout with its LinearLayout container, a
 * NestedScrollView and a SmartRefreshLayout. No click listeners are attached, so unbind has
 * nothing to detach.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralTaskDelegate_ViewBinding implements Unbinder {
  private IntegralTaskDelegate target;

  public IntegralTaskDelegate_ViewBinding(IntegralTaskDelegate target, View source) {
    // Every lookup is required: a missing id or a view of another class throws during
    // construction, naming the field in the message, before the delegate can use any of these
    // views.
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    target.llIntegralMall = Utils.findRequiredViewAsType(source, R.id.ll_integral_mall, "field 'llIntegralMall'", LinearLayout.class);
    target.empty_viewpager = Utils.findRequiredViewAsType(source, R.id.empty_viewpager, "field 'empty_viewpager'", ViewPager.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", SlidingTabLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.nsv_empty = Utils.findRequiredViewAsType(source, R.id.nsv_empty, "field 'nsv_empty'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralTaskDelegate target = this.target;
    // The target is dropped before the fields are cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvMyIntegral = null;
    target.llIntegralMall = null;
    target.empty_viewpager = null;
    target.rv = null;
    target.tb = null;
    target.ll_tab = null;
    target.nsv_empty = null;
    target.refreshLayout = null;
  }
}
