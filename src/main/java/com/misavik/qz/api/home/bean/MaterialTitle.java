package com.misavik.qz.api.home.bean;

import com.misavik.qz.api.circle.bean.Face;

import java.util.List;

/**
 * Top of the 面料馆 page: banner faces and the category tabs, loaded together.
 */
public class MaterialTitle {
    List<Face> faceList;
    List<MaterialCategory> categoryList;

    public List<Face> getFaceList() {
        return faceList;
    }

    public void setFaceList(List<Face> faceList) {
        this.faceList = faceList;
    }

    public List<MaterialCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<MaterialCategory> categoryList) {
        this.categoryList = categoryList;
    }
}
