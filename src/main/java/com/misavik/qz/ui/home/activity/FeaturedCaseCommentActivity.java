/*
 * Lists the comments of one item, named by the "id" and "type" extras, page by page, and lets the
 * user add and like comments. HomeLogic fetches pages and sends likes, and CommentLogic posts new
 * comments; results return through onSuccess and onFailure. The page field is the only paging
 * state. Refresh sets it to 1, load more raises it before requesting, and a failed list request
 * steps it back. New comments and likes arrive as app messages handled in onResponse.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;

import com.misavik.qz.R;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.comment.CommentLogic;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.FeaturedCaseCommentDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 *  评论页面
 */
public class FeaturedCaseCommentActivity extends BaseActivity<FeaturedCaseCommentDelegate> {

    private int page = 1, mType;

    private String mId;
    private HomeLogic mHomeLogic;
    private CommentLogic mCommentLogic;
    private CommentLikeParam mParam;

    @Override
    protected Class getDelegateClass() {
        return FeaturedCaseCommentDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both extras are read without a check, so this screen must be started with an extras
        // Bundle holding "id" and "type".
        Bundle bundle = getIntent().getExtras();
        mId = bundle.getString("id");
        mType = bundle.getInt("type");
        mHomeLogic = findLogic(new HomeLogic(this));
        mCommentLogic = findLogic(new CommentLogic(this));
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves before the request, and the spinner is finished at once rather than
                // when the response arrives. onFailure steps page back if the request fails.
                page++;
                doQuary();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                doQuary();
                refreshLayout.finishRefresh();
            }
        });
        doQuary();
    }

    private void doQuary() {
        // Each query, including refresh and load more, shows the full load view until a result
        // hides it.
        viewDelegate.showLoadView();
        mHomeLogic.commentList(mId, page, mType);
    }

    @Override
    protected void onSuccess(int requestId, Object result, String msg) {
        super.onSuccess(requestId, result, msg);
        switch (requestId) {
            case R.id.comment_list:
                viewDelegate.hideLoadView();
                PageResult data = (PageResult) result;
                // The requested page number is passed with the result, so the delegate knows which
                // page this list is.
                viewDelegate.bindComment(page, data.getResult());
                break;
            case R.id.comment_add:
                viewDelegate.showToast("发布成功！");
                // autoRefresh triggers onRefresh, which resets page to 1 and fetches the list
                // again so the new comment appears.
                viewDelegate.binding.smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object result, String msg, String errorMsg) {
        super.onFailure(requestId, result, msg, errorMsg);
        switch (requestId) {
            case R.id.comment_list:
            case R.id.comment_add:
            case R.id.comment_like:
                // Only a failed list request undoes the page++ from load more, and page never
                // drops below 1. For example, if loading page 2 fails, page returns to 1 and the
                // next load more asks for page 2 again.
                if (requestId == R.id.comment_list && page > 1) {
                    page--;
                }
                viewDelegate.hideLoadView();
                viewDelegate.showToast(errorMsg);
                break;
        }
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        switch (message.what) {
            case R.id.msg_featured_case_comment_1:
                // The message carries the comment text, which is posted for mId with mType and
                // null as the third argument.
                mCommentLogic.commentAdd(new CommentAddParam(mId, (String) message.obj, null, mType));
                break;
            case R.id.msg_msg_featured_case_comment_like:
                // The like parameters arrive ready-made in the message and are kept in mParam
                // before being sent.
                mParam = (CommentLikeParam) message.obj;
                mHomeLogic.commentLike(mParam);
                break;
        }
    }


}
