package com.misavik.qz.logic.message;

import com.misavik.qz.R;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.message.param.DecorationKnowledgeParam;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.retrofit.ApiService;

/**
 * Message screen requests. Each result is reported under its own R.id through the base class.
 */
public class MessageLogic extends QZBaseLogic {

    public MessageLogic(Object viewModel) {
        super(viewModel);
    }

    ApiService api = create(ApiService.class);

    /**
     * 评论点赞
     *
     * @param archiveCommentLikeParam 参数体
     */
    public void commentLike(CommentLikeParam archiveCommentLikeParam) {
        // Calls commentAddLike, not commentLike, yet reports under the same comment_like id as
        // HomeLogic.commentLike.
        sendRequest(api.commentAddLike(archiveCommentLikeParam), R.id.comment_like);
    }

    /**
     * 评论详情
     *
     * @param page
     * @param feedid
     */
    public void commentDetail(int page, String feedid) {
        sendRequest(api.commentDetail(page, feedid), R.id.comment_details);
    }


    /**
     * 改变全部新闻状态
     */
    public void changeAllNewsStatus() {
        sendRequest(api.changeNewsStatus(), R.id.change_news_status);
    }

    /**
     * 互动消息
     * @param page
     * @param  type   1、点赞 2、收藏 3、关注 4、评论
     */
    public void interactiveNews(int type,int page) {
        sendRequest(api.interactiveNews(type,page), R.id.like_collect_list);
    }

    /**
     * 装修知识
     * @param page
     * @param  red_status   0、全部 1、确定红点 3、已读未确定  4、 全部未读新闻
     */
    public void knowledgeList(int red_status,String page) {
        // page goes to the API as a String, unlike the int pages elsewhere in this class.
        sendRequest(api.knowledgeList(red_status,page), R.id.knowledge_list);
    }

    /**
     * 标记 装修知识为已读
     * @param kid
     * @param type
     */
    public void readMsgKnowledge(String kid,String type){
        // kid and type are sent together in a DecorationKnowledgeParam body, not as separate
        // arguments.
        sendRequest(api.readMsgKnowledge(new DecorationKnowledgeParam(kid,type) ), R.id.read_msg_knowledge);
    }

    /**
     * 动态违规通知
     * @param page
     */
    public void dynamicViolation(int page){
        // The page size is fixed at 10.
        sendRequest(api.dynamicViolation(page, 10), R.id.message_dynamic_violation);
    }

    /**
     * 标记动态违规已读
     * @param kid
     */
    public void readDynamicViolation(String kid){
        sendRequest(api.readDynamicViolation(kid ), R.id.message_read_dynamic_violation);
    }
}
