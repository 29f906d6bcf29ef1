/*
 * Fills the two text fields of a MaterialGuideDelegate from a layout root when it is constructed,
 * and sets them back to null once in unbind.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class MaterialGuideDelegate_ViewBinding implements Unbinder {
    private MaterialGuideDelegate target;

    public MaterialGuideDelegate_ViewBinding(MaterialGuideDelegate target, View source) {
        this.target = target;
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    }

    @Override
    public void unbind() {
        MaterialGuideDelegate target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvBrand = null;
        target.tvSort = null;
    }
}
