/*
 * Attaches a CityPickerDelegate to its layout by finding the indexable list, the location entry
 * and the search box in the root view and storing them in the delegate; unbind() drops those
 * references.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.common.framework.ui.widget.picker.IndexableLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.ImgEditText;

public class CityPickerDelegate_ViewBinding implements Unbinder {
  private CityPickerDelegate target;

  public CityPickerDelegate_ViewBinding(CityPickerDelegate target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a layout that lacks one of these ids, or holds
    // another widget class under it, fails here.
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    target.itv_location = Utils.findRequiredViewAsType(source, R.id.itv_location, "field 'itv_location'", ImageTextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ImgEditText.class);
  }

  @Override
  public void unbind() {
    CityPickerDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.indexableLayout = null;
    target.itv_location = null;
    target.etSearch = null;
  }
}
