/*
 * Detail screen for a received comment. It loads through MessageLogic.commentDetail using the
 * routed type and detail_id, and binds the result to the delegate. A title tap opens the related
 * case, brand, category, topic or PK page by module_type. Items in the two comment adapters open
 * CommentDetailActivity or toggle a like, and both actions require login. replyPosition records
 * which adapter row those actions refer to, so like results, Reply events and like-refresh
 * messages update that row. Refresh, error retry, publish-refresh and login-success messages
 * reload everything.
 */
package com.misavik.qz.ui.message.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.message.bean.CommentDetails;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.message.MessageLogic;
import com.misavik.qz.ui.comment.CommentDetailActivity;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.ui.home.activity.BrandDetailActivity;
import com.misavik.qz.ui.home.activity.CaseDetailActivity;
import com.misavik.qz.ui.home.activity.HotTopicDetailActivity;
import com.misavik.qz.ui.home.activity.PKSquareDetailActivity;
import com.misavik.qz.ui.home.activity.SortDetailActivity;
import com.misavik.qz.ui.message.view.ReceiveCommentDetailsDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收到的评论详情
 */
@Route(path = ReceiveCommentDetailsActivity.PATH)
public class ReceiveCommentDetailsActivity extends BaseActivity<ReceiveCommentDetailsDelegate> {

    static final String PATH = "/qz/ReceiveCommentDetailsActivity";
    @Autowired(name = "detail_id")
    String currentId;
    @Autowired(name = "type")
    int type;
    @Autowired(name = "from")
    int from;


    /**
     * Null until the first comment_details success. The title click checks it and its detail id
     * before navigating.
     */
    CommentDetails mCommentDetails;
    MessageLogic mMessageLogic;
    /**
     * Index into viewDelegate.adapter of the last opened or liked row. Actions from nowAdapter set
     * it back to -1, so their rows are not tracked.
     */
    int replyPosition = -1;


    /**
     * module_type is stored as the "from" extra. A value of 2 changes the title in onCreate.
     */
    public static void gotoCommentDetailsActivity(String detailId, int module_type, int type) {
        ARouter.getInstance()
                .build(PATH)
                .withString("detail_id", detailId)
                .withInt("from", module_type)
                .withInt("type", type)
                .navigation();
    }

