/*
 * Keeps the current user both in memory and as JSON under "LAST_USER" in a key-value store, so the
 * login survives restarts. getInstance builds one shared instance on first use. getUser reads
 * storage only while nothing is cached and hides a user marked logout. saveUser writes storage,
 * posts a login-success event for a non-null user, then updates the cache.
 */
package com.misavik.qz.logic.my;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.misavik.common.util.KVDBHelper;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.utils.EventUtils;

public class AccountManager {

    private AccountManager() {
    }

    static AccountManager sInstance = null;

    Gson gson = new Gson();

    KVDBHelper kvdbHelper = new KVDBHelper();
    static final String KEY_LAST_USER = "LAST_USER";

    public static AccountManager getInstance() {
        if (sInstance == null) {
            sInstance = new AccountManager();
        }
        return sInstance;
    }

    UserInfo userInfo = null;

    public UserInfo getUser() {
        if (userInfo == null) {
            String lastUserJson = kvdbHelper.getString(KEY_LAST_USER, "");
            if (!TextUtils.isEmpty(lastUserJson)) {
                userInfo = gson.fromJson(lastUserJson, UserInfo.class);
            }
        }
        // A cached user marked logout makes this return null without rereading storage.
        if (userInfo != null && !userInfo.logout) {
            return userInfo;
        }
        return null;
    }


    public void saveUser(UserInfo userInfo) {
        String userJson = gson.toJson(userInfo);
        kvdbHelper.putString(KEY_LAST_USER, userJson);
        if (userInfo != null) {
            EventUtils.postMessage(R.id.login_success_to_finish_task);
        }
        this.userInfo = userInfo;
    }
}
