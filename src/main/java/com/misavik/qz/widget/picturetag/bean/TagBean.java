/*
 * Holds one picture tag and lets it travel in Intents and Bundles as a Parcel. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package com.misavik.qz.widget.picturetag.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture tag. Parcelable because ChooseTagsActivity returns it in an Intent, and the tag lists
 * travel between the publish screens inside a Bundle.
 */
public class TagBean implements ITagBean, Parcelable {

    private String tagName;
    private int arrow;
    private float sx;
    private float sy;
    private boolean hasAdded;

    /**
     * A tag made here starts with hasAdded false, so the next updateTagViews call on a list
     * holding it will create its view.
     */
    public TagBean(String tagName, int arrow, float sx, float sy) {
        this.tagName = tagName;
        this.arrow = arrow;
        this.sx = sx;
        this.sy = sy;
    }

    /**
     * Reads tagName, arrow, sx, sy, then hasAdded as a byte where any nonzero value means true;
     * reordering either side would shift every later field.
     */
    protected TagBean(Parcel in) {
        tagName = in.readString();
        arrow = in.readInt();
        sx = in.readFloat();
        sy = in.readFloat();
        hasAdded = in.readByte() != 0;
    }

    /**
     * Used by the platform to rebuild tags, including each element of a parcelled list.
     */
    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel in) {
            return new TagBean(in);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagName);
        dest.writeInt(arrow);
        dest.writeFloat(sx);
        dest.writeFloat(sy);
        // The boolean goes out as a single byte, 1 or 0, which the Parcel constructor reads back.
        dest.writeByte((byte) (hasAdded ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public int getArrow() {
        return arrow;
    }

    @Override
    public void setArrow(int arrow) {
        this.arrow = arrow;
    }

    @Override
    public float getSx() {
        return sx;
    }

    @Override
    public void setSx(float sx) {
        this.sx = sx;
    }

    @Override
    public float getSy() {
        return sy;
    }

    @Override
    public void setSy(float sy) {
        this.sy = sy;
    }

    @Override
    public boolean isHasAdded() {
        return hasAdded;
    }

    @Override
    public void setHasAdded(boolean hasAdded) {
        this.hasAdded = hasAdded;
    }
}