    @Override
    protected Class<ReceiveCommentDetailsDelegate> getDelegateClass() {
        return ReceiveCommentDetailsDelegate.class;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only the first load shows the full-page loading view. Pull-to-refresh, retries and
        // messages call refresh() without it.
        viewDelegate.showLoadView();
        refresh();


    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Any value other than 2 keeps the delegate's default title.
        if (from == 2) {
            viewDelegate.setTitleText("评论详情");
        }
        // Registration lets refreshComment receive Reply events. onDestroy unregisters it.
        EventUtils.register(this);

        mMessageLogic = findLogic(new MessageLogic(this));


        viewDelegate.setOnClickListener((View view) -> {
            // Returns without acting when ClickChecker.check reports true for this view.
            if (ClickChecker.check(view)) return;
            final int i = view.getId();
            if (i == R.id.ll_pk_title
                    || i == R.id.ll_title) {
                if (mCommentDetails != null && mCommentDetails.getDetail() != null && !TextUtils.isEmpty(mCommentDetails.getDetail().getId())) {
                    // module_type 1 to 5 each open one page type. Any other value makes the tap do
                    // nothing.
                    if (mCommentDetails.getModule_type() == 1) {//项目
                        CaseDetailActivity.gotoCaseDetailActivity(mCommentDetails.getDetail().getId(), 0);
                    } else if (mCommentDetails.getModule_type() == 2) {//品牌
                        BrandDetailActivity.gotoBrandDetailActivity(mCommentDetails.getDetail().getId());
                    } else if (mCommentDetails.getModule_type() == 3) {//分类
                        SortDetailActivity.gotoSortDetailActivity(mCommentDetails.getDetail().getId());
                    } else if (mCommentDetails.getModule_type() == 4) {//社区话题
                        HotTopicDetailActivity.gotoHotTopicDetailActivity(mCommentDetails.getDetail().getId());
                    } else if (mCommentDetails.getModule_type() == 5) {//PK广场
                        PKSquareDetailActivity.gotoPKSquareDetailActivity(mCommentDetails.getDetail().getId());
                    }

                }
            }
        }, R.id.ll_title, R.id.ll_pk_title);

        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        viewDelegate.adapter.setClickListener(new CommentListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Utils.checkLogin()) {
                    // Remembered so a later Reply event or like refresh updates this row after
                    // returning from CommentDetailActivity.
                    replyPosition = position;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("comment", viewDelegate.adapter.getItem(position));
                    IntentUtil.startActivity(ReceiveCommentDetailsActivity.this, CommentDetailActivity.class, bundle);
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ReceiveCommentDetailsActivity.this);
                }

            }

            @Override
            public void onLikeClick(int position) {
                if (Utils.checkLogin()) {
                    replyPosition = position;
                    viewDelegate.showProgress("", false);
                    // Liked items send 2 and unliked ones send 1, so a click on a liked comment
                    // sends 2.
                    mMessageLogic.commentLike(new CommentLikeParam(viewDelegate.adapter.getItem(position).getId(), viewDelegate.adapter.getItem(position).getIs_likes() ? 2 : 1));
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ReceiveCommentDetailsActivity.this);

                }

            }
        });

        viewDelegate.nowAdapter.setClickListener(new CommentListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Utils.checkLogin()) {
                    // These rows are not tracked, so later like and reply updates receive -1.
                    replyPosition = -1;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("comment", viewDelegate.nowAdapter.getItem(position));
                    IntentUtil.startActivity(ReceiveCommentDetailsActivity.this, CommentDetailActivity.class, bundle);
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ReceiveCommentDetailsActivity.this);
                }

            }

            @Override
            public void onLikeClick(int position) {
                if (Utils.checkLogin()) {
                    replyPosition = -1;
                    viewDelegate.showProgress("", false);
                    mMessageLogic.commentLike(new CommentLikeParam(viewDelegate.nowAdapter.getItem(position).getId(), viewDelegate.nowAdapter.getItem(position).getIs_likes() ? 2 : 1));
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ReceiveCommentDetailsActivity.this);
                }

            }
        });

    }

    private void refresh() {
        // Reloads the whole detail, header and both comment lists, from type and currentId.
        mMessageLogic.commentDetail(type, currentId);
    }


    @Override
    protected void onSuccess(int what, Object result, String message) {
        super.onSuccess(what, result, message);
        if (what == R.id.comment_details) {
            viewDelegate.hideLoadView();
            // Stops the pull-to-refresh spinner on both success and failure, whichever way the
            // load started.
            viewDelegate.binding.refreshLayout.finishRefresh();
            mCommentDetails = (CommentDetails) result;
            viewDelegate.bindInfo(mCommentDetails);
        } else if (what == R.id.comment_like) {
            viewDelegate.hideProgress();
            // The like response does not identify a row, so the position stored when the like was
            // sent is used.
            viewDelegate.notifyLike(replyPosition);
        }
    }

    @Override
    protected void onFailure(int what, Object result, String code, String message) {
        super.onFailure(what, result, code, message);
        if (what == R.id.comment_details) {
            viewDelegate.hideLoadView();
            viewDelegate.binding.refreshLayout.finishRefresh();
            // Retry reloads through refresh() without showing the loading view again.
            viewDelegate.showLoadError(v -> refresh());
        } else if (what == R.id.comment_like) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(message);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(Reply reply) {
        // Applies the reply to the row at replyPosition, which is -1 when the last action came
        // from nowAdapter.
        viewDelegate.refreshComment(replyPosition, reply);
    }


    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Publishing a reply and logging in both trigger a full reload. A like-refresh message
        // only re-applies the like on the stored row.
        if (msg.what == R.id.comment_publish_refresh) {//评论回复刷新
            refresh();
        } else if (msg.what == R.id.comment_like_refresh) {
            viewDelegate.notifyLike(replyPosition);
        } else if (msg.what == R.id.auth_refresh) {//登录成功
            refresh();
        }
    }
}
