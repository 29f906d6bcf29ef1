/*
 * Holds the text, link and image fields of one share, and is Serializable so ShareActivity can
 * read it with getSerializableExtra. Each constructor fills a different subset and leaves the rest
 * null, and the shorter forms delegate to the five-argument one. mShareType starts at 4;
 * ShareActivity sends only the image when it is 2.
 */
package com.misavik.qz.share;

import java.io.Serializable;

public class ShareData implements Serializable {

    public String mShareTitle;
    /**
     * The second and third titles and mShareIconFilePathSub are read by ShareActivity only for
     * specific share tags.
     */
    public String mShareTitleSec;
    public String mShareTitleThird;
    public String mShareSubTitle;
    public String mShareUrl;
    public String mShareIconUrl;
    public String mShareIconFilePath;
    public String mShareIconFilePathSub;
    public int mShareType = 4;

    public String[] imagArray;


    public ShareData(String shareTitle, String shareSubTitle,
                     String shareUrl, String shareIconUrl, String shareIconFilePath) {
        mShareTitle = shareTitle;
        mShareSubTitle = shareSubTitle;
        mShareUrl = shareUrl;
        mShareIconUrl = shareIconUrl;
        mShareIconFilePath = shareIconFilePath;
    }

    public ShareData(String shareTitle, String shareTitleSec, String shareSubTitle,
                     String shareUrl, String shareIconUrl, String shareIconFilePath) {
        mShareTitle = shareTitle;
        mShareTitleSec = shareTitleSec;
        mShareSubTitle = shareSubTitle;
        mShareUrl = shareUrl;
        mShareIconUrl = shareIconUrl;
        mShareIconFilePath = shareIconFilePath;
    }

    public ShareData(String shareTitle, String shareTitleSec, String shareSubTitle,
                     String shareUrl, String shareIconUrl, String shareIconFilePath, String shareIconFilePathSub) {
        mShareTitle = shareTitle;
        mShareTitleSec = shareTitleSec;
        mShareSubTitle = shareSubTitle;
        mShareUrl = shareUrl;
        mShareIconUrl = shareIconUrl;
        mShareIconFilePath = shareIconFilePath;
        mShareIconFilePathSub = shareIconFilePathSub;
    }

    /**
     * The only constructor that sets mShareTitleThird; it leaves mShareIconUrl null and does not
     * store its Boolean argument.
     */
    public ShareData(String shareTitle, String shareTitleSec, String shareTitleThird, String shareSubTitle,
                     String shareUrl, String shareIconFilePath, String shareIconFilePathSub, Boolean undefined) {
        mShareTitle = shareTitle;
        mShareTitleSec = shareTitleSec;
        mShareTitleThird = shareTitleThird;
        mShareSubTitle = shareSubTitle;
        mShareUrl = shareUrl;
        mShareIconFilePath = shareIconFilePath;
        mShareIconFilePathSub = shareIconFilePathSub;
    }

    public ShareData(String shareTitle, String shareSubTitle,
                     String shareUrl, String shareIconUrl, int shareType) {
        // Passes null as the local file path, so ShareActivity's image checks depend on the icon
        // URL.
        this(shareTitle, shareSubTitle, shareUrl, shareIconUrl, null);
        mShareType = shareType;
    }

    public ShareData(String shareIconUrl, String shareIconFilePath, int shareType) {
        // Image-only form: the title, subtitle and URL are null, which suits the paths
        // ShareActivity takes when shareType is 2.
        this(null, null, null, shareIconUrl, shareIconFilePath);
        mShareType = shareType;
    }

    public ShareData(String shareTitle, String shareSubTitle, String shareUrl, String shareIconUrl) {
        this(shareTitle, shareSubTitle, shareUrl, shareIconUrl, null);
    }
}
