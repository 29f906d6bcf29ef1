package com.misavik.qz.api.message.bean;

/**
 * A suggested search word (联想词 / 热词).
 */
public class AssociationalWordBean {
    String words;

    public String getWords() {
        return words;
    }
}
