// Stand-in for ShareSDK (not served; device apps and a network service): only the members this
// app calls. Holds the signed-in account's entries: "userID", "nickname", "icon" and any
// platform extras (e.g. "unionid").
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> mEntries = new HashMap<>();

    public String get(String key) {
        return mEntries.get(key);
    }

    public String getUserId() {
        return mEntries.get("userID");
    }

    public String getUserName() {
        return mEntries.get("nickname");
    }

    public String getUserIcon() {
        return mEntries.get("icon");
    }

    void putAll(Map<String, String> entries) {
        mEntries.putAll(entries);
    }

    void clear() {
        mEntries.clear();
    }

    boolean isEmpty() {
        return mEntries.isEmpty();
    }
}
