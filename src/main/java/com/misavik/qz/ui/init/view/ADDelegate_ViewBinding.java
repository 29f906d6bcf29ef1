/*
 * Binds ADDelegate's image and text fields to views found in a source layout, and clears them
 * again on unbind.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class ADDelegate_ViewBinding implements Unbinder {
    private ADDelegate target;

    public ADDelegate_ViewBinding(ADDelegate target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class.
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    }

    @Override
    public void unbind() {
        ADDelegate target = this.target;
        // Because this.target is cleared first, a second unbind throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAd = null;
        target.tvGo = null;
    }
}
