/*
 * Binds a TodayHotDelegate's SlidingTabLayout and ViewPager and makes the iv_back view call
 * onViewClicked() with no argument, so the handler is not told which view fired. unbind nulls the
 * two fields, removes the back listener and throws if called a second time.
 */
package com.misavik.qz.ui.tao.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;

public class TodayHotDelegate_ViewBinding implements Unbinder {
  private TodayHotDelegate target;

  private View view7f0903d4;

  public TodayHotDelegate_ViewBinding(final TodayHotDelegate target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0903d4 = view;
    // Debounced, so a quick double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TodayHotDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;

    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
