/*
 * Holds one menu entry as an int title resource, an int drawable resource, an optional tag
 * resource and a flag for showing the tag. The constructor sets all four, and each has a getter
 * and a setter.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

public class NavigationMenu implements Serializable {

    int titleRes;
    int drawableRes;
    /**
     * Boxed so it can be null when an entry has no tag; unboxing a null getTagRes() result into an
     * int throws NullPointerException.
     */
    Integer tagRes;
    /**
     * Independent of tagRes; the constructor does not check one against the other.
     */
    boolean showTag;

    public NavigationMenu(int titleRes, int drawableRes,Integer tagRes, boolean show){
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.tagRes = tagRes;
        this.showTag = show;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public Integer getTagRes() {
        return tagRes;
    }

    public void setTagRes(Integer tagRes) {
        this.tagRes = tagRes;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }
}
