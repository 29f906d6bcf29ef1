/*
 * Serializable pair holding one material ranking in classification and one brand ranking in brand.
 * Only getters are provided.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

public class RankingRes implements Serializable {
    MaterialSortRanking classification;
    MaterialBrandRanking brand;

    public MaterialBrandRanking getBrand() {
        return brand;
    }

    public MaterialSortRanking getClassification() {
        return classification;
    }
}
