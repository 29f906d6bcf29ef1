/*
 * Binds FullHouseCustomizationDelegate's views from a layout and routes clicks on the phone field,
 * the statement text and the scroll button to the target's onClick. Views that are both fields and
 * click sources are found as plain Views, cast into the field, and kept here for unbind. Six
 * target fields are filled and three listeners are set. unbind clears the fields and then the
 * listeners, and throws if it is called twice.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public class FullHouseCustomizationDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means bindings are already cleared.
   */
  private FullHouseCustomizationDelegate target;

  private View editPhoneClickView;

  private View statementClickView;

  private View scrollClickView;

  public FullHouseCustomizationDelegate_ViewBinding(final FullHouseCustomizationDelegate target,
      View source) {
    this.target = target;

    View view;
    target.mTvSelAddress = Utils.findRequiredViewAsType(source, R.id.tv_sel_address, "field 'mTvSelAddress'", BLTextView.class);
    // The phone field is both a field and a click source. Its View reference is kept in
    // editPhoneClickView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'mEdtPhone' and method 'onClick'");
    target.mEdtPhone = Utils.castView(view, R.id.edt_phone, "field 'mEdtPhone'", BLEditText.class);
    editPhoneClickView = view;
    // Debouncing listener: taps arriving in quick succession reach target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", BLCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_statement, "field 'mTvStatement' and method 'onClick'");
    target.mTvStatement = Utils.castView(view, R.id.tv_statement, "field 'mTvStatement'", TextView.class);
    statementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mShadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'mShadow'", CardView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // btn_scroll has no field on the target; only its listener is tracked.
    view = Utils.findRequiredView(source, R.id.btn_scroll, "method 'onClick'");
    scrollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be reached.
    FullHouseCustomizationDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelAddress = null;
    target.mEdtPhone = null;
    target.mCheckbox = null;
    target.mTvStatement = null;
    target.mShadow = null;
    target.mScrollView = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back at
    // the delegate.
    editPhoneClickView.setOnClickListener(null);
    editPhoneClickView = null;
    statementClickView.setOnClickListener(null);
    statementClickView = null;
    scrollClickView.setOnClickListener(null);
    scrollClickView = null;
  }
}
