/*
 * Declares the comment and reply HTTP endpoints as a Retrofit interface. Each method returns an
 * RxJava Observable that makes the request when subscribed and decodes the response body into an
 * InfoResult wrapper. Listing calls wrap one page in a PageResult, while the add, like, delete and
 * reply calls send their parameter object as the request body. Paths with a leading slash resolve
 * against the host root, and the others are appended to the base URL's path, so the two forms
 * agree only when the base path is the root.
 */
package com.misavik.qz.api.comment;

import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.comment.bean.ReplyList;
import com.misavik.qz.api.comment.bean.ReplyListBean;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.api.comment.param.CommentDelParam;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.comment.param.CommentReplyParam;
import com.misavik.qz.api.comment.param.ReplyLikeParam;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.PageResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at run time, so the annotation paths and query names are the
 * whole contract. The two paging methods name their page query differently, page for comments and
 * page_current for replies, so the names cannot be swapped between them.
 */
public interface CommentApi {

    /**
     * 七牛云token
     */
    @GET("v1/qiniu/gettoken")
    Observable<InfoResult<String>> getToken();

    /**
     * 获取评论列表
     *
     * @param id          ID
     * @param page        页码
     * @param module_type 模块类型
     */
    @GET("/v2/comment/get_list")
    Observable<InfoResult<PageResult<CircleCommentBean>>> getCommentList(
            @Query("id") String id,
            @Query("page") int page,
            @Query("module_type") int module_type);


    /**
     * 添加评论
     */
    @POST("v1/comment/add")
    Observable<InfoResult<CircleCommentBean>> commentAdd(@Body CommentAddParam commentAddParam);

    /**
     * 点赞评论
     */
    @POST("v1/comment/like")
    Observable<InfoResult> commentLike(@Body CommentLikeParam commentLikeParam);

    /**
     * 删除评论
     */
    @POST("/v1/comment/delete")
    Observable<InfoResult> commentDel(@Body CommentDelParam param);

    /**
     * 回复评论
     */
    @POST("v1/reply/add")
    Observable<InfoResult<ReplyListBean>> commentReply(@Body CommentReplyParam commentReplyParam);

    /**
     * 点赞回复
     */
    @POST("v1/reply/like")
    Observable<InfoResult> replyLike(@Body ReplyLikeParam commentLikeParam);

    /**
     * 回复列表
     */
    @GET("v2/reply/list")
    Observable<InfoResult<PageResult<ReplyList>>> replyList(@Query("comment_id") String comment_id, @Query("page_current") int page_current);


}
