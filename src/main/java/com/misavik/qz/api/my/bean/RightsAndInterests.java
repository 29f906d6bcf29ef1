/*
 * Pairs a numeric id with an icon resource id and a title, and can be passed between Android
 * components as a Parcelable.
 */
package com.misavik.qz.api.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RightsAndInterests implements Parcelable {

    /**
     * id has no getter here and is only carried through the parcel.
     */
    int iconRes;
    int id;
    String title;

    public RightsAndInterests(int id,int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes iconRes before id, the reverse of the public constructor's argument order; the Parcel
     * constructor reads in this same order, and changing only one side would swap the two ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconRes);
        dest.writeInt(this.id);
        dest.writeString(this.title);
    }


    protected RightsAndInterests(Parcel in) {
        this.iconRes = in.readInt();
        this.id = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<RightsAndInterests> CREATOR = new Parcelable.Creator<RightsAndInterests>() {
        @Override
        public RightsAndInterests createFromParcel(Parcel source) {
            return new RightsAndInterests(source);
        }

        @Override
        public RightsAndInterests[] newArray(int size) {
            return new RightsAndInterests[size];
        }
    };
}
