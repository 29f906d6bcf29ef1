/*
 * Binds a TopicHolder's cover, two avatar image views and title from the item view by id. unbind
 * nulls all four and detaches the holder, after which a further unbind throws.
 */
package com.misavik.qz.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class HomeRecommendAdapter$TopicHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.TopicHolder target;

  @UiThread
  public HomeRecommendAdapter$TopicHolder_ViewBinding(HomeRecommendAdapter.TopicHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    // Both avatar slots are always looked up, so the layout must contain iv_head1 and iv_head2
    // even when an item has fewer users.
    target.mIvHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'mIvHead1'", ImageView.class);
    target.mIvHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'mIvHead2'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.TopicHolder target = this.target;
    // Throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mIvHead1 = null;
    target.mIvHead2 = null;
    target.mTv = null;
  }
}
