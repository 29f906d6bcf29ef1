// Stand-in for ShareSDK's Sina Weibo platform (not served; a device app and a network service): only
// the members this app calls. The platform itself comes from ShareSDK.getPlatform(NAME).
package cn.sharesdk.sina.weibo;

public class SinaWeibo {

    public static final String NAME = "SinaWeibo";
}
