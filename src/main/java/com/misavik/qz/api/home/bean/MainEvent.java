/*
 * Wraps one tag position in a Serializable event object, and code reads it through the public
 * field.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

/**
 * DESC: 点击tag后的事件
 */
public class MainEvent implements Serializable {

    public int tagPosition;

    public MainEvent(int position){
        this.tagPosition = position;
    }
}
