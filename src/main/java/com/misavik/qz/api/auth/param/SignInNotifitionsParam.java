/*
 * Carries an int is_open flag; no range is checked, so any int value is stored as given.
 */
package com.misavik.qz.api.auth.param;

public class SignInNotifitionsParam {
    int is_open;

    public SignInNotifitionsParam(int is_open) {
        this.is_open = is_open;
    }

}
