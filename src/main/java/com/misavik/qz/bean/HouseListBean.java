/*
 * Lombok supplies accessors, equals, hashCode, toString and a no-argument constructor for two
 * flags and a WarrantyBean list.
 */
package com.misavik.qz.bean;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class HouseListBean {

    private boolean containSigned;
    private boolean containUnSigned;
    private List<WarrantyBean> houses;

}
