package com.misavik.qz.api.circle.bean;

import com.misavik.qz.base.PageResult;

import java.util.List;

/**
 * PK广场 page: the banner faces and the first page of PKs, loaded together.
 */
public class PKSquareRes {
    List<Face> faceList;
    PageResult<PKSquare> data;

    public List<Face> getFaceList() {
        return faceList;
    }

    public void setFaceList(List<Face> faceList) {
        this.faceList = faceList;
    }

    public PageResult<PKSquare> getData() {
        return data;
    }

    public void setData(PageResult<PKSquare> data) {
        this.data = data;
    }
}
