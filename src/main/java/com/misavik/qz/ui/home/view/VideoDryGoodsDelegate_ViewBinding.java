/*
 * Binds a VideoDryGoodsDelegate's search text, tab strip and ViewPager from the root view. The
 * ll_search container calls target.onClick through a debounced listener. That container is kept in
 * view7f09051f so unbind can remove its listener after nulling the three fields, and unbind throws
 * if run twice.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;

public class VideoDryGoodsDelegate_ViewBinding implements Unbinder {
  private VideoDryGoodsDelegate target;

  private View view7f09051f;

  public VideoDryGoodsDelegate_ViewBinding(final VideoDryGoodsDelegate target, View source) {
    this.target = target;

    View view;
    // edt_search is read as a TextView, so any TextView subclass in the layout, an EditText
    // included, passes the type check.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view7f09051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other click bindings, no View is passed here, because the target's onClick
        // takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoDryGoodsDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    view7f09051f.setOnClickListener(null);
    view7f09051f = null;
  }
}
