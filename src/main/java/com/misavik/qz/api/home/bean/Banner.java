/*
 * Holds a banner's title, image URL, link URL and an int local_url. The constructor sets only the
 * two link fields, leaving title and img_url null.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

public class Banner implements Serializable {
    String title;
    String img_url;
    String go_url;
    int local_url;


    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getGo_url() {
        return go_url;
    }

    public int getLocal_url() {
        return local_url;
    }

    public Banner(String go_url, int local_url) {
        this.go_url = go_url;
        this.local_url = local_url;
    }
}
