// Stand-in for Tencent UGCKit (not served; a source module over the native LiteAV SDK): only the
// members this app calls.
// One picked video, passed between screens in a Bundle.
package com.tencent.qcloud.ugckit.module.picker.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TCVideoFileInfo implements Parcelable {

    private final int mFileId;
    private final String mFilePath;
    private final String mFileName;
    private final String mThumbPath;
    private final int mDuration;

    public TCVideoFileInfo(int fileId, String filePath, String fileName, String thumbPath, int duration) {
        mFileId = fileId;
        mFilePath = filePath;
        mFileName = fileName;
        mThumbPath = thumbPath;
        mDuration = duration;
    }

    protected TCVideoFileInfo(Parcel in) {
        mFileId = in.readInt();
        mFilePath = in.readString();
        mFileName = in.readString();
        mThumbPath = in.readString();
        mDuration = in.readInt();
    }

    public int getFileId() {
        return mFileId;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getThumbPath() {
        return mThumbPath;
    }

    public int getDuration() {
        return mDuration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mFileId);
        dest.writeString(mFilePath);
        dest.writeString(mFileName);
        dest.writeString(mThumbPath);
        dest.writeInt(mDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TCVideoFileInfo> CREATOR = new Creator<TCVideoFileInfo>() {
        @Override
        public TCVideoFileInfo createFromParcel(Parcel in) {
            return new TCVideoFileInfo(in);
        }

        @Override
        public TCVideoFileInfo[] newArray(int size) {
            return new TCVideoFileInfo[size];
        }
    };
}
