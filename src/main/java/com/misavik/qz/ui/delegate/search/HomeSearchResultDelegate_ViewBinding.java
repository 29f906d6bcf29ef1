/*
 * Binds the search screen's views, found under a source view, into fields of a
 * HomeSearchResultDelegate, and clears them again on unbind. The constructor looks up each id with
 * ButterKnife's Utils.findRequiredViewAsType and writes the result straight into the target's
 * field, so the delegate's fields are set as soon as the binding object exists. unbind may be
 * called only once: it drops its own reference to the target and nulls the same twenty fields the
 * constructor set.
 */
package com.misavik.qz.ui.delegate.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public class HomeSearchResultDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private HomeSearchResultDelegate target;

  /**
   * Every view is required: if an id is missing under source or the view is not of the named
   * class, the lookup throws, and the quoted field name appears in that error message.
   */
  public HomeSearchResultDelegate_ViewBinding(HomeSearchResultDelegate target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ImgEditText.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvEveryoneIsSearching = Utils.findRequiredViewAsType(source, R.id.rv_everyone_is_searching, "field 'rvEveryoneIsSearching'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_noHistory, "field 'tvNoHistory'", TextView.class);
    target.mLlTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'mLlTitleSecond'", RelativeLayout.class);
    target.mLlHis = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'mLlHis'", LinearLayout.class);
    target.tvHistorySearch = Utils.findRequiredViewAsType(source, R.id.tv_history_search, "field 'tvHistorySearch'", TextView.class);
    target.tvTitleChange = Utils.findRequiredViewAsType(source, R.id.tv_title_change, "field 'tvTitleChange'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.rvAssociationalWord = Utils.findRequiredViewAsType(source, R.id.rv_associational_word, "field 'rvAssociationalWord'", RecyclerView.class);
    // mChooseTag is filled from the ll_home_search_result_icon id, not from an id matching its
    // field name.
    target.mChooseTag = Utils.findRequiredViewAsType(source, R.id.ll_home_search_result_icon, "field 'mChooseTag'", LinearLayout.class);
    target.toggleImg = Utils.findRequiredViewAsType(source, R.id.toggle_img, "field 'toggleImg'", ToggleButton.class);
    target.toggleVideo = Utils.findRequiredViewAsType(source, R.id.toggle_video, "field 'toggleVideo'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    HomeSearchResultDelegate target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the delegate from holding the views after unbinding, so the
    // delegate must not use these fields afterward.
    target.etSearch = null;
    target.mNestedScrollView = null;
    target.ivBack = null;
    target.tvCancel = null;
    target.ivDelete = null;
    target.rvHistory = null;
    target.rvEveryoneIsSearching = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvTitleSecond = null;
    target.tvNoHistory = null;
    target.mLlTitleSecond = null;
    target.mLlHis = null;
    target.tvHistorySearch = null;
    target.tvTitleChange = null;
    target.llHistory = null;
    target.rvAssociationalWord = null;
    target.mChooseTag = null;
    target.toggleImg = null;
    target.toggleVideo = null;
  }
}
