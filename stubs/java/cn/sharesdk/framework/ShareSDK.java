// Stand-in for ShareSDK (not served; device apps and a network service): only the members this
// app calls, plus a test hook that sets the account a platform signs in as. Nothing leaves the
// machine.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> sPlatforms = new HashMap<>();
    private static final Map<String, Map<String, String>> sUsers = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = sPlatforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            sPlatforms.put(name, platform);
        }
        return platform;
    }

    /**
     * Test hook: the account that signing in to the named platform (e.g. Wechat.NAME) hands back,
     * as PlatformDb entries ("userID", "nickname", "icon", extras such as "unionid"). null removes
     * it; sign-in then reports an error.
     */
    public static synchronized void setPlatformUser(String name, Map<String, String> user) {
        if (user == null) {
            sUsers.remove(name);
        } else {
            sUsers.put(name, new HashMap<>(user));
        }
    }

    static synchronized Map<String, String> getPlatformUser(String name) {
        return sUsers.get(name);
    }
}
