/*
 * Holds a name and a description in package-private fields and provides no accessors.
 */
package com.misavik.qz.api.home.bean;

public class RecommendDetails {
    String name;
    String description;

}
