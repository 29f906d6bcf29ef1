/*
 * Shows one brand's details and its paged comments. firstLoad fetches the brand detail, whose
 * reply also carries the first comment page, and load-more asks HomeLogic for further pages; both
 * replies update pageInfo and currentPage in onSuccess. Clicks on like, comment or report first
 * require login. List clicks store replyPosition, so later like replies, EventBus Reply events and
 * onResponse messages update that row. The activity registers with EventUtils in onCreate and
 * unregisters in onDestroy.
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
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Logo;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.home.bean.BrandDetail;
import com.misavik.qz.api.home.bean.BrandDetailRes;
import com.misavik.qz.api.home.param.BrandLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.comment.CommentActivity;
import com.misavik.qz.ui.comment.CommentDetailActivity;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.ui.common.activity.ComplainActivity;
import com.misavik.qz.ui.common.widget.MorePopWindow;
import com.misavik.qz.ui.home.view.BrandDetailDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品牌详情
 */
@Route(path = BrandDetailActivity.PATH)
public class BrandDetailActivity extends BaseActivity<BrandDetailDelegate> {

    static final String PATH = "/qz/BrandDetailActivity";

    @Autowired(name = "detail_id")
    String detailId;//品牌ID

    /**
     * Page numbers start at 1; currentPage is overwritten from each reply's page number rather
     * than incremented locally.
     */
    final int FIRST_PAGE_INDEX = 1;//首次查询评论
    int currentPage = FIRST_PAGE_INDEX;
    /**
     * Null until the first reply with page info arrives; load-more finishes at once while it is
     * null.
     */
    PageInfo pageInfo;//评论分页信息
    /**
     * Set only when a detail reply carries brand info; the button handler returns early while it
     * is null.
     */
    BrandDetail brandDetail;
    HomeLogic homeLogic;
    MorePopWindow morePopWindow;
    /**
     * -1 means no row has been chosen yet; a list item or like click sets it, and it is read when
     * the matching reply or event arrives.
     */
    int replyPosition = -1;

    public static void gotoBrandDetailActivity(String detailId) {
        ARouter.getInstance()
                .build(BrandDetailActivity.PATH)
                .withString("detail_id", detailId)
                .navigation();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading starts here, after onCreate has created homeLogic and the listeners, so
        // firstLoad can use them.
        viewDelegate.showLoadView();
        firstLoad();
    }

    @Override
    protected Class<BrandDetailDelegate> getDelegateClass() {
        return BrandDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        homeLogic = findLogic(new HomeLogic(this));
        viewDelegate.setOnClickListener(v -> {
            // The checks run in order: repeated click, then login (opening the login dialog), then
            // whether the detail has loaded.
            if (ClickChecker.check(v)) {
                return;
            }
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            if (brandDetail == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_like:
                    homeLogic.brandDetailLike(
                            new BrandLikeParam(detailId,
                                    brandDetail.getIs_likes() ? 2 : 1));
                    break;
                case R.id.tv_comment:
                case R.id.tv_publish:
                    MobclickAgent.onEvent(getmContext(),"xclist_detail_comment", new UtilMap().putX("frompage", getFromPage()));
                    // The fixed first argument 2 is passed as given, together with the brand name,
                    // logo and id.
                    CommentActivity.actionStart(this, 2, brandDetail.getBrand_name(), brandDetail.getLogo(), detailId);
                    break;
            }
        }, R.id.tv_like, R.id.tv_publish, R.id.tv_comment);

        // Pull-to-refresh reloads the whole detail, whose reply also resets the comment page.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> firstLoad());
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Stops when no page info has arrived yet or once the current page reaches the total
            // page count, e.g. page 3 of 3. Otherwise it asks for currentPage + 1.
            if (pageInfo == null || currentPage >= pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });

