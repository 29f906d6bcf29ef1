/*
 * Binds a PersonalDelegate to the views of its layout and routes taps on seven of them into the
 * delegate's single onViewClicked handler. The constructor resolves each view by resource id under
 * source and stores most of them in delegate fields. For each clickable view it also keeps the
 * view in a private field of this binding and attaches a debouncing click listener. unbind
 * reverses both: it nulls the delegate's fields, then removes each listener through the kept
 * references. Two clickable views, item1 and item2, have no delegate field, so the binding's own
 * references are the only way unbind can reach them.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.flexible.FlexibleLayout;

public class PersonalDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate that receives the views and the clicks. unbind nulls it, so a second unbind call
   * fails.
   */
  private PersonalDelegate target;

  /**
   * Views held by the binding only so that unbind can detach their click listeners. Each one is
   * assigned in the constructor right after its lookup.
   */
  private View tvEditView;
  private View tvAttentionNumView;
  private View tvFansNumView;
  private View ivBackView;
  private View tvEditBarView;
  private View item1View;
  private View item2View;

  /**
   * target is final because the anonymous listeners capture it, and each view's listener keeps the
   * delegate reachable until unbind removes it. A missing view or a wrong type makes the library
   * throw IllegalStateException naming the quoted field or method. The constructor then stops at
   * that point, with the earlier listeners already attached.
   */
  public PersonalDelegate_ViewBinding(final PersonalDelegate target, View source) {
    this.target = target;

    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    View view;
    // Clickable views are looked up once as a plain View and then cast, so the same instance gets
    // both the field and the listener. The description names both the field and the method, so a
    // missing-view error points at either.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", BLTextView.class);
    tvEditView = view;
    // The debouncing listener drops a tap that follows another before the main thread has
    // re-enabled clicks, so a quick double tap calls onViewClicked once. All seven listeners pass
    // the tapped view, which is how the shared handler receives which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAttentionBelow = Utils.findRequiredViewAsType(source, R.id.tv_attention_below, "field 'mTvAttentionBelow'", BLTextView.class);
    target.mTvUnAttentionBelow = Utils.findRequiredViewAsType(source, R.id.tv_unAttention_below, "field 'mTvUnAttentionBelow'", BLTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_num, "field 'mTvAttentionNum' and method 'onViewClicked'");
    target.mTvAttentionNum = Utils.castView(view, R.id.tv_attention_num, "field 'mTvAttentionNum'", TextView.class);
    tvAttentionNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_num, "field 'mTvFansNum' and method 'onViewClicked'");
    target.mTvFansNum = Utils.castView(view, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    tvFansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
    // mViewBg keeps the plain View type, so no cast check is done for it.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'mLlAttention'", BLLinearLayout.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", BLTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_bar, "field 'mTvEditBar' and method 'onViewClicked'");
    target.mTvEditBar = Utils.castView(view, R.id.tv_edit_bar, "field 'mTvEditBar'", TextView.class);
    tvEditBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mFlexible = Utils.findRequiredViewAsType(source, R.id.flexible, "field 'mFlexible'", FlexibleLayout.class);
    target.mLlHeight = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'mLlHeight'", LinearLayout.class);
    // item1 and item2 are bound only for clicks. The view goes into item1View for later cleanup,
    // and nothing is written to the delegate.
    view = Utils.findRequiredView(source, R.id.item1, "method 'onViewClicked'");
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "method 'onViewClicked'");
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDelegate target = this.target;
    // Checked and cleared first, so calling unbind twice throws IllegalStateException rather than
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBanner = null;
    target.mIvHead = null;
    target.mTvEdit = null;
    target.mTvAttentionBelow = null;
    target.mTvUnAttentionBelow = null;
    target.mTvName = null;
    target.mTvAttentionNum = null;
    target.mTvFansNum = null;
    target.mTvSignature = null;
    target.mViewBg = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlAttention = null;
    target.mTvAttention = null;
    target.mTvEditBar = null;
    target.mTabLayout = null;
    target.mAppBar = null;
    target.mViewPager = null;
    target.mFlexible = null;
    target.mLlHeight = null;

    // Removing each listener breaks the reference from the view to the captured delegate, so a
    // view that stays alive does not keep the delegate reachable. Each kept reference is then
    // nulled as well.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvAttentionNumView.setOnClickListener(null);
    tvAttentionNumView = null;
    tvFansNumView.setOnClickListener(null);
    tvFansNumView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvEditBarView.setOnClickListener(null);
    tvEditBarView = null;
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
  }
}
