/*
 * Assigns the result list and the empty-state container of a CitySearchDelegate from its root
 * view, and sets them back to null on unbind().
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class CitySearchDelegate_ViewBinding implements Unbinder {
  private CitySearchDelegate target;

  public CitySearchDelegate_ViewBinding(CitySearchDelegate target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The empty-state view must be a LinearLayout; a different class under this id makes the
    // lookup throw.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CitySearchDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llEmpty = null;
  }
}
