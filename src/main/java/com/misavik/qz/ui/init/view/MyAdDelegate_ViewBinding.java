/*
 * Connects MyAdDelegate to its inflated view by finding the required iv_ad and li_ad views and
 * storing them in ivAd and liAd; unbind releases both.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class MyAdDelegate_ViewBinding implements Unbinder {
    private MyAdDelegate target;

    public MyAdDelegate_ViewBinding(MyAdDelegate target, View source) {
        this.target = target;

        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        target.liAd = Utils.findRequiredViewAsType(source, R.id.li_ad, "field 'liAd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyAdDelegate target = this.target;
        // Throws on a second unbind, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAd = null;
        target.liAd = null;
    }
}
