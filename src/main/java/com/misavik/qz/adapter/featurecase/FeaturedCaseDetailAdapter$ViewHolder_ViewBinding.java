/*
 * Binds the three views of a featured-case detail row to the holder's fields by id when it is
 * constructed, and unbind clears them again. The constructor must run before unbind, and unbind
 * may run only once per binding.
 */
package com.misavik.qz.adapter.featurecase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class FeaturedCaseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeaturedCaseDetailAdapter.ViewHolder target;

  @UiThread
  public FeaturedCaseDetailAdapter$ViewHolder_ViewBinding(FeaturedCaseDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the inflated row lacks the id or the view has a different type, so the
    // row layout must provide all three.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedCaseDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mRecycler = null;
  }
}
