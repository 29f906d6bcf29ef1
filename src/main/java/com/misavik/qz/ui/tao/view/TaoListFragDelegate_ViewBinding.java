/*
 * Looks up the banner, recycler, top image, nested scroll view, refresh layout and linear layout
 * in a source view and stores them in a TaoListFragDelegate's fields. Clicks on the banner and top
 * image both go to the delegate's onViewClicked(View). The constructor must run before the
 * delegate reads those fields; unbind reverses it by nulling the fields and detaching both
 * listeners, and it works only once.
 */
package com.misavik.qz.ui.tao.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaoListFragDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which both releases the delegate and marks this binding as spent.
   */
  private TaoListFragDelegate target;

  /**
   * Kept so unbind can still reach the banner's listener after the target field has been nulled.
   */
  private View view7f0900ac;

  private View view7f0908d3;

  public TaoListFragDelegate_ViewBinding(final TaoListFragDelegate target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.banner, "field 'mBanner' and method 'onViewClicked'");
    target.mBanner = Utils.castView(view, R.id.banner, "field 'mBanner'", ImageView.class);
    view7f0900ac = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top, "field 'mTop' and method 'onViewClicked'");
    target.mTop = Utils.castView(view, R.id.top, "field 'mTop'", ImageView.class);
    view7f0908d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'mNest'", NestedScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaoListFragDelegate target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mRecycler = null;
    target.mTop = null;
    target.mNest = null;
    target.mSmartRefreshLayout = null;
    target.mLinearLayout = null;

    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0908d3.setOnClickListener(null);
    view7f0908d3 = null;
  }
}
