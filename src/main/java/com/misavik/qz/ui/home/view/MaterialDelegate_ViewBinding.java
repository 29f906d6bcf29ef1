/*
 * Fills the view fields of a MaterialDelegate from a layout root when it is constructed, and
 * clears them again in unbind so the delegate no longer holds those views. unbind may be called
 * only once.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.misavik.qz.R;

public class MaterialDelegate_ViewBinding implements Unbinder {
    private MaterialDelegate target;

    public MaterialDelegate_ViewBinding(MaterialDelegate target, View source) {
        this.target = target;
        // Each lookup throws if source has no view with that id or the view is of another type,
        // and the quoted text names the field in the error.
        target.st = Utils.findRequiredViewAsType(source, R.id.st, "field 'st'", SmartTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", ImageView.class);
    }

    @Override
    public void unbind() {
        MaterialDelegate target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first means a second unbind call fails the null check above
        // instead of clearing the fields again.
        this.target = null;
        target.st = null;
        target.vp = null;
        target.banner = null;
    }
}
