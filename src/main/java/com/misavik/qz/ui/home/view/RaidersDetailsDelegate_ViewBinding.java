/*
 * Connects a RaidersDetailsDelegate to its layout. Seven views are assigned to fields, and the
 * design icon plus four other views get debounced click listeners. Every listener passes the
 * clicked View to the same target.onClick, which must tell them apart by that View. The view7f
 * fields keep each clickable view so unbind can detach its listener. unbind clears fields and
 * listeners and works only once.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavik.commonlib.widget.bridge.BridgeWebView;
import com.misavik.qz.R;

public class RaidersDetailsDelegate_ViewBinding implements Unbinder {
  private RaidersDetailsDelegate target;

  private View view7f0903cd;

  private View view7f0900f9;

  private View view7f090514;

  private View view7f0904d0;

  private View view7f0904d1;

  public RaidersDetailsDelegate_ViewBinding(final RaidersDetailsDelegate target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BridgeWebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    // The id tv_praise is read as an ImageView, and findRequiredViewAsType throws if the view in
    // the layout is not one.
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mIvPraise'", ImageView.class);
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    target.mTvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'mTvCollectionNum'", TextView.class);
    // findRequiredView followed by castView is used because this view is both a field and a click
    // source. The description string names both roles for the error message.
    view = Utils.findRequiredView(source, R.id.iv_design, "field 'mIvDesign' and method 'onClick'");
    target.mIvDesign = Utils.castView(view, R.id.iv_design, "field 'mIvDesign'", ImageView.class);
    view7f0903cd = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_comment, ll_praise, ll_collection and ll_comment are bound only for clicks and get no
    // field on the target.
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onClick'");
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onClick'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    view7f0904d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    view7f0904d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RaidersDetailsDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.mIvPraise = null;
    target.mTvPraiseNum = null;
    target.mIvCollection = null;
    target.mTvCollectionNum = null;
    target.mIvDesign = null;

    // Listeners are removed from the kept views so those views no longer reference the cleared
    // target.
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
  }
}
