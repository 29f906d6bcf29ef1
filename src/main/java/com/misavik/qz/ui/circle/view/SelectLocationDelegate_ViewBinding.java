/*
 * Attaches the RecyclerView with id recycler to a SelectLocationDelegate's mRecycler field. unbind
 * clears it again and throws IllegalStateException if it is called a second time.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class SelectLocationDelegate_ViewBinding implements Unbinder {
  private SelectLocationDelegate target;

  public SelectLocationDelegate_ViewBinding(SelectLocationDelegate target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no view with this id, or if that view is not a
    // RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLocationDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
