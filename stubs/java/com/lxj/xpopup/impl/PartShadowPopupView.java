// Stand-in for XPopup 2.x (not served on Maven Central): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A drop-down under its anchor (XPopup.Builder.atView): the content starts at the anchor's bottom
 * edge, and only the screen below the anchor is shaded.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected int getShadowTop() {
        if (popupInfo == null || popupInfo.atView == null) {
            return 0;
        }
        int[] anchor = new int[2];
        popupInfo.atView.getLocationOnScreen(anchor);
        int[] self = new int[2];
        getLocationOnScreen(self);
        return anchor[1] - self[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        if (impl == null) {
            return;
        }
        int y = getShadowTop();
        impl.layout(impl.getLeft(), y, impl.getRight(), y + impl.getMeasuredHeight());
    }
}
