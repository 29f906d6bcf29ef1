/*
 * Looks up the home screen's child views by resource id inside a root view and stores them in
 * fields of a HomeDelegate. Fourteen of those views also get a click listener, and each listener
 * forwards the clicked view to the delegate's single onViewClicked method. The constructor does
 * all the lookups and wiring at once, and unbind reverses it. The object holding the click
 * listeners is the same object that undoes them, so it has to be kept until unbind is called.
 */
package com.misavik.qz.ui.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeDelegate_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. Null means the bindings are gone, which is why a second
   * unbind call throws instead of silently doing nothing.
   */
  private HomeDelegate target;

  /**
   * view1 through view14 keep the exact View instances that received click listeners, so unbind
   * can detach those listeners. The order follows the constructor: view1 is itv_location, view4
   * through view13 alternate tab and tab-description views, and view14 is tv_login.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  /**
   * source must contain every listed id. Utils.findRequiredView throws if an id is missing, and
   * the cast helpers throw if a view has the wrong type. Either failure ends construction
   * part-way, leaving only the earlier target fields assigned and no binding object to unbind
   * with.
   */
  public HomeDelegate_ViewBinding(final HomeDelegate target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method that need this view. ButterKnife uses it only to
    // build the error message when the id is not found.
    view = Utils.findRequiredView(source, R.id.itv_location, "field 'mTvLocation' and method 'onViewClicked'");
    // The view is looked up once, then cast and stored, and the same instance gets the listener.
    // This keeps the field and the click source identical.
    target.mTvLocation = Utils.castView(view, R.id.itv_location, "field 'mTvLocation'", ImageTextView.class);
    view1 = view;
    // The listener captures the final target parameter. It keeps the delegate reachable for as
    // long as the view holds the listener, which is why unbind clears it. The debouncing base
    // class drops extra clicks that arrive before the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view ends up here with itself as the argument, so onViewClicked has to
        // tell sources apart, for example by v.getId(). A tap on tv_tab_item3 arrives as
        // target.onViewClicked(view8).
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'mIvService' and method 'onViewClicked'");
    target.mIvService = Utils.castView(view, R.id.iv_service, "field 'mIvService'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only stored, with no click handling. findRequiredViewAsType does the lookup
    // and the type check in one step.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BannerView.class);
    target.mRecyclerBtn = Utils.findRequiredViewAsType(source, R.id.recycler_btn, "field 'mRecyclerBtn'", RecyclerView.class);
    target.mIvBtnItem1 = Utils.findRequiredViewAsType(source, R.id.iv_btn_item1, "field 'mIvBtnItem1'", ImageView.class);
    target.mIvBtnItem2 = Utils.findRequiredViewAsType(source, R.id.iv_btn_item2, "field 'mIvBtnItem2'", ImageView.class);
    target.mIvBtnItem3 = Utils.findRequiredViewAsType(source, R.id.iv_btn_item3, "field 'mIvBtnItem3'", ImageView.class);
    target.mIvBtnItem4 = Utils.findRequiredViewAsType(source, R.id.iv_btn_item4, "field 'mIvBtnItem4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_item1, "field 'mTvTabItem1' and method 'onViewClicked'");
    target.mTvTabItem1 = Utils.castView(view, R.id.tv_tab_item1, "field 'mTvTabItem1'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each tab label and its description line are separate views that are both clickable. A tap on
    // either one reaches the same handler.
    view = Utils.findRequiredView(source, R.id.tv_tab_dec_item1, "field 'mTvTabDecItem1' and method 'onViewClicked'");
    target.mTvTabDecItem1 = Utils.castView(view, R.id.tv_tab_dec_item1, "field 'mTvTabDecItem1'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_item2, "field 'mTvTabItem2' and method 'onViewClicked'");
    target.mTvTabItem2 = Utils.castView(view, R.id.tv_tab_item2, "field 'mTvTabItem2'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_dec_item2, "field 'mTvTabDecItem2' and method 'onViewClicked'");
    target.mTvTabDecItem2 = Utils.castView(view, R.id.tv_tab_dec_item2, "field 'mTvTabDecItem2'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_item3, "field 'mTvTabItem3' and method 'onViewClicked'");
    target.mTvTabItem3 = Utils.castView(view, R.id.tv_tab_item3, "field 'mTvTabItem3'", TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_dec_item3, "field 'mTvTabDecItem3' and method 'onViewClicked'");
    target.mTvTabDecItem3 = Utils.castView(view, R.id.tv_tab_dec_item3, "field 'mTvTabDecItem3'", TextView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_item4, "field 'mTvTabItem4' and method 'onViewClicked'");
    target.mTvTabItem4 = Utils.castView(view, R.id.tv_tab_item4, "field 'mTvTabItem4'", TextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_dec_item4, "field 'mTvTabDecItem4' and method 'onViewClicked'");
    target.mTvTabDecItem4 = Utils.castView(view, R.id.tv_tab_dec_item4, "field 'mTvTabDecItem4'", TextView.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_item5, "field 'mTvTabItem5' and method 'onViewClicked'");
    target.mTvTabItem5 = Utils.castView(view, R.id.tv_tab_item5, "field 'mTvTabItem5'", TextView.class);
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_dec_item5, "field 'mTvTabDecItem5' and method 'onViewClicked'");
    target.mTvTabDecItem5 = Utils.castView(view, R.id.tv_tab_dec_item5, "field 'mTvTabDecItem5'", TextView.class);
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These layout containers are bound after the tab views. The order only matters for which
    // failure is reported first when several ids are missing.
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mIvBtnItem1Tv = Utils.findRequiredViewAsType(source, R.id.iv_btn_item1_tv, "field 'mIvBtnItem1Tv'", TextView.class);
    target.mRlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'mRlLogin'", RelativeLayout.class);
    // tv_login is needed only as a click source, so no field on target is assigned. The view is
    // kept only in view14.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call this once, when the delegate's views are being torn down. The fields point to views of
   * that layout and must not be used after this returns.
   */
  @Override
  public void unbind() {
    HomeDelegate target = this.target;
    // A second call fails fast here, before anything has been touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that if anything below throws, a retry will hit the check
    // above instead of repeating partial work.
    this.target = null;

    // Setting the fields to null stops the delegate from holding the old view tree. Any code in
    // the delegate that reads these fields after unbind will see null.
    target.mTvLocation = null;
    target.mTvSearch = null;
    target.mIvService = null;
    target.mBanner = null;
    target.mRecyclerBtn = null;
    target.mIvBtnItem1 = null;
    target.mIvBtnItem2 = null;
    target.mIvBtnItem3 = null;
    target.mIvBtnItem4 = null;
    target.mTvTabItem1 = null;
    target.mTvTabDecItem1 = null;
    target.mTvTabItem2 = null;
    target.mTvTabDecItem2 = null;
    target.mTvTabItem3 = null;
    target.mTvTabDecItem3 = null;
    target.mTvTabItem4 = null;
    target.mTvTabDecItem4 = null;
    target.mTvTabItem5 = null;
    target.mTvTabDecItem5 = null;
    target.mConstraintLayout = null;
    target.mTabLayout = null;
    target.mAppBar = null;
    target.mViewpager = null;
    target.mSmartRefreshLayout = null;
    target.mIvBanner = null;
    target.mIvBtnItem1Tv = null;
    target.mRlLogin = null;

    // Removing each listener breaks the link from a view back to the captured target. The local
    // view fields are then set to null so this object no longer holds them either. All fourteen
    // must be non-null here, which holds because the constructor either assigns every one or
    // throws.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    // tv_login is cleaned up here even though the delegate never had a field for it.
    view14.setOnClickListener(null);
    view14 = null;
  }
}
