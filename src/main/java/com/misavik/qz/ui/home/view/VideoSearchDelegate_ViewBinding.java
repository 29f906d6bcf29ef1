/*
 * Binds eight views of a search screen, three of them RecyclerViews, into a VideoSearchDelegate's
 * fields and nulls them again in unbind. No click listeners are set here, so the search box,
 * delete icon and lists get whatever behaviour they have from the delegate itself.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public class VideoSearchDelegate_ViewBinding implements Unbinder {
  private VideoSearchDelegate target;

  public VideoSearchDelegate_ViewBinding(VideoSearchDelegate target, View source) {
    this.target = target;

    // The search field must be the app's ImgEditText; a plain EditText in the layout would fail
    // this type check and throw.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ImgEditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvEveryoneIsSearching = Utils.findRequiredViewAsType(source, R.id.rv_everyone_is_searching, "field 'rvEveryoneIsSearching'", RecyclerView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    // Although the field is named with Ll, it is typed RelativeLayout, so the ll_title_second view
    // in the layout must be a RelativeLayout or the lookup throws.
    target.mLlTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'mLlTitleSecond'", RelativeLayout.class);
    target.mLlHis = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'mLlHis'", LinearLayout.class);
    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mRvHot'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoSearchDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw rather than run twice.
    this.target = null;

    target.etSearch = null;
    target.ivDelete = null;
    target.rvHistory = null;
    target.rvEveryoneIsSearching = null;
    target.tvTitleSecond = null;
    target.mLlTitleSecond = null;
    target.mLlHis = null;
    target.mRvHot = null;
  }
}
