// Stand-in for XPopup 2.x (not served on Maven Central): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A popup whose content sits in the middle of the screen, at most 80% of the screen wide unless
 * getMaxWidth says otherwise.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
