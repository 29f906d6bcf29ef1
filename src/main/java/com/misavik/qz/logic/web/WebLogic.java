/*
 * Passes the caller to QZBaseLogic and adds no behaviour of its own.
 */
package com.misavik.qz.logic.web;

import com.misavik.qz.base.QZBaseLogic;

public class WebLogic extends QZBaseLogic {
    public WebLogic(Object caller) {
        super(caller);
    }
}
