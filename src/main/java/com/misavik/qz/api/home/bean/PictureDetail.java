/*
 * Packs a picture list, a position, a total page count and a tag into one Serializable value that
 * is read back through getters.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;
import java.util.List;

public class PictureDetail implements Serializable {

    public PictureDetail(List<Picture> list,int position,int totalPage, String tag){
        this.pictureList = list;
        this.position = position;
        this.totalPage = totalPage;
        this.tag = tag;
    }

    /**
     * The 0 initializer runs before the constructor body, which always replaces it with the
     * argument.
     */
    int position = 0;
    int totalPage;

    List<Picture> pictureList;
    String tag;

    public List<Picture> getPictureList() {
        return pictureList;
    }

    public String getTag() {
        return tag;
    }

    public int getPosition() {
        return position;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
