/*
 * Serializable holder for one string key in a public field.
 */
package com.misavik.commonlib.bean;

import java.io.Serializable;

public class WebClickParam implements Serializable {

    public String key;
}
