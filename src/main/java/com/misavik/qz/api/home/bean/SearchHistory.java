package com.misavik.qz.api.home.bean;

/**
 * A search word: typed by the user and kept in the local history, or a hot word from the server,
 * which may carry a link (src) to open instead of searching.
 */
public class SearchHistory {
    String content;
    String src;

    public SearchHistory(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getSrc() {
        return src;
    }
}
