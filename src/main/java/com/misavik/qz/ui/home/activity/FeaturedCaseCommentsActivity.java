/*
 * Shows a paged comment list for the item named by the injected id and type, and sends new
 * comments and likes. onCreate attaches CommentViewModel observers and the refresh listeners, then
 * loads the first page. doQuary shows the loading view and asks the view model for the current
 * page, and the list observer passes each result to the delegate. Delegate messages arriving in
 * onResponse start add or like requests. A successful add triggers a refresh, which reloads from
 * page 1.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.model.CommentViewModel;
import com.misavik.qz.ui.home.view.FeaturedCaseCommentsDelegate;
import com.misavik.qz.utils.EventUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/qz/FeaturedCaseCommentsActivity")
public class FeaturedCaseCommentsActivity extends BaseActivity<FeaturedCaseCommentsDelegate> {

    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    int type = 0;

    /**
     * Page number sent with each query and passed to bindComment. Refresh resets it to 1, and each
     * load-more raises it by one before querying.
     */
    private int page = 1;

    private CommentViewModel viewModel;
    private CommentLikeParam mParam;

    @Override
    protected Class<FeaturedCaseCommentsDelegate> getDelegateClass() {
        return FeaturedCaseCommentsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Matched by the unregister in onDestroy.
        EventUtils.register(this);
        viewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        viewModel.getCommentListData.observe(this, this::getCommentList);
        viewModel.commentAddData.observe(this, this::commentAdd);
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                doQuary();
                // finishLoadMore runs as soon as the request starts, not when its result arrives.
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

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
    }

    private void getCommentList(PageResult<CircleCommentBean> body) {
        viewDelegate.hideLoadView();
        if (body == null) return;
        // page is read when the result is delivered, so its value at that moment decides how the
        // delegate binds this page.
        viewDelegate.bindComment(page, body.getResult(),type);
    }

    private void commentAdd(CircleCommentBean commentBean) {
        viewDelegate.showToast("发布成功！");
        // autoRefresh fires onRefresh, which sets page to 1 and queries again.
        viewDelegate.binding.smartRefreshLayout.autoRefresh();
    }

    private void doQuary() {
        viewDelegate.showLoadView();
        viewModel.getCommentList(id, page, type);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.msg_featured_case_comment_1:
                // msg.obj must be the comment text as a String, or the cast throws. The third
                // argument is passed as null.
                viewModel.commentAdd(new CommentAddParam(id, (String) msg.obj, null, type));
                break;
            case R.id.msg_msg_featured_case_comment_like:
                // The like parameter is stored in mParam and also sent.
                mParam = (CommentLikeParam) msg.obj;
                viewModel.commentLike(mParam);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
