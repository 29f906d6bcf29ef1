package com.misavik.qz.api.decoration.bean;

/**
 * 口碑榜 company: rank, star, 好评率 percent and case count (a string, "0" when none).
 */
public class Mouth {
    String id;
    String name;
    String logo;
    String case_count;
    int rank;
    String percent;
    float star;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCase_count() {
        return case_count;
    }

    public int getRank() {
        return rank;
    }

    public String getPercent() {
        return percent;
    }

    public float getStar() {
        return star;
    }
}
