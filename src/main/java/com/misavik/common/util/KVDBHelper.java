package com.misavik.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent key-value store (the logged-in user's JSON, for example), kept in its own
 * SharedPreferences file. Needs CommonUtil.init to have run.
 */
public class KVDBHelper {

    private static final String DB_NAME = "kvdb";

    private SharedPreferences getPreferences() {
        return CommonUtil.getmContext().getSharedPreferences(DB_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
