package com.misavik.qz.api.message.bean;

/**
 * The newest push message found by polling; shown as a notification that opens link.
 */
public class PollingBean {
    String id;
    String title;
    String content;
    String link;
    String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }
}
