/*
 * Binds a ViewLargerImageDelegate to its views: a ViewPager of images, text views, a toolbar, and
 * the praise, collection and comment controls. The constructor finds each view by resource id
 * under source and stores it in a delegate field. For eleven of these views it also attaches a
 * debouncing listener that forwards the tap to the delegate's onViewClicked, and keeps the view in
 * a private field of the binding. unbind first nulls every delegate field, then removes each
 * listener through the kept references and nulls them. It throws if called twice.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public class ViewLargerImageDelegate_ViewBinding implements Unbinder {
  /**
   * Receives the views and the click callbacks. unbind nulls it, which marks this binding as
   * spent.
   */
  private ViewLargerImageDelegate target;

  /**
   * References kept only so that unbind can detach the listeners. ivDesignView is the only one
   * whose view has no delegate field.
   */
  private View ivBackView;
  private View ivHeadView;
  private View tvNameView;
  private View ivShareView;
  private View tvSelView;
  private View tvContentMoreView;
  private View btnCommentView;
  private View llPraiseView;
  private View llCollectionView;
  private View llCommentView;
  private View ivDesignView;

  /**
   * target is final because every listener closes over it. Lookups run top to bottom. A view that
   * is missing or of the wrong type makes the library throw IllegalStateException quoting the
   * field or method text. That ends the constructor with the earlier fields set and the earlier
   * listeners attached.
   */
  public ViewLargerImageDelegate_ViewBinding(final ViewLargerImageDelegate target, View source) {
    this.target = target;

    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", ViewPager.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    View view;
    // A clickable view is fetched once as a View and then cast for the field, so the listener and
    // the field refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debouncing means a second tap that lands before the main thread re-enables clicks is
    // ignored, so one quick double tap yields one onViewClicked call. The handler receives the
    // tapped view, which is how it tells the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The attention container and its label are bound without listeners, so this binding does not
    // route taps on them to onViewClicked.
    target.mLlAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'mLlAttention'", BLLinearLayout.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", BLTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel, "field 'mTvSel' and method 'onViewClicked'");
    target.mTvSel = Utils.castView(view, R.id.tv_sel, "field 'mTvSel'", TextView.class);
    tvSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_more, "field 'mTvContentMore' and method 'onViewClicked'");
    target.mTvContentMore = Utils.castView(view, R.id.tv_content_more, "field 'mTvContentMore'", TextView.class);
    tvContentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both this comment button and the ll_comment container below forward to the same handler, so
    // the delegate sees two distinct views for comment taps.
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'mBtnComment' and method 'onViewClicked'");
    target.mBtnComment = Utils.castView(view, R.id.btn_comment, "field 'mBtnComment'", BLTextView.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The praise and collection icons and counts are display-only here. Only their enclosing
    // ll_praise and ll_collection layouts get listeners, so the handler receives the container,
    // not the icon, as the tapped view.
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mIvPraise'", ImageView.class);
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'mLlPraise' and method 'onViewClicked'");
    target.mLlPraise = Utils.castView(view, R.id.ll_praise, "field 'mLlPraise'", LinearLayout.class);
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    target.mTvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'mTvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'mLlCollection' and method 'onViewClicked'");
    target.mLlCollection = Utils.castView(view, R.id.ll_collection, "field 'mLlCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment' and method 'onViewClicked'");
    target.mLlComment = Utils.castView(view, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'mTvCommentNumber'", TextView.class);
    // mAllShadow stays a plain View, so no type check applies to it.
    target.mAllShadow = Utils.findRequiredView(source, R.id.all_shadow, "field 'mAllShadow'");
    // iv_design is bound for its click only. Nothing is stored on the delegate, so ivDesignView is
    // the only handle unbind has to it.
    view = Utils.findRequiredView(source, R.id.iv_design, "method 'onViewClicked'");
    ivDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ViewLargerImageDelegate target = this.target;
    // target is read and cleared before any cleanup, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the delegate outlive its views without holding on to them.
    target.vpImages = null;
    target.tvNumber = null;
    target.mIvBack = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mLlAttention = null;
    target.mTvAttention = null;
    target.mIvShare = null;
    target.mToolbar = null;
    target.mTvContent = null;
    target.mTvSel = null;
    target.mTvContentMore = null;
    target.mBtnComment = null;
    target.mIvPraise = null;
    target.mTvPraiseNum = null;
    target.mLlPraise = null;
    target.mIvCollection = null;
    target.mTvCollectionNum = null;
    target.mLlCollection = null;
    target.mLlComment = null;
    target.mLlBottom = null;
    target.mTvCommentNumber = null;
    target.mAllShadow = null;

    // Each view's listener captures the delegate, so clearing it removes the path from a view that
    // is still referenced elsewhere back to the delegate. The kept reference is dropped next.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvSelView.setOnClickListener(null);
    tvSelView = null;
    tvContentMoreView.setOnClickListener(null);
    tvContentMoreView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    ivDesignView.setOnClickListener(null);
    ivDesignView = null;
  }
}
