// Stand-in for ShareSDK's QQ platform (not served; a device app and a network service): only
// the members this app calls. The platform itself comes from ShareSDK.getPlatform(NAME).
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
