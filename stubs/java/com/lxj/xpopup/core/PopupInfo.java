// Stand-in for XPopup 2.x (not served on Maven Central): the settings an XPopup.Builder hands to a
// popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Options of one popup. A popup that never went through a Builder uses these defaults.
 */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput = false;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    /** Has no effect on custom popups, which close themselves. */
    public boolean autoDismiss = true;
    /** The anchor of attached and part-shadow popups. */
    public View atView;
    public int offsetX;
    public int offsetY;
    /** Null means the popup type's own default. */
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
}
