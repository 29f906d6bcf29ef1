/*
 * Binds the views and click handlers of a StyleTestResultDelegate from an inflated source view,
 * and clears them again in unbind. The constructor assigns six typed view fields on the target,
 * then attaches debounced click listeners to three more views that all call the target's
 * onViewClicked. Those three views are kept in fields so that unbind can later detach their
 * listeners. unbind may run only once after the constructor.
 */
package com.misavik.qz.ui.act.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;

public class StyleTestResultDelegate_ViewBinding implements Unbinder {
  private StyleTestResultDelegate target;

  /**
   * Holds the clickable view only so that unbind can remove its listener. The same applies to the
   * two fields below.
   */
  private View view7f0905bc;

  private View view7f0906cd;

  private View view7f090364;

  public StyleTestResultDelegate_ViewBinding(final StyleTestResultDelegate target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType fails with the quoted description when the id is absent
    // from source or the view has a different type, so the layout must contain every one of these
    // ids.
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTabRecycler = Utils.findRequiredViewAsType(source, R.id.tab_recycler, "field 'mTabRecycler'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_again, "method 'onViewClicked'");
    view7f0905bc = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, so onViewClicked has to tell them apart by the
        // view it is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get, "method 'onViewClicked'");
    view7f0906cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sj, "method 'onViewClicked'");
    view7f090364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StyleTestResultDelegate target = this.target;
    // Setting target to null makes a second unbind call throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBanner = null;
    target.mTvStyle = null;
    target.mTvContent = null;
    target.mTabRecycler = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the delegate alive.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
  }
}
