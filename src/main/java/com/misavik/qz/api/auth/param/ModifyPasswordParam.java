/*
 * Holds a new pwd and the old_pwd; the constructor takes the new one first.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;

public class ModifyPasswordParam implements Serializable {
    String pwd;
    String old_pwd;

    public ModifyPasswordParam(String pwd, String old_pwd) {
        this.pwd = pwd;
        this.old_pwd = old_pwd;
    }
}
