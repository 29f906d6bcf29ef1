/*
 * Carries invite data: an id that is compared with the logged-in user, an image URL, a scheme
 * string and a remind flag. It moves between Android components as a Parcelable and can be turned
 * into JSON with Gson.
 */
package com.misavik.qz.api.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.misavik.qz.logic.my.AccountManager;

public class PasswordInvite implements Parcelable {
    String UUID;
    String imgUrl;
    String secheme;
    String isRemind;

    public String getSecheme() {
        return secheme;
    }

    public String getUuid() {
        return UUID;
    }

    public String getInvite_img() {
        return imgUrl;
    }

    /**
     * True only when isRemind is exactly the string "0"; null or any other text gives false.
     */
    public boolean isInviteJoinTeam() {
        return "0".equals(isRemind);

    }

    /**
     * Compares the stored UUID with the current account's user_id, and gives false when no user is
     * signed in.
     */
    public boolean isInviteSelf() {
        return AccountManager.getInstance().getUser() != null
                && AccountManager.getInstance().getUser().user_id.equals(UUID);
    }

    /**
     * Builds a new Gson on each call, and the JSON keys follow the Java field names such as UUID
     * and secheme, not the getter names.
     */
    public String tojson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor below must read the fields in this same order, because a Parcel
     * returns values by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UUID);
        dest.writeString(this.imgUrl);
        dest.writeString(this.secheme);
        dest.writeString(this.isRemind);
    }


    protected PasswordInvite(Parcel in) {
        this.UUID = in.readString();
        this.imgUrl = in.readString();
        this.secheme = in.readString();
        this.isRemind = in.readString();
    }

    public static final Parcelable.Creator<PasswordInvite> CREATOR = new Parcelable.Creator<PasswordInvite>() {
        @Override
        public PasswordInvite createFromParcel(Parcel source) {
            return new PasswordInvite(source);
        }

        @Override
        public PasswordInvite[] newArray(int size) {
            return new PasswordInvite[size];
        }
    };
}
