// Stand-in for ShareSDK's WeChat Moments platform (not served; a device app and a network service): only
// the members this app calls. The platform itself comes from ShareSDK.getPlatform(NAME).
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
