package com.misavik.qz.api.home.bean;

import java.io.Serializable;

/**
 * 面料馆 category tab; passed to its list fragment in the arguments.
 */
public class MaterialCategory implements Serializable {
    String id;
    String cate_name;

    public String getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
