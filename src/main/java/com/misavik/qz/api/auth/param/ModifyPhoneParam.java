/*
 * Holds a phone number and a verify_code. Only phone can be read back through a getter, and
 * verify_code is set only by the constructor.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;

public class ModifyPhoneParam implements Serializable {
    String phone;
    String verify_code;

    public ModifyPhoneParam(String phone, String verify_code) {
        this.phone = phone;
        this.verify_code = verify_code;
    }

    public String getPhone() {
        return phone;
    }
}
