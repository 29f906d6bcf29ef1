/*
 * Connects CircleDelegate to its inflated view: it finds the four required views, assigns them to
 * the delegate's fields and sends clicks on the location and search views to onViewClicked. unbind
 * reverses this by clearing the fields and removing both click listeners.
 */
package com.misavik.qz.ui.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.SlidingTabLayoutGradual;

public class CircleDelegate_ViewBinding implements Unbinder {
  private CircleDelegate target;

  /**
   * Kept so unbind can detach the click listener after the delegate's own field is cleared.
   */
  private View viewItvLocation;

  private View viewTvSearch;

  public CircleDelegate_ViewBinding(final CircleDelegate target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.itv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.itv_location, "field 'mTvLocation'", ImageTextView.class);
    viewItvLocation = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double tap
    // does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayoutGradual.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CircleDelegate target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocation = null;
    target.mTvSearch = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners drops their reference to the delegate.
    viewItvLocation.setOnClickListener(null);
    viewItvLocation = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
