/*
 * Holds one title name, with Lombok-generated accessors.
 */
package com.misavik.qz.bean.local.search;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SearchTitleBean implements Serializable {

    private String titleName;

    public SearchTitleBean(String titleName) {
        this.titleName = titleName;
    }
}
