/*
 * Bundles an int reply_id and a content string into one Serializable value that has no accessors.
 */
package com.misavik.qz.api.comment.param;

import java.io.Serializable;

public class ReplyReplyParam implements Serializable {
    int reply_id;
    String content;

    public ReplyReplyParam(int reply_id, String content) {
        this.reply_id = reply_id;
        this.content = content;
    }
}
