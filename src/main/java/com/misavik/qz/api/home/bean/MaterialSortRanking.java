/*
 * Serializable material ranking for one category: the category name plus a list of material
 * entries. Each entry has a score stored as a string.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialSortRanking implements Serializable {
    String cate_name;
    List<Material> list;

    /**
     * Returns the field cate_name under a different name.
     */
    public String getCategoryName() {
        return cate_name;
    }

    /**
     * Returns the list field under the name materialList. It can be null if the list was never
     * filled.
     */
    public List<Material> getMaterialList() {
        return list;
    }

    public static class Material implements Serializable {
        String material_name;
        String score;

        public String getMaterial_name() {
            return material_name;
        }

        public String getScore() {
            return score;
        }
    }
}
