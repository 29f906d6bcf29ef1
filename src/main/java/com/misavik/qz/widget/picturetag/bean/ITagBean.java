package com.misavik.qz.widget.picturetag.bean;

/**
 * A tag placed on a picture. sx/sy are the tag point as a fraction of the picture's width and
 * height (the ratio_x/ratio_y the server stores); arrow 0 points right ("R"), 1 left.
 * hasAdded marks a tag whose view is already on the picture.
 */
public interface ITagBean {

    String getTagName();

    int getArrow();

    void setArrow(int arrow);

    float getSx();

    void setSx(float sx);

    float getSy();

    void setSy(float sy);

    boolean isHasAdded();

    void setHasAdded(boolean hasAdded);
}
