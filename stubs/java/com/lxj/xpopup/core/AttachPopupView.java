// Stand-in for XPopup 2.x (not served on Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A popup next to its anchor (XPopup.Builder.atView): below the anchor when it fits there, else
 * above it, starting at the anchor's left edge moved by offsetX and kept on screen. offsetY moves
 * it away from the anchor.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        if (impl == null || popupInfo == null || popupInfo.atView == null) {
            return;
        }
        View atView = popupInfo.atView;
        int[] anchor = new int[2];
        atView.getLocationOnScreen(anchor);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int width = impl.getMeasuredWidth();
        int height = impl.getMeasuredHeight();
        int x = anchor[0] - self[0] + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, getWidth() - width));
        int y = anchor[1] - self[1] + atView.getHeight() + popupInfo.offsetY;
        if (y + height > getHeight()) {
            y = anchor[1] - self[1] - height - popupInfo.offsetY;
        }
        impl.layout(x, y, x + width, y + height);
    }
}