        viewDelegate.adapter.setClickListener(new CommentListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Utils.checkLogin()) {
                    replyPosition = position;
                    Bundle data = new Bundle();
                    // The chosen comment and a Logo built from the brand's logo and name are
                    // handed to the comment detail screen.
                    data.putSerializable("comment", viewDelegate.adapter.getItem(position));
                    data.putSerializable("material", new Logo(brandDetail.getLogo(), brandDetail.getBrand_name()));
                    IntentUtil.startActivity(BrandDetailActivity.this, CommentDetailActivity.class, data);
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(BrandDetailActivity.this);
                }
            }

            @Override
            public void onLikeClick(int position) {
                if (Utils.checkLogin()) {
                    replyPosition = position;
                    homeLogic.commentLike(
                            new CommentLikeParam(viewDelegate.adapter.getItem(position).getId(),
                                    viewDelegate.adapter.getItem(position).getIs_likes() ? 2 : 1));
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(BrandDetailActivity.this);
                }
            }
        });

        viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // Created on the first right click and reused afterwards, with its share entry
                // hidden.
                if (morePopWindow == null) {
                    morePopWindow = new MorePopWindow(BrandDetailActivity.this, false, new MorePopWindow.ItemClickCallBack() {
                        @Override
                        public void shield() {

                        }

                        @Override
                        public void report() {
                            if (Utils.checkLogin()) {
                                // Report requires login; the fixed 2 is passed as given along with
                                // the brand id.
                                ComplainActivity.actionStart(BrandDetailActivity.this, 2, detailId);
                            } else {
                                OneKeyLoginUtil.getInstance().goToDialogLogin(BrandDetailActivity.this);
                            }
                        }

                        @Override
                        public void share() {

                        }
                    });
                    morePopWindow.setShareVisibile(false);
                }
                morePopWindow.showPopupWindow(v);
            }

            @Override
            public void onLeftTClick(View v) {

            }
        });
    }

    private void firstLoad() {
        // The brand detail reply also holds the first page of comments, so calling this resets
        // paging.
        homeLogic.brandDetail(detailId);
    }

    private void doQuery(int page) {
        // Requests one page of comments for this brand; the fixed 2 is passed as given.
        homeLogic.commentList(detailId, page, 2);
    }


    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        switch (what) {
            case R.id.home_material_brand_detail_like:
                // Passes the stored brandDetail object to the view; this branch does not read
                // data.
                viewDelegate.setLike(brandDetail);
                break;
            case R.id.home_material_brand_detail:
                viewDelegate.hideLoadView();
                BrandDetailRes res = (BrandDetailRes) data;
                PageResult<Comment> pageResult = res.getData();
                if (null != pageResult) {
                    pageInfo = pageResult.getPage();
                    // The page number is copied only when page info exists, otherwise currentPage
                    // keeps its value; e.g. a reply for page 2 of 5 sets currentPage to 2, and
                    // load-more then asks for page 3.
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                // Without brand info the error view is shown with a retry that calls firstLoad,
                // and brandDetail keeps its previous value.
                if (res.getBrandDetail() == null) {
                    viewDelegate.showLoadError(v -> firstLoad());
                } else {
                    brandDetail = res.getBrandDetail();
                    viewDelegate.bindInfo(res);
                }
                break;
            case R.id.comment_list:
                PageResult<Comment> commentPageResult = (PageResult<Comment>) data;
                if (null != commentPageResult) {
                    pageInfo = commentPageResult.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                // The reply is passed to the delegate even when it is null.
                viewDelegate.bindComment(commentPageResult);
                break;
            case R.id.comment_like:
                // Updates the row stored in replyPosition by the last like click.
                viewDelegate.notifyLike(replyPosition);
                break;
        }
    }

    @Override
    protected void onFailure(int code, Object data, String msg, String errorMsg) {
        super.onFailure(code, data, msg, errorMsg);
        switch (code) {
            case R.id.comment_like:
                viewDelegate.showToast(errorMsg);
                break;
            case R.id.home_material_brand_detail_like:
                viewDelegate.showToast(errorMsg);
                break;
            case R.id.comment_list:
            case R.id.home_material_brand_detail:
                viewDelegate.hideLoadView();
                // A failure of either the detail or a comment page replaces the content with an
                // error view whose retry reloads from the detail.
                viewDelegate.showLoadError(v -> firstLoad());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so Reply events stop reaching this activity once
        // it is destroyed.
        EventUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(Reply reply) {
        viewDelegate.refreshComment(replyPosition, reply);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Publishing a comment and an auth refresh both reload the detail, which also resets
        // comment paging.
        if (msg.what == R.id.comment_publish_refresh) {//发表完评论
            firstLoad();
        } else if (msg.what == R.id.comment_like_refresh) {//点赞评论
            viewDelegate.notifyLike(replyPosition);
        } else if (msg.what == R.id.auth_refresh) {
            firstLoad();
        }
    }
}
