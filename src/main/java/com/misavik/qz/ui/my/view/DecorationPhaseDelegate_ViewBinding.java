/*
 * Looks up the recycler and save views in a DecorationPhaseDelegate's inflated layout, assigns the
 * recycler to the delegate and routes save taps to its no-argument onViewClicked. The constructor
 * must run before the delegate touches mRecycler. unbind reverses both steps and rejects a second
 * call.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class DecorationPhaseDelegate_ViewBinding implements Unbinder {
  private DecorationPhaseDelegate target;

  /**
   * Kept only so that unbind can detach the click listener from the save view.
   */
  private View view2131298193;

  public DecorationPhaseDelegate_ViewBinding(DecorationPhaseDelegate target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view2131298193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DecorationPhaseDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    view2131298193.setOnClickListener(null);
    view2131298193 = null;
  }
}
