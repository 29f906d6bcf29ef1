/*
 * Callback whose subclasses must handle a successful login and may handle a cancelled one.
 */
package com.misavik.commonlib.inteface;

public abstract class LoginCallback {
    public abstract void onLoginSuccess();
    /**
     * Does nothing by default, so subclasses override it only when a cancel needs handling.
     */
    public void onLoginCancel() {
    }
}
