// Stand-in for ShareSDK's WeChat platform (not served; a device app and a network service): only
// the members this app calls. The platform itself comes from ShareSDK.getPlatform(NAME).
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
