/*
 * Looks up the grid and the enter button in the inflated view, assigns them to the delegate's
 * fields, and clears those fields again on unbind.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class UserGuideNextDelegate_ViewBinding implements Unbinder {
  private UserGuideNextDelegate target;

  public UserGuideNextDelegate_ViewBinding(UserGuideNextDelegate target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  public void unbind() {
    UserGuideNextDelegate target = this.target;
    // A second unbind throws instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvEnter = null;
  }
}
