/*
 * Lets an item report a type name and an int type code.
 */
package com.misavik.qz.api.decoration.bean;

public interface CompanyDetailType {
    String getItemTypeName();

    int getItemType();
}
