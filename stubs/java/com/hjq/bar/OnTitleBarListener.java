// Stand-in for TitleBar of com.hjq (not served on Maven Central): only the members this app calls.
package com.hjq.bar;

import android.view.View;

/**
 * Clicks on the parts of a TitleBar; each gets the TitleBar. Every method does nothing unless
 * overridden.
 */
public interface OnTitleBarListener {

    default void onLeftClick(View titleBar) {
    }

    default void onTitleClick(View titleBar) {
    }

    default void onRightClick(View titleBar) {
    }
}
