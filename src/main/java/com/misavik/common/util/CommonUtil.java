/*
 * Holds the application context and uses it for key-value storage in the private SharedPreferences
 * file "qz", for resource lookups and for asset reads. init must run before any method that reads
 * mContext, since those methods dereference it directly. The overloads that take a Context work
 * without init. Each write opens an editor, applies one change and commits synchronously.
 */
package com.misavik.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public class CommonUtil {

    public static final String APP_CACHE_PATH = "qz";
    /**
     * Application context stored by init; taking getApplicationContext keeps an Activity from
     * being held here.
     */
    private static Context mContext;

    public static void init(Context mContext) {
        CommonUtil.mContext = mContext.getApplicationContext();
    }

    /**
     * Returns null for a null env, so callers that chain edit() on the result need a non-null
     * context.
     */
    public static SharedPreferences getSysShare(Context env) {
        if (env != null) {
            return env.getSharedPreferences(APP_CACHE_PATH, Context.MODE_PRIVATE);
        } else {
            return null;
        }
    }

    public static void clearSysData() {
        SharedPreferences.Editor editor = getSysShare(mContext).edit();
        // commit writes to disk before returning, unlike apply.
        editor.clear().commit();
    }

    public static void addSysMap(String Key, String val) {
        SharedPreferences.Editor editor = getSysShare(mContext).edit();
        editor.putString(Key, val);
        editor.commit();
    }

    public static void addSysIntMap(String Key, int val) {
        SharedPreferences.Editor editor = getSysShare(mContext).edit();
        editor.putInt(Key, val);
        editor.commit();
    }

    /**
     * Same as the other overload but writes through the given context, so it can be used before
     * init.
     */
    public static void addSysIntMap(Context env, String Key, int val) {
        SharedPreferences.Editor editor = getSysShare(env).edit();
        editor.putInt(Key, val);
        editor.commit();
    }

    public static void addSysBoolMap(String Key, boolean val) {
        SharedPreferences.Editor editor = getSysShare(mContext).edit();
        editor.putBoolean(Key, val);
        editor.commit();
    }

    public static void addSysSet(String Key, Set<String> val) {
        SharedPreferences.Editor editor = getSysShare(mContext).edit();
        editor.putStringSet(Key, val);
        editor.commit();
    }

    public static String getSysMap(String key) {
        // Missing keys read as the empty string.
        return getSysMap(key, "");
    }

    public static String getSysMap(String key, String defVal) {
        String result = defVal;
        SharedPreferences um = getSysShare(mContext);
        if (um != null) {
            result = um.getString(key, defVal);
        }
        return result;
    }

    public static int getSysIntMap(String key) {
        return getSysIntMap(key, 0);
    }

    public static int getSysIntMap(String key, int defVal) {
        int result = 0;
        SharedPreferences um = getSysShare(mContext);
        if (um != null) {
            result = um.getInt(key, defVal);
        }
        return result;
    }

    public static boolean getSysBoolMap(String key, boolean defVal) {
        return getSysShare(mContext).getBoolean(key, defVal);
    }

    public static Set<String> getSysSet(String key) {
        // Starts as an empty LinkedHashSet, so a missing key or missing preferences give an empty
        // set rather than null.
        Set<String> result = new LinkedHashSet<>();
        SharedPreferences um = getSysShare(mContext);
        if (um != null) {
            result = um.getStringSet(key, new LinkedHashSet<String>());
        }
        return result;
    }

    /**
     * Returns false only when no preferences object is available; a missing key still returns
     * true.
     */
    public static boolean removeSysMap(String key) {
        if (getSysShare(mContext) != null) {
            SharedPreferences.Editor editor = getSysShare(mContext).edit();
            editor.remove(key);
            editor.commit();

            return true;
        } else {
            return false;
        }
    }

    public static Drawable getDrawable(int resId) {
        return mContext.getResources().getDrawable(resId);
    }

    public static String getString(int resId) {
        return mContext.getResources().getString(resId);
    }

    public static String[] getArray(int resId) {
        return mContext.getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return mContext.getResources().getColor(resId);
    }

    /**
     * Returns the dimension converted to whole pixels, e.g. 10dp at density 2 gives 20.
     */
    public static int getDimens(int resId) {
        return mContext.getResources().getDimensionPixelSize(resId);
    }

    /**
     * ScreenUtil reads display metrics through this same context.
     */
    public static Context getmContext() {
        return mContext;
    }

    /**
     * Asset subfolder that getCustomStyleFilePath reads style files from.
     */
    private static final String CUSTOM_STYLE_PATH = "customConfigdir";

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; on an
     * IOException the stack trace is printed and "" is returned.
     */
    public static String readAssetsFile(String name) {
        Context context = mContext;
        String text = "";
        //Return an AssetManager instance for your application's package
        try {
            InputStream is = context.getAssets().open(name);
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.

            text = new String(buffer, "utf-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Copies assets/customConfigdir/<styleName> into the app files directory and returns the
     * copy's absolute path. Returns null when copying fails or closing a stream fails.
     */
    public static String getCustomStyleFilePath(Context context, String styleName) {
        String desFile = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open(CUSTOM_STYLE_PATH + "/" + styleName);
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            // desFile holds the files directory, and the copy goes to <filesDir>/<styleName>.
            desFile = context.getFilesDir().getAbsolutePath();
            File destPath = new File(desFile + "/" + styleName);
            // An existing copy is deleted and recreated, so each call replaces it with the current
            // asset contents.
            if (destPath.exists()) {
                destPath.delete();
            }
            destPath.createNewFile();
            outputStream = new FileOutputStream(destPath);
            outputStream.write(b);
        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
            return null;
        } finally {
            // Runs after both the success and the failure path, closing whichever streams were
            // opened.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Log.e("CustomMapDemo", "Close stream failed", e);
                return null;
            }
        }
        return desFile + "/" + styleName;

    }

}
