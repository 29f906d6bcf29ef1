/*
 * Connects HomeAdDelegate to its inflated view: the constructor finds the required iv_ad view and
 * stores it in ivAd, and unbind clears that field again.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class HomeAdDelegate_ViewBinding implements Unbinder {
    private HomeAdDelegate target;

    public HomeAdDelegate_ViewBinding(HomeAdDelegate target, View source) {
        this.target = target;

        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeAdDelegate target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAd = null;
    }
}
