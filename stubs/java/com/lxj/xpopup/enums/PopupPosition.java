// Stand-in for XPopup 2.x (not served on Maven Central): only the members this app calls.
package com.lxj.xpopup.enums;

/**
 * Where an anchored popup opens relative to its anchor view.
 */
public enum PopupPosition {
    Bottom
}
