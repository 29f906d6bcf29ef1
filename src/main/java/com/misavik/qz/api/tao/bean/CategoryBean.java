/*
 * Holds one goods category by name together with its sub-categories. Only the nested ChildBean can
 * cross a Parcel; the outer class is a plain holder with getters. Between screens a caller can
 * pass the ChildBean list, but not a CategoryBean itself.
 */
package com.misavik.qz.api.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 淘好物 category with its sub categories (chlid, as the server spells it). The sub categories
 * are handed to each category's page in the fragment arguments, hence Parcelable.
 */
public class CategoryBean {
    String name;
    List<ChildBean> chlid;

    public String getName() {
        return name;
    }

    public List<ChildBean> getChlid() {
        return chlid;
    }

    public static class ChildBean implements Parcelable {
        String id;
        String name;
        String icon;

        /**
         * Reads id, name and icon in the order that writeToParcel writes them, so the two methods
         * must change together.
         */
        protected ChildBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            icon = in.readString();
        }

        /**
         * Android finds this field by its name to rebuild ChildBean objects, and it uses newArray
         * to build arrays of them.
         */
        public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel in) {
                return new ChildBean(in);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(icon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
