/*
 * Shows one PK comparison between two products together with its paged comment list, and lets a
 * logged-in user like it, back one side, share it and open or like comments. Requests go out
 * through CircleLogic, and their results come back to onSuccess or onFailure keyed by a request
 * id. Those handlers update the shared fields pkSquareDetail, pageInfo and currentPage, which
 * later clicks and load-more read. The fields upType and replyPosition record which side or
 * comment row a pending request is about. That way the reply, an EventBus Reply or a refresh
 * message can update the right element.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.PKSquareDetail;
import com.misavik.qz.api.circle.bean.PKSquareDetailRes;
import com.misavik.qz.api.circle.param.PKSquareLikeParam;
import com.misavik.qz.api.circle.param.PKSupportParam;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.logic.circle.dto.PKSupportDTO;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.comment.CommentActivity;
import com.misavik.qz.ui.comment.CommentDetailActivity;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.ui.home.view.PKSquareDetailDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = PKSquareDetailActivity.PATH)
public class PKSquareDetailActivity extends BaseActivity<PKSquareDetailDelegate> {
    static final String PATH = "/qz/PKSquareDetailActivity";

    /**
     * Other screens open this one through here, and the id travels as the "detail_id" extra that
     * fills detailId.
     */
    public static void gotoPKSquareDetailActivity(String id) {
        ARouter.getInstance()
                .build(PKSquareDetailActivity.PATH)
                .withString("detail_id", id)
                .navigation();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The loading view stays up until the detail request succeeds or fails. firstLoad needs
        // circleLogic, which onCreate() assigns.
        viewDelegate.showLoadView();

        firstLoad();
    }

    @Override
    protected Class<PKSquareDetailDelegate> getDelegateClass() {
        return PKSquareDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EventUtils.register(this);

        circleLogic = findLogic(new CircleLogic(this));

        viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onLeftTClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // pkSquareDetail stays null until a detail response with a non-null detail
                // arrives, and the share link needs its id.
                if (pkSquareDetail == null) return;
                ShareManager.showShare(PKSquareDetailActivity.this, new ShareData(
                        "快选出你心中最合适的它-QZ",
                        "这是我心中最合适的它，那么你呢？一起来看看吧~",
                        Constant.BASE_H5_URL + "/share-contrast?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + PKSquareDetailActivity.this.pkSquareDetail.getId(),
                        null,
                        Utils.getLogoPath(PKSquareDetailActivity.this, R.mipmap.ic_launcher)), 123);
            }
        });

        viewDelegate.setOnClickListener(view -> {
            // A true result from ClickChecker.check drops the click.
            if (ClickChecker.check(view)) return;

            // Every view bound below requires login, so a logged-out user gets the login dialog
            // and nothing is sent.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            switch (view.getId()) {
                case R.id.tv_like:
                    // Toggles the like state: 2 is sent when the item is already liked and 1 when
                    // it is not.
                    circleLogic.pkSquareLike(new PKSquareLikeParam(detailId,
                            pkSquareDetail.getIs_likes() ? 2 : 1));
                    break;
                case R.id.tv_publish:
                case R.id.tv_comment:
                    CommentActivity.actionStart(this, 5, pkSquareDetail.getFirst_product() + " VS " + pkSquareDetail.getSecond_product(), "", detailId);
                    break;
                case R.id.ll_support1:
                    // upType remembers the tapped side so the support reply can update that side
                    // and broadcast it.
                    upType = 1;

                    // Tapping the side already backed withdraws the vote. For example,
                    // up_production 1 sends -1, while up_production 0 or 2 sends 1.
                    circleLogic.pkSupport(new PKSupportParam(detailId, pkSquareDetail.getUp_production() == 1 ? -1 : 1));
                    break;
                case R.id.ll_support2:
                    upType = 2;

                    circleLogic.pkSupport(new PKSupportParam(detailId, pkSquareDetail.getUp_production() == 2 ? -2 : 2));
                    break;
            }
        }, R.id.tv_like, R.id.tv_publish, R.id.ll_support1, R.id.ll_support2, R.id.tv_comment);

        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> firstLoad());
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more stops when no page info has arrived or the last page is reached. For
            // example, with pages 3 and currentPage 3 it finishes, and with currentPage 2 it
            // requests page 3.
            if (pageInfo == null || currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });

        viewDelegate.adapter.setClickListener(new CommentListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Utils.checkLogin()) {
                    // The tapped row is saved so a Reply event posted later can update that same
                    // row.
                    replyPosition = position;

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("comment", viewDelegate.adapter.getItem(position));
                    IntentUtil.startActivity(PKSquareDetailActivity.this, CommentDetailActivity.class, bundle);
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(PKSquareDetailActivity.this);
                }
            }

            @Override
            public void onLikeClick(int position) {
                if (Utils.checkLogin()) {
                    replyPosition = position;

                    // Same toggle as the PK like: 2 unlikes an already liked comment and 1 likes
                    // it.
                    circleLogic.commentLike(new CommentLikeParam(viewDelegate.adapter.getItem(position).getId(),
                            viewDelegate.adapter.getItem(position).getIs_likes() ? 2 : 1));
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(PKSquareDetailActivity.this);
                }
            }
        });
    }

    @Autowired
    String detailId;

    CircleLogic circleLogic;

    /**
     * Holds 1 or 2 after a support tap and stays 0 before any tap.
     */
    int upType;
    private void firstLoad() {
        circleLogic.pkSquareDetail(detailId);
    }

    PKSquareDetail pkSquareDetail;

    /**
     * Paging state is filled from both the comment page embedded in the detail response and later
     * comment_list responses.
     */
    PageInfo pageInfo;
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;
    private void doQuery(int page) {
        // Each comment page holds 5 items.
        circleLogic.commentList(detailId, page, 5);
    }


    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);

        switch (requestId) {
            case R.id.circle_pkSquare_detail:
                viewDelegate.hideLoadView();

                PKSquareDetailRes res = (PKSquareDetailRes) data;

                // The paging state is updated before the null-detail check, so it changes even
                // when the detail turns out to be missing.
                PageResult<Comment> pageResult = res.getData();
                if (pageResult != null) {
                    pageInfo = pageResult.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }

                // With no detail, the error view offers a retry, and pkSquareDetail keeps whatever
                // value it had before.
                if (res.getPkSquareDetail() == null) {
                    viewDelegate.showLoadError((v) -> {
                        firstLoad();
                    });
                    return;
                }

                pkSquareDetail = res.getPkSquareDetail();

                // The whole response, including the first comment page, is passed to the view.
                viewDelegate.bindInfo(res);
                break;
            case R.id.circle_pkSquare_like:
                // Only the view is told about the like, and this activity changes no field itself.
                viewDelegate.setLike(pkSquareDetail);

                break;
            case R.id.comment_like:
                viewDelegate.notifyLike(replyPosition);

                break;
            case R.id.circle_pk_support:
                viewDelegate.setSupport(pkSquareDetail, upType);

                // Other EventBus subscribers learn which side (1 or 2) was supported.
                EventBus.getDefault().post(new PKSupportDTO(upType));

                break;
            case R.id.comment_list:
                PageResult<Comment> result = (PageResult<Comment>) data;

                // bindComment still runs with a null result. Paging state is only replaced when a
                // result is present.
                if (result != null) {
                    pageInfo = result.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }

                viewDelegate.bindComment(result);
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String msg, String errorMsg) {
        super.onFailure(requestId, data, msg, errorMsg);

        switch (requestId) {
            case R.id.circle_pkSquare_detail:
            // A failed detail load and a failed page load both show the full error view, and its
            // retry reloads the detail rather than the failed page.
            case R.id.comment_list:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError((v) -> {
                    firstLoad();
                });
                break;
            case R.id.circle_pkSquare_like:
                viewDelegate.showToast(errorMsg);

                break;
            case R.id.comment_like:
                viewDelegate.showToast(errorMsg);

                break;
            case R.id.circle_pk_support:
                viewDelegate.showToast(errorMsg);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // This is paired with the registration in onCreate(), so the activity stops receiving
        // Reply events once destroyed.
        super.onDestroy();

        EventUtils.unregister(this);
    }

    /**
     * Stays -1 until a comment row is tapped or liked.
     */
    int replyPosition = -1;
    /**
     * Delivered on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(Reply reply) {
        viewDelegate.refreshComment(replyPosition, reply);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);

        // A newly published comment or an auth change reloads the detail and its first comment
        // page. A comment-like refresh only updates the saved row.
        if (message.what == R.id.comment_publish_refresh) {
            firstLoad();
        } else if (message.what == R.id.comment_like_refresh) {
            viewDelegate.notifyLike(replyPosition);
        } else if (message.what == R.id.auth_refresh) {
            firstLoad();
        }
    }
}
