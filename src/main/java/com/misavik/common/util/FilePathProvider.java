/*
 * Builds storage paths on Android. One of four builders fills a Pararm with a location type, size
 * type, file type and optional file name, and build hands it to a provider. create() then picks a
 * root directory for that location, appends the file name and makes the needed directories. The
 * external private location falls back to internal storage when external storage is unavailable,
 * and the custom and public locations fall back to an app-private "qz" directory. The result is
 * always an absolute path.
 */
package com.misavik.common.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FilePathProvider {

    /**
     * Shared with the builder that made this provider, since build passes its own Pararm rather
     * than a copy; setters called on that builder later change what create returns.
     */
    private Pararm mParam;
    private Context mContext;
    private static final String JCY_EXTERNAL_DIR = "/qz";

    private FilePathProvider(Pararm param, Context context) {
        mParam = param;
        mContext = context;
    }

    public String create() {
        String path = "";
        // An empty string from the external lookup means storage is unavailable, e.g.
        // ExternalPrivateBuilder with CACHE and no usable storage yields the internal cache
        // directory.
        if (mParam.localType == LocalType.EXTERNAL) {
            path = getExtrnalPrivatePath();
            if (TextUtils.isEmpty(path)) {
                path = getInternalPrivatePath();
            }
        } else if (mParam.localType == LocalType.INTERNAL) {
            path = getInternalPrivatePath();
        } else if (mParam.localType == LocalType.CUSTOM) {
            path = getExternalCustomPath();
        } else {
            path = getExternalPublicPath();
        }
        File file = null;
        // With no file name the path itself is a directory and is created; with a name, only the
        // parent directories are made and the file is left for the caller.
        if (TextUtils.isEmpty(mParam.fileName)) {
            file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            file = new File(path + File.separator + mParam.fileName);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        }
        return file.getAbsolutePath();
    }

    private String getExtrnalPrivatePath() {
        // Treated as available when storage is mounted, or when it is built in and not removable.
        boolean externalEnable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || !Environment.isExternalStorageRemovable();
        if (mParam.sizeType == SizeType.CACHE) {
            if (externalEnable) {
                File cache = mContext.getExternalCacheDir();
                // getExternalCacheDir can return null even when storage looks available, so the
                // internal cache directory is used instead.
                if (cache == null) {
                    return mContext.getCacheDir().getAbsolutePath();
                }
                return cache.getAbsolutePath();
            } else {
                return "";
            }
        } else {
            if (mParam.sizeType == SizeType.FILE) {
                if (externalEnable) {
                    // The empty type string asks for the root of the app's external files
                    // directory.
                    File file = mContext.getExternalFilesDir("");
                    if (file == null) {
                        return mContext.getFilesDir().getAbsolutePath();
                    }
                    return file.getAbsolutePath();
                }
            }
        }
        // Reached when FILE storage is unavailable; create then falls back to the internal path.
        return "";
    }


    private String getInternalPrivatePath() {
        if (mParam.sizeType == SizeType.CACHE) {
            return mContext.getCacheDir().getAbsolutePath();
        } else if (mParam.sizeType == SizeType.FILE) {
            return mContext.getFilesDir().getAbsolutePath();
        } else {
            // Any size type other than CACHE maps to the files directory.
            return mContext.getFilesDir().getAbsolutePath();
        }
    }



    public String getExternalCustomPath() {
        // With storage available, DOCUMENT gives <external root>/qz/document; otherwise the root
        // already ends in /qz, so the result is <app qz dir>/qz/qz/document.
        String rootPath = externaleEnable() ? Environment.getExternalStorageDirectory().getAbsolutePath() : mContext.getDir(CommonUtil.APP_CACHE_PATH, Context.MODE_PRIVATE).getAbsolutePath() + JCY_EXTERNAL_DIR;
        return new StringBuilder(rootPath).append(JCY_EXTERNAL_DIR).append(File.separator).append(mParam.customFileType.value).toString();
    }

    public String getExternalPublicPath() {
        // Without storage, the fallback ignores publicFileType and returns the app qz directory
        // plus /qz.
        return externaleEnable() ? Environment.getExternalStoragePublicDirectory(mParam.publicFileType.value).getAbsolutePath() : mContext.getDir(CommonUtil.APP_CACHE_PATH, Context.MODE_PRIVATE).getAbsolutePath() + JCY_EXTERNAL_DIR;
    }

    private boolean externaleEnable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || !Environment.isExternalStorageRemovable();
    }


    /**
     * Defaults apply to whatever a builder does not set, e.g. sizeType stays CACHE unless it is
     * changed.
     */
    static class Pararm {
        public LocalType localType = LocalType.EXTERNAL;
        public SizeType sizeType = SizeType.CACHE;
        public CustomFileType customFileType = CustomFileType.DOCUMENT;
        public PublicFileType publicFileType = PublicFileType.DOWNLOADS;
        public String fileName = "";
    }


    public enum SizeType {

        CACHE,
        FILE
    }


    public enum LocalType {

        INTERNAL,
        EXTERNAL,
        CUSTOM,
        PUBLIC
    }

    public enum CustomFileType {
        IMAGE("image"),
        VIDEO("video"),
        DOCUMENT("document"),
        /**
         * Values are relative paths appended under /qz and may span several directories, which
         * create makes with mkdirs.
         */
        CUSTOM_PATH_1("custom1/dir1/dir2/dir3");
        public String value;
        CustomFileType(String value){
           this.value = value;
        }
    }

    public enum PublicFileType{
        /**
         * Values are the directory names passed to getExternalStoragePublicDirectory; CAMERA names
         * a subfolder of DCIM.
         */
        DOWNLOADS("Download"),
        DCIM("DCIM"),
        PICTURES("Pictures"),
        DOCUMENTS("Documents"),
        CAMERA("DCIM/Camera");
        public String value;

        PublicFileType(String value){
            this.value = value;
        }


    }

    /**
     * Each builder owns one Pararm and fixes its localType in the constructor; the setters return
     * the concrete builder so calls can be chained.
     */
    private static abstract class BaseBuilder {

        Pararm mParam = new Pararm();

        abstract BaseBuilder setFileName(String fileName);

        abstract FilePathProvider build(Context context);

    }

    public static class InternalPrivateBuilder extends BaseBuilder {

        public InternalPrivateBuilder setSizeType(SizeType sizeType) {
            mParam.sizeType = sizeType;
            return this;
        }

        @Override
        public InternalPrivateBuilder setFileName(String fileName) {
            mParam.fileName = fileName;
            return this;
        }


        public InternalPrivateBuilder() {
            super();
            mParam.localType = LocalType.INTERNAL;
        }


        @Override
        public FilePathProvider build(Context context) {
            return new FilePathProvider(mParam, context);
        }
    }

    public static class ExternalPrivateBuilder extends BaseBuilder {

        public ExternalPrivateBuilder setSizeType(SizeType sizeType) {
            mParam.sizeType = sizeType;
            return this;
        }

        @Override
        public ExternalPrivateBuilder setFileName(String fileName) {
            mParam.fileName = fileName;
            return this;
        }

        public ExternalPrivateBuilder() {
            super();
            mParam.localType = LocalType.EXTERNAL;
        }

        @Override
        public FilePathProvider build(Context context) {
            return new FilePathProvider(mParam, context);
        }
    }

    public static class ExternalCustomBuilder extends BaseBuilder {

        public ExternalCustomBuilder setFileType(CustomFileType fileType) {
            mParam.customFileType = fileType;
            return this;
        }

        @Override
        public ExternalCustomBuilder setFileName(String fileName) {
            mParam.fileName = fileName;
            return this;
        }

        public ExternalCustomBuilder() {
            super();
            mParam.localType = LocalType.CUSTOM;
        }

        @Override
        public FilePathProvider build(Context context) {
            return new FilePathProvider(mParam, context);
        }
    }

    public static class ExternalPublicBuilder extends BaseBuilder {

        public ExternalPublicBuilder setFileType(PublicFileType fileType) {
            mParam.publicFileType = fileType;
            return this;
        }

        @Override
        public ExternalPublicBuilder setFileName(String fileName) {
            mParam.fileName = fileName;
            return this;
        }

        public ExternalPublicBuilder() {
            super();
            mParam.localType = LocalType.PUBLIC;
        }

        @Override
        public FilePathProvider build(Context context) {
            return new FilePathProvider(mParam, context);
        }
    }
}
