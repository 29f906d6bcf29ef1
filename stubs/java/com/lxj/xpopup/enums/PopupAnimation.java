// Stand-in for XPopup 2.x (not served on Maven Central): only the members this app calls.
package com.lxj.xpopup.enums;

/**
 * How the popup content enters. NoAnimation shows it at once; ScaleAlphaFromCenter grows and fades
 * it in from its centre.
 */
public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter
}
