/*
 * Carries one ranking row from a server response through read-only getters; a numeric score that
 * is never assigned stays at its float default of 0.0.
 */
package com.misavik.qz.api.home.bean;

/**
 * 面料馆 ranking item: a brand (brand_name, score) or a material (material_name, material_score).
 */
public class Material {
    String id;
    String logo;
    String brand_name;
    String material_name;
    float score;
    float material_score;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public float getScore() {
        return score;
    }

    public float getMaterial_score() {
        return material_score;
    }
}
