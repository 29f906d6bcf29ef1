/*
 * Connects a BeautifulPictureDelegate to its layout. The constructor looks up each view by id
 * under the given root and stores it in the matching field of the delegate. It also hooks click
 * handling on ten views, so every click reaches the delegate's onClick with the clicked view.
 * Those ten views are also held in private fields here, so unbind can later detach their
 * listeners. unbind nulls the delegate's view fields and the listener references, and a second
 * call throws.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;

public class BeautifulPictureDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate that receives the views and clicks. It becomes null after unbind, which marks the
   * bindings as cleared.
   */
  private BeautifulPictureDelegate target;

  /**
   * These clicked views are kept only so unbind can remove their listeners. Views bound just to
   * fields are not kept.
   */
  private View llTagView;
  private View llMoreView;
  private View tvSelView;
  private View ivBackView;
  private View ivShareView;
  private View btnCommentView;
  private View llPraiseView;
  private View llCollectionView;
  private View llCommentView;
  private View ivShejiView;

  public BeautifulPictureDelegate_ViewBinding(final BeautifulPictureDelegate target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout, and the description
    // string names the field or method in the message. A layout that drops any of these ids
    // therefore breaks construction.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast to the field's type, and the same View receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_tag, "field 'mLlTag' and method 'onClick'");
    target.mLlTag = Utils.castView(view, R.id.ll_tag, "field 'mLlTag'", BLLinearLayout.class);
    llTagView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view on. The delegate's
    // single onClick tells the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'mLlMore' and method 'onClick'");
    target.mLlMore = Utils.castView(view, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'mTvTags'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel, "field 'mTvSel' and method 'onClick'");
    target.mTvSel = Utils.castView(view, R.id.tv_sel, "field 'mTvSel'", TextView.class);
    tvSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContentMore = Utils.findRequiredViewAsType(source, R.id.tv_content_more, "field 'mTvContentMore'", TextView.class);
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mIvPraise'", ImageView.class);
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    target.mTvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'mTvCollectionNum'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The back button and the views after it have no field in the delegate; only their click
    // handling is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onClick'");
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onClick'");
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sheji, "method 'onClick'");
    ivShejiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the delegate's fields be cleared after this.target is set to null.
    BeautifulPictureDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the delegate's references lets the view tree be released even if the delegate
    // object lives on.
    target.mRecycler = null;
    target.mTvTag = null;
    target.mLlTag = null;
    target.mLlMore = null;
    target.mTvTags = null;
    target.mTvContent = null;
    target.mTvSel = null;
    target.mTvContentMore = null;
    target.mIvPraise = null;
    target.mTvPraiseNum = null;
    target.mIvCollection = null;
    target.mTvCollectionNum = null;
    target.tvComment = null;

    // The listeners hold the delegate, so they are removed too; otherwise the views would keep it
    // reachable.
    llTagView.setOnClickListener(null);
    llTagView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    tvSelView.setOnClickListener(null);
    tvSelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    ivShejiView.setOnClickListener(null);
    ivShejiView = null;
  }
}
