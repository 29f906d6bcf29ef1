/*
 * Builds ShareSDK share requests for WeChat, WeChat Moments, Sina Weibo and QQ, and opens the
 * share screen. The public showShare overloads only forward to ShareActivity.show, and they fill
 * in a type of 0 where the caller gives none. The package-level do*Share methods fill a
 * Platform.ShareParams, pick an image source, attach the caller's listener to the platform from
 * ShareSDK.getPlatform, and call share. The share's outcome therefore arrives through that
 * listener, not through any return value. sShareAppKey is the only static state, and it is set by
 * init.
 */
package com.misavik.qz.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.misavik.qz.share.utils.AppExistUtils;

public class ShareManager {

    /**
     * Package-visible and static, so every caller in the process sees whatever init last stored;
     * it stays null until init runs.
     */
    static String sShareAppKey;

    public static void init(String appKey) {
        sShareAppKey = appKey;
    }

    /**
     * Passes share type 0 and no FeaturesBean; the other overloads pass their arguments unchanged
     * to the matching ShareActivity.show overload.
     */
    public static void showShare(Activity context, ShareData data) {
        ShareActivity.show(context, data, 0);
    }

    public static void showShare(Activity context, ShareData data, FeaturesBean bean) {
        ShareActivity.show(context, data, 0, bean);
    }

    public static void showShare(Activity context, ShareData data, int type) {
        ShareActivity.show(context, data, type);
    }

    public static void showShare(Activity context, ShareData data,
                                 int type, String shape) {
        ShareActivity.show(context, data, type, shape);
    }

    public static void showShare(Activity context, ShareData data,
                                 int type, FeaturesBean bean) {
        ShareActivity.show(context, data, type, bean);
    }

    public static void showShare(Activity context, ShareData data,
                                 int type, String shape, FeaturesBean bean) {
        ShareActivity.show(context, data, type, shape, bean);
    }

    /**
     * Returns false without touching ShareSDK when which is neither Wechat.NAME nor
     * WechatMoments.NAME, and returns true once share has been called. True does not mean the
     * share succeeded; that is reported through listener. which must be non-null because equals is
     * called on it.
     */
    static boolean doWechatShare(String which, String title, String text, String imageUrl,
                                 String imagePath, String url, int type,
                                 PlatformActionListener listener) {
        Platform.ShareParams sp;
        if (which.equals(Wechat.NAME)) {
            sp = new Platform.ShareParams();
        } else if (which.equals(WechatMoments.NAME)) {
            sp = new Platform.ShareParams();
        }else {
            return false;
        }
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        sp.setShareType(type);
        // A non-empty imageUrl wins over imagePath. For example, imageUrl null or "" with
        // imagePath set sends the local file, while any non-empty imageUrl leaves the path unset.
        if (TextUtils.isEmpty(imageUrl)) {
            sp.setImagePath(imagePath);
        } else {
            sp.setImageUrl(imageUrl);
        }
        // The listener is set on the platform before share, so the callbacks for this request
        // reach it.
        Platform wechat = ShareSDK.getPlatform(which);
        wechat.setPlatformActionListener(listener);
        wechat.share(sp);
        return true;
    }

    /**
     * Image-only variant: it sets no title, text or link, and forces the share type to
     * Platform.SHARE_IMAGE. It uses the same true/false rule as the full variant.
     */
    static boolean doWechatShare(String which, String imageUrl,
                                 String imagePath, PlatformActionListener listener) {
        Platform.ShareParams sp;
        if (which.equals(Wechat.NAME)) {
            sp = new Platform.ShareParams();
        } else if (which.equals(WechatMoments.NAME)) {
            sp = new Platform.ShareParams();
        } else {
            return false;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            sp.setImagePath(imagePath);
        } else {
            sp.setImageUrl(imageUrl);
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform sina = ShareSDK.getPlatform(which);
        sina.setPlatformActionListener(listener);
        sina.share(sp);
        return true;
    }

    /**
     * Always returns true; the choice of image also depends on whether the Sina Weibo app is
     * installed.
     */
    static boolean doSinaShare(Context context, String text, String imageUrl,
                               String imagePath, int type, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        // When AppExistUtils reports the package as not installed, imagePath is used even if
        // imageUrl is set. STATE_APP_UNKNOWN_EXIST, returned when the lookup threw, falls through
        // to the usual imageUrl-over-path rule.
        if (AppExistUtils.checkAppExistState(context, AppExistUtils.APP_SINA_WEIBO)
                == State.STATE_APP_NOT_EXIST) {
            sp.setImagePath(imagePath);
        } else if (TextUtils.isEmpty(imageUrl)) {
            sp.setImagePath(imagePath);
        } else {
            sp.setImageUrl(imageUrl);
        }
        sp.setShareType(type);
        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        sina.setPlatformActionListener(listener);
        sina.share(sp);
        return true;
    }

    /**
     * Image-only Weibo share with type Platform.SHARE_IMAGE. Unlike the variant above, it does not
     * check for the installed app, so a non-empty imageUrl is always used.
     */
    static boolean doSinaShare(Context context, String imageUrl, String imagePath,
                               PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (TextUtils.isEmpty(imageUrl)) {
            sp.setImagePath(imagePath);
        } else {
            sp.setImageUrl(imageUrl);
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        sina.setPlatformActionListener(listener);
        sina.share(sp);
        return true;
    }

    /**
     * QQ share with no return value; url is set both as the title link and as the content link.
     * listener is passed to setPlatformActionListener, so ShareListener must be a
     * PlatformActionListener type.
     */
    static void doQQShare(String title,
                          String text, String url, String imageUrl,
                          String imagePath, int type, ShareListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setTitleUrl(url);
        sp.setUrl(url);
        sp.setShareType(type);
        if (TextUtils.isEmpty(imageUrl)) {
            sp.setImagePath(imagePath);
        } else {
            sp.setImageUrl(imageUrl);
        }
        Platform qzone = ShareSDK.getPlatform(QQ.NAME);
        qzone.setPlatformActionListener(listener);
        qzone.share(sp);
    }

    /**
     * Image-only QQ share with type Platform.SHARE_IMAGE, using the same imageUrl-over-imagePath
     * rule as the others.
     */
    static void doQQShare(String imageUrl,
                          String imagePath, ShareListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        if (TextUtils.isEmpty(imageUrl)) {
            sp.setImagePath(imagePath);
        } else {
            sp.setImageUrl(imageUrl);
        }
        Platform qzone = ShareSDK.getPlatform(QQ.NAME);
        qzone.setPlatformActionListener(listener);
        qzone.share(sp);
    }
}
