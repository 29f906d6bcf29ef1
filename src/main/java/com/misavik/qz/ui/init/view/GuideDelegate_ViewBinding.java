/*
 * Connects GuideDelegate's pager and dot container to the inflated layout, and clears them on
 * unbind.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class GuideDelegate_ViewBinding implements Unbinder {
    private GuideDelegate target;

    public GuideDelegate_ViewBinding(GuideDelegate target, View source) {
        this.target = target;

        // Both lookups must succeed before initWidget uses vpGuide and llDot; a missing or
        // mistyped view throws here.
        target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
        target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GuideDelegate target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpGuide = null;
        target.llDot = null;
    }
}
