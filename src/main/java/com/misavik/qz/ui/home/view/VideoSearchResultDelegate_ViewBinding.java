/*
 * Binds the views of a search result screen into a VideoSearchResultDelegate: a refreshable result
 * list, a search box, two titled sections each with its own list, and a scroll container. One
 * view, tv_title_hot_change, also gets a click listener that calls the delegate's no-argument
 * onClick. The constructor binds everything. Unbind nulls the delegate's fields, then detaches
 * that listener through a separately kept reference, and it throws if called again.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoSearchResultDelegate_ViewBinding implements Unbinder {
  private VideoSearchResultDelegate target;

  /**
   * Held apart from the delegate's field so unbind can still remove the listener after
   * mTvTitleHotChange is nulled.
   */
  private View tvTitleHotChangeView;

  public VideoSearchResultDelegate_ViewBinding(final VideoSearchResultDelegate target,
      View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", BLLinearLayout.class);
    target.mTvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'mTvTitleSecond'", TextView.class);
    target.mTvTitleChange = Utils.findRequiredViewAsType(source, R.id.tv_title_change, "field 'mTvTitleChange'", TextView.class);
    target.mLlTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'mLlTitleSecond'", RelativeLayout.class);
    target.mRvEveryoneIsSearching = Utils.findRequiredViewAsType(source, R.id.rv_everyone_is_searching, "field 'mRvEveryoneIsSearching'", RecyclerView.class);
    target.mTvTitleLlTitleHot = Utils.findRequiredViewAsType(source, R.id.tv_title_ll_title_hot, "field 'mTvTitleLlTitleHot'", TextView.class);
    // Looked up as a plain View and then cast to ImageView for the field, so the same reference
    // can receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_hot_change, "field 'mTvTitleHotChange' and method 'onClick'");
    target.mTvTitleHotChange = Utils.castView(view, R.id.tv_title_hot_change, "field 'mTvTitleHotChange'", ImageView.class);
    tvTitleHotChangeView = view;
    // Unlike the detail screen, the clicked view is not passed on: onClick() takes no argument, so
    // it can serve only this one view. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mLlTitleHot = Utils.findRequiredViewAsType(source, R.id.ll_title_hot, "field 'mLlTitleHot'", RelativeLayout.class);
    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mRvHot'", RecyclerView.class);
    target.mNestScrollview = Utils.findRequiredViewAsType(source, R.id.nestScrollview, "field 'mNestScrollview'", NestedScrollView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoSearchResultDelegate target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mEdtSearch = null;
    target.mLlSearch = null;
    target.mTvTitleSecond = null;
    target.mTvTitleChange = null;
    target.mLlTitleSecond = null;
    target.mRvEveryoneIsSearching = null;
    target.mTvTitleLlTitleHot = null;
    target.mTvTitleHotChange = null;
    target.mLlTitleHot = null;
    target.mRvHot = null;
    target.mNestScrollview = null;
    target.mTvSearch = null;

    // Detaching the listener releases the anonymous class, which holds the delegate through the
    // captured target.
    tvTitleHotChangeView.setOnClickListener(null);
    tvTitleHotChangeView = null;
  }
}
