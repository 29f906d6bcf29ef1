/*
 * Sends the comment module's requests: reply listing, liking of comments and replies, posting
 * comments and replies, and fetching an upload token. Each method passes one ApiService call to
 * the base sendRequest together with its own R.id key.
 */
package com.misavik.qz.logic.comment;

import com.misavik.qz.R;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.comment.param.CommentReplyParam;
import com.misavik.qz.api.comment.param.ReplyLikeParam;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.retrofit.ApiService;

public class CommentLogic extends QZBaseLogic {
    /**
     * This initializer runs right after super(o) returns, so create runs once per instance with
     * the base already constructed.
     */
    ApiService api = create(ApiService.class);

    public CommentLogic(Object o) {
        super(o);
    }

    /**
     * 二级评论列表
     */
    public void replyList(String replayId,int page) {
        sendRequest(api.replyList(replayId,page), R.id.comment_reply_list);
    }

    /**
     * 二级评论点赞/取消
     * @param commentLikeParam
     */
    public void replyLike(ReplyLikeParam commentLikeParam) {
        sendRequest(api.replyLike(commentLikeParam), R.id.comment_reply_like);
    }

    /**
     * 一级评论点赞/取消
     * @param commentLikeParam
     */
    public void commentLike(CommentLikeParam commentLikeParam) {
        sendRequest(api.commentLike(commentLikeParam), R.id.comment_like);
    }

    /**
     * 发表二级评论
     * @param commentReplyParam
     */
    public void commentReply(CommentReplyParam commentReplyParam) {
        sendRequest(api.commentReply(commentReplyParam), R.id.comment_reply);
    }


    /**
     * 发表评论
     * @param commentAddParam
     */
    public void commentAdd(CommentAddParam commentAddParam) {
        sendRequest(api.commentAdd(commentAddParam), R.id.comment_add);
    }

    /**
     * 七牛云上传token
     */
    public void getToken(){
        // Uses the key comment_get_token rather than the get_token key that DecorationLogic uses
        // for the same API call.
        sendRequest(api.getToken(), R.id.comment_get_token);
    }

}
