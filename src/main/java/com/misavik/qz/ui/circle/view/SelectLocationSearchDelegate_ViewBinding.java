/*
 * Gives a SelectLocationSearchDelegate its search input and result list. The constructor finds
 * both by id under source and stores them in the delegate. unbind nulls both fields and throws if
 * it is called again.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public class SelectLocationSearchDelegate_ViewBinding implements Unbinder {
  private SelectLocationSearchDelegate target;

  public SelectLocationSearchDelegate_ViewBinding(SelectLocationSearchDelegate target,
      View source) {
    this.target = target;

    // The search field must be an ImgEditText from the app's widget package, or the cast check
    // throws before mRecyclerSearch is looked up.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ImgEditText.class);
    target.mRecyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'mRecyclerSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLocationSearchDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.mRecyclerSearch = null;
  }
}
