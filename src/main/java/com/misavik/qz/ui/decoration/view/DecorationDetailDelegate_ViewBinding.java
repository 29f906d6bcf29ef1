/*
 * Connects a DecorationDetailDelegate to its inflated layout. The constructor looks up each of
 * twenty views by id in source and stores it in the matching delegate field, and unbind sets every
 * one of those fields back to null. findRequiredViewAsType fails at once when an id is missing or
 * the view has another type, so a layout change shows up at construction, not as a null field
 * later. The delegate's view fields are usable only between construction and unbind, and unbind
 * may run just once.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.RatingBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DecorationDetailDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the bound delegate until unbind; null afterwards marks the binding as cleared.
   */
  private DecorationDetailDelegate target;

  public DecorationDetailDelegate_ViewBinding(DecorationDetailDelegate target, View source) {
    this.target = target;

    // The quoted text names the field in the error message when the lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.itv_businessLicense = Utils.findRequiredViewAsType(source, R.id.itv_businessLicense, "field 'itv_businessLicense'", ImageTextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RatingBarView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.tv_commentCount, "field 'tv_commentCount'", TextView.class);
    target.group_score = Utils.findRequiredViewAsType(source, R.id.group_score, "field 'group_score'", Group.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.group_num = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'group_num'", Group.class);
    target.itv_location = Utils.findRequiredViewAsType(source, R.id.itv_location, "field 'itv_location'", ImageTextView.class);
    target.rv_card = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rv_card'", RecyclerView.class);
    target.group_card = Utils.findRequiredViewAsType(source, R.id.group_card, "field 'group_card'", Group.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.nsv_empty = Utils.findRequiredViewAsType(source, R.id.nsv_empty, "field 'nsv_empty'", NestedScrollView.class);
    target.empty_viewpager = Utils.findRequiredViewAsType(source, R.id.empty_viewpager, "field 'empty_viewpager'", ViewPager.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    DecorationDetailDelegate target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected after the layout goes away, even
    // though the delegate object itself lives on.
    target.refreshLayout = null;
    target.tv_title = null;
    target.iv_collect = null;
    target.itv_businessLicense = null;
    target.iv_logo = null;
    target.tv_company = null;
    target.rb = null;
    target.tv_rate = null;
    target.tv_commentCount = null;
    target.group_score = null;
    target.tv_num = null;
    target.group_num = null;
    target.itv_location = null;
    target.rv_card = null;
    target.group_card = null;
    target.ll_tab = null;
    target.nsv_empty = null;
    target.empty_viewpager = null;
    target.rv = null;
    target.tb = null;
  }
}
