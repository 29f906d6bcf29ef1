/*
 * Carries two strings, cs and qx, set only through the constructor and not read back here.
 */
package com.misavik.qz.api.act.param;

public class SendLfParam {
    private String cs;
    private String qx;

    public SendLfParam(String cs, String qx) {
        this.cs = cs;
        this.qx = qx;
    }
}
