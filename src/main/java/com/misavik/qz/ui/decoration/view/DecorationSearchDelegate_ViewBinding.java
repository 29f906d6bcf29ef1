/*
 * Links a DecorationSearchDelegate to its layout. The search box, the delete icon, two recycler
 * lists, the no-history text, the second title and the history container are found in the root
 * view and stored in the delegate. unbind() clears all seven fields.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public class DecorationSearchDelegate_ViewBinding implements Unbinder {
  private DecorationSearchDelegate target;

  public DecorationSearchDelegate_ViewBinding(DecorationSearchDelegate target, View source) {
    this.target = target;

    // The search box must be the ImgEditText widget; a plain EditText under this id makes the
    // lookup throw.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ImgEditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // Both lists are bound as RecyclerViews; no adapter or layout manager is set on them here.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_noHistory, "field 'tvNoHistory'", TextView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.rvEveryoneIsSearching = Utils.findRequiredViewAsType(source, R.id.rv_everyone_is_searching, "field 'rvEveryoneIsSearching'", RecyclerView.class);
    target.llHis = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'llHis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DecorationSearchDelegate target = this.target;
    // Because of the null check, unbind() works only once; after that call the delegate's seven
    // fields are all null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivDelete = null;
    target.rvHistory = null;
    target.tvNoHistory = null;
    target.tvTitleSecond = null;
    target.rvEveryoneIsSearching = null;
    target.llHis = null;
  }
}
