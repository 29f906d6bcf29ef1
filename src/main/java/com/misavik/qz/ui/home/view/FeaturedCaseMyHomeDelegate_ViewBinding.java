/*
 * Connects the views of an inflated layout to fields of FeaturedCaseMyHomeDelegate and sends
 * clicks from seven views to that delegate's single onClick method. The constructor looks up ten
 * views by resource id and stores them in the target's fields. It also finds the save button and
 * six click-only containers and gives each a debouncing listener, which drops rapid repeat taps.
 * Every clickable view is also kept in a field of this binding, so unbind can detach its listener
 * later. The binding is built once per source view and unbound once; a second unbind throws.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public class FeaturedCaseMyHomeDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FeaturedCaseMyHomeDelegate target;

  /**
   * This and the six fields below exist only so unbind can remove the listener that was set on
   * each view.
   */
  private View saveClickView;

  private View cancelClickView;

  private View addressClickView;

  private View typeClickView;

  private View timeClickView;

  private View mannerClickView;

  private View styleClickView;

  public FeaturedCaseMyHomeDelegate_ViewBinding(final FeaturedCaseMyHomeDelegate target,
      View source) {
    this.target = target;

    // One local reused for every view that needs a listener, since each listener is attached to
    // the view just found.
    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mEditArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'mEditArea'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvManner = Utils.findRequiredViewAsType(source, R.id.tv_manner, "field 'mTvManner'", TextView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", TextView.class);
    target.mEditPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'mEditPrice'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mTvCheckbox = Utils.findRequiredViewAsType(source, R.id.tv_checkbox, "field 'mTvCheckbox'", TextView.class);
    // Save is both a field and a click source, so it is found as a plain View, then cast. The same
    // reference is stored in saveClickView for unbind.
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", BLTextView.class);
    saveClickView = view;
    // Every listener passes the tapped view itself, so one onClick on the target can serve all
    // seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Cancel and the ll_ containers only take clicks; no field on the target holds them.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manner, "method 'onClick'");
    mannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    styleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the target's fields can still be cleared after this.target has been set to
    // null.
    FeaturedCaseMyHomeDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the delegate from holding views after the layout is gone.
    target.mTvAddress = null;
    target.mTvType = null;
    target.mEditArea = null;
    target.mTvTime = null;
    target.mTvManner = null;
    target.mTvStyle = null;
    target.mEditPrice = null;
    target.mEditPhone = null;
    target.mCheckbox = null;
    target.mTvCheckbox = null;
    target.mSave = null;

    // Each anonymous listener holds the target, so it is detached before the view reference is
    // dropped.
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    mannerClickView.setOnClickListener(null);
    mannerClickView = null;
    styleClickView.setOnClickListener(null);
    styleClickView = null;
  }
}
