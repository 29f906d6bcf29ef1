/*
 * Wires a BigNameBenefitsDelegate to its layout. It looks up four views by id and stores them in
 * the delegate's fields. The back button's clicks call the delegate's onViewClicked, which takes
 * no argument. unbind clears those fields and the listener, and throws if called a second time.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.misavik.qz.R;

public class BigNameBenefitsDelegate_ViewBinding implements Unbinder {
  private BigNameBenefitsDelegate target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View ivBackView;

  public BigNameBenefitsDelegate_ViewBinding(final BigNameBenefitsDelegate target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
    // The lookup throws if iv_back is missing from the layout, naming onViewClicked in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Rapid repeat taps are debounced before they reach the delegate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BigNameBenefitsDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.mAppBar = null;
    target.mIvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
