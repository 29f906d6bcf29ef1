/*
 * Serializable page attributes: a navigation title, a menu list type code and a list of WebMenu
 * entries.
 */
package com.misavik.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class WebViewAttr implements Serializable {

    public String navTitle;
    public int menuListType;
    public List<WebMenu> customMenuList;

}
