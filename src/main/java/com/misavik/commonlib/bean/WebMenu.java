/*
 * Serializable menu entry holding name, text, text color, image URL and integer status and type
 * codes.
 */
package com.misavik.commonlib.bean;

import java.io.Serializable;

public class WebMenu implements Serializable {
    public String textColor;
    public String name;
    public String text;
    public String menuImageUrl;
    public int menuStatus;
    public int menuType;
}
