/*
 * Packs an id and a collect_type into a Serializable value; neither field has an accessor.
 */
package com.misavik.qz.api.home.param;

import java.io.Serializable;

public class BrandCollectParam implements Serializable {

    int id;
    int collect_type;

    public BrandCollectParam(int id,int collect_type){
        this.id= id;
        this.collect_type = collect_type ;
    }

}
