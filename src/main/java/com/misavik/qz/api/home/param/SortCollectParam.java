/*
 * Packs an id and a collect_type, set only in the constructor, into one Serializable value.
 */
package com.misavik.qz.api.home.param;

import java.io.Serializable;

public class SortCollectParam implements Serializable {

    int id;
    int collect_type;

    public SortCollectParam(int id,int collect_type){
        this.id= id;
        this.collect_type = collect_type ;
    }

}
