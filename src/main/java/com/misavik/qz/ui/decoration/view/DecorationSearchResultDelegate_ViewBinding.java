/*
 * Hooks a DecorationSearchResultDelegate to its layout. The constructor takes eight views from the
 * root view into the delegate's fields: the search box, the refresh layout, two result lists, the
 * empty-state scroll view, the search-company and feedback texts, and the default cover image.
 * unbind() empties those fields again.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DecorationSearchResultDelegate_ViewBinding implements Unbinder {
  private DecorationSearchResultDelegate target;

  public DecorationSearchResultDelegate_ViewBinding(DecorationSearchResultDelegate target,
      View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ImgEditText.class);
    // The refresh layout must be a SmartRefreshLayout instance, because the lookup casts to that
    // class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    // The empty-state holder is looked up as a NestedScrollView; a layout that uses another
    // container under this id throws here.
    target.nsv_empty = Utils.findRequiredViewAsType(source, R.id.nsv_empty, "field 'nsv_empty'", NestedScrollView.class);
    target.tvSearchCompany = Utils.findRequiredViewAsType(source, R.id.tv_search_company, "field 'tvSearchCompany'", TextView.class);
    target.ivDefaultCover = Utils.findRequiredViewAsType(source, R.id.iv_default_cover, "field 'ivDefaultCover'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    DecorationSearchResultDelegate target = this.target;
    // After the first unbind() the stored target is null, so any later call throws instead of
    // touching a released delegate.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.refreshLayout = null;
    target.rv = null;
    target.rvRecommend = null;
    target.nsv_empty = null;
    target.tvSearchCompany = null;
    target.ivDefaultCover = null;
    target.tvFeedback = null;
  }
}
