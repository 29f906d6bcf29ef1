/*
 * Shows one featured case's detail and turns the delegate's like, collect, share and comment
 * actions into server calls. onCreate creates HomeLogic and CommentLogic and loads the detail
 * through doQuery, which checks the network first. Server results return in onSuccess and
 * onFailure, keyed by request tag. Delegate actions and comment-count changes arrive as Messages
 * in onResponse. A successful collect posts the case_collect_refresh event.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.local.CommentNumBean;
import com.misavik.qz.bean.request.FeaturedCaseDetailBean;
import com.misavik.qz.logic.comment.CommentLogic;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.delegate.featurecase.FeaturedCaseDetailDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.NetUtils;

@Route(path = FeaturedCaseDetailActivity.PATH)
public class FeaturedCaseDetailActivity extends BaseActivity<FeaturedCaseDetailDelegate> {
    public static final String PATH = "/qz/FeaturedCaseDetailActivity";
    @Autowired(name = "detail_id")
    String id;
    @Autowired(name = "position")
    public static int position;
    private int page = 1;
    private HomeLogic mLogic;
    private CommentLogic mCommentLogic;

    /**
     * Only detail_id is set here, so position keeps whatever value it already holds.
     */
    public static void gotoFeaturedCaseDetailActivity(String id) {
        ARouter.getInstance()
                .build(PATH)
                .withString("detail_id", id)
                .navigation();
    }

    @Override
    protected Class<FeaturedCaseDetailDelegate> getDelegateClass() {
        return FeaturedCaseDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLogic = findLogic(new HomeLogic(this));
        mCommentLogic = findLogic(new CommentLogic(this));
        // The delegate's callback runs doQuery again.
        viewDelegate.setOnRefreshCallback(() -> doQuery());
        viewDelegate.binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Each pull raises page before querying. The detail request itself sends only id; page
            // is passed only to initData.
            page++;
            doQuery();
            refreshLayout.finishRefresh();
        });
        doQuery();
    }

    private void doQuery() {
        // With no network, the spinner stops and the network-error view is shown. No request is
        // sent, so neither onSuccess nor onFailure follows.
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.binding.smartRefreshLayout.finishRefresh();
            viewDelegate.showNetErrorCallback();
            return;
        }
        mLogic.detail(id);
    }

    @Override
    protected void onSuccess(int tag, Object response, String url) {
        super.onSuccess(tag, response, url);
        switch (tag) {
            case R.id.home_featured_case_detail:
                FeaturedCaseDetailBean status = (FeaturedCaseDetailBean) response;
                viewDelegate.initData(page, status);
                viewDelegate.showSuccess();
                break;
            case R.id.home_featured_case_do_collect:
                // A successful collect only posts the case_collect_refresh event. Like and share
                // successes have no case here.
                EventUtils.postMessage(R.id.case_collect_refresh);
                break;
            case R.id.comment_add:
                viewDelegate.showToast("发布成功！");
                break;
        }

    }

    @Override
    protected void onFailure(int tag, Object response, String errorCode, String msg) {
        super.onFailure(tag, response, errorCode, msg);
        switch (tag) {
            case R.id.home_featured_case_detail:
                // A failed detail load switches to the timeout view. The collect, like and comment
                // failures below show the server message as a toast instead.
                viewDelegate.showTimeoutCallback();
                break;
            case R.id.home_featured_case_do_collect:
            case R.id.home_featured_case_do_like:
            case R.id.comment_add:
                viewDelegate.showToast(msg);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.msg_featured_case_like:
                // msg.obj must be an Integer here and in the collection case. A null object fails
                // on unboxing.
                int is_like = (int) msg.obj;
                mLogic.doLike(id, is_like);
                break;
            case R.id.msg_featured_case_collection:
                int is_collection = (int) msg.obj;
                mLogic.doCollect(id, is_collection);
                break;
            case R.id.msg_featured_case_share:
                mLogic.changeShare(id);
                break;
            case R.id.msg_featured_case_comment:
                String content = (String) msg.obj;
                // This screen always sends the fixed type 7, while the comments screen sends its
                // injected type.
                mCommentLogic.commentAdd(new CommentAddParam(id, content, null, 7));
                break;
            case R.id.msg_circle_refresh_list:
                FeaturedCaseDetailBean data01 = (FeaturedCaseDetailBean) msg.obj;
                viewDelegate.refreshData(data01);
                break;
            case R.id.comment_num_change:
                CommentNumBean commentNumBean = (CommentNumBean) msg.obj;
                int num = commentNumBean.getComments_count_total();
                // For num 0 or less, the plain labels and llCommentEmpty are shown and
                // recyclerComment is hidden. For num 12, both labels show the count formatted by
                // APKUtil.changeCollect and the list is visible.
                viewDelegate.binding.tvFeaturedCaseCommentNum.setText(num > 0 ? APKUtil.changeCollect(num) : "评论");
                viewDelegate.binding.tvFeaturedCaseCommentNumAll.setText(num > 0 ? "全部" + APKUtil.changeCollect(num) + "条评论" : "全部评论");
                viewDelegate.binding.recyclerComment.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                viewDelegate.binding.llCommentEmpty.setVisibility(num > 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
