/*
 * Fetches and posts comments for a screen. Each public method creates an ApiService proxy from the
 * RetrofitClient singleton, applies the RxUtils scheduler and exception transformers, and
 * subscribes an ApiDisposableObserver. Successful results are stored in the matching public
 * MutableLiveData, so views observe them instead of a return value. commentLike has no LiveData
 * and drops its result. A failure never writes to any LiveData here, so observers keep the last
 * value. toast comes from the ToastAction interface.
 */
package com.misavik.qz.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

public class CommentViewModel extends ViewModel implements ToastAction {
    /**
     * Holds the last page received by commentList. Each call replaces the value rather than
     * appending to it, so any merging of pages is left to the observer.
     */
    public MutableLiveData<PageResult<Comment>> commentListData = new MutableLiveData<>();

    /**
     * id, page and pageSize go to the server unchanged. A new service proxy is created on every
     * call.
     */
    public void commentList(String id , int page , int pageSize){
        RetrofitClient.getInstance().create(ApiService.class).commentList(id,page,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<PageResult<Comment>>() {
                    @Override
                    public void onResult(PageResult<Comment> result) {
                        // Under LiveData's rules, setValue may only be called on the main thread.
                        // This call relies on the schedulersTransformer composed above to deliver
                        // the result there.
                        commentListData.setValue(result);

                    }

                    // This request and commentAdd show the error message. getCommentList and
                    // commentLike fail silently.
                    @Override
                    public void handlerError(String code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Holds the CircleCommentBean that the server returns for the comment just added.
     */
    public MutableLiveData<CircleCommentBean> commentAddData = new MutableLiveData<>();
    public void commentAdd(CommentAddParam param){
        RetrofitClient.getInstance().create(ApiService.class).commentAdd(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<CircleCommentBean>() {
                    @Override
                    public void onResult(CircleCommentBean result) {
                        commentAddData.setValue(result);

                    }

                    // The error message is shown as a toast. commentAddData emits nothing and
                    // keeps its previous value.
                    @Override
                    public void handlerError(String code, String msg) {
                        toast(msg);
                    }
                });
    }


    /**
     * Kept separate from commentListData. getCommentList fills it with pages of CircleCommentBean
     * for a user id.
     */
    public MutableLiveData<PageResult<CircleCommentBean>> getCommentListData = new MutableLiveData<>();
    public void getCommentList(String uid,int page,int pageSize){
        RetrofitClient.getInstance().create(ApiService.class).getCommentList(uid,page,pageSize)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<PageResult<CircleCommentBean>>() {
                    @Override
                    public void onResult(PageResult<CircleCommentBean> result) {
                        getCommentListData.setValue(result);
                    }

                    // Left empty, so when getCommentList fails, observers of getCommentListData
                    // get no signal at all: no null and no message.
                    @Override
                    public void handlerError(String code, String msg) {

                    }
                });
    }

    /**
     * No LiveData or callback reports the outcome, so the caller learns neither success nor
     * failure of the like from this ViewModel.
     */
    public void commentLike(CommentLikeParam param){
        RetrofitClient.getInstance().create(ApiService.class).commentLike(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<Object>() {
                    // The result is typed Object and discarded.
                    @Override
                    public void onResult(Object result) {
                    }

                    @Override
                    public void handlerError(String code, String msg) {

                    }
                });
    }

}
