/*
 * Looks up each view of a video detail layout by its id, stores it into the matching field of a
 * VideoDetailDelegate, and sends clicks on four of those views to the delegate's onClick(View).
 * The constructor does all the binding at once. Unbind reverses it by clearing the delegate's
 * fields and detaching the four listeners, and it may run only once because it nulls target first.
 * The four clickable views are also kept in fields of this class, so unbind can still reach them
 * after the delegate's fields are cleared.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.MyJzvdStd;

public class VideoDetailDelegate_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released, which makes a second unbind throw.
   */
  private VideoDetailDelegate target;

  /**
   * Kept apart from target.mBtnComment so unbind can remove its click listener; the three view
   * fields below serve the same purpose for their views.
   */
  private View btnCommentView;

  private View llPraiseView;

  private View llCollectionView;

  private View llCommentView;

  public VideoDetailDelegate_ViewBinding(final VideoDetailDelegate target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the target's field, then
    // given a listener.
    View view;
    // Each lookup throws at once, with the quoted field name in the message, if the id is missing
    // from source or the view is not of the given class, so a layout change fails here rather than
    // later.
    target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.video, "field 'mJzvdStd'", MyJzvdStd.class);
    target.mTvLab = Utils.findRequiredViewAsType(source, R.id.tv_lab, "field 'mTvLab'", BLTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // Found as a plain View first so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'mBtnComment' and method 'onClick'");
    target.mBtnComment = Utils.castView(view, R.id.btn_comment, "field 'mBtnComment'", BLTextView.class);
    btnCommentView = view;
    // The debouncing listener drops rapid repeat taps. All four clickable views share
    // target.onClick(View), which must tell them apart by the view it receives, for example by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mIvPraise'", ImageView.class);
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'mLlPraise' and method 'onClick'");
    target.mLlPraise = Utils.castView(view, R.id.ll_praise, "field 'mLlPraise'", LinearLayout.class);
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    target.mTvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'mTvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'mLlCollection' and method 'onClick'");
    target.mLlCollection = Utils.castView(view, R.id.ll_collection, "field 'mLlCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment' and method 'onClick'");
    target.mLlComment = Utils.castView(view, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mCtl gets no listener, so no reference to it is kept for unbind.
    target.mCtl = Utils.findRequiredViewAsType(source, R.id.ctl, "field 'mCtl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetailDelegate target = this.target;
    // Bindings are single-use: a second call finds target null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released even if a later step
    // fails.
    this.target = null;

    target.mJzvdStd = null;
    target.mTvLab = null;
    target.mTvTitle = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvTag = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mBtnComment = null;
    target.mIvPraise = null;
    target.mTvPraiseNum = null;
    target.mLlPraise = null;
    target.mIvCollection = null;
    target.mTvCollectionNum = null;
    target.mLlCollection = null;
    target.mLlComment = null;
    target.mCtl = null;

    // Listeners are removed through the saved views because the target's own fields were just
    // nulled; dropping them also releases the anonymous listeners, which hold the delegate through
    // the captured target.
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
  }
}
