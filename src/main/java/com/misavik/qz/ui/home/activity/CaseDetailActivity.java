/*
 * Shows a case article with its paged comments and handles what the reader does with it. onCreate
 * registers for events, creates CircleLogic and wires the click, refresh, load-more and
 * comment-item listeners; onPostCreate then shows the loading view and sends the first detail
 * request. Each request's outcome returns through onSuccess or onFailure keyed by request id, and
 * these update the delegate and the shared articleDetail, pageInfo and currentPage state.
 * replyPosition remembers which comment the user last opened or liked, so later like results,
 * messages and Reply events update that row. Each action that needs a login opens the one-key
 * login dialog when Utils.checkLogin fails.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.ArticleDetail;
import com.misavik.qz.api.circle.bean.ArticleDetailRes;
import com.misavik.qz.api.circle.param.ArticleCollectParam;
import com.misavik.qz.api.circle.param.ArticleLikeParam;
import com.misavik.qz.api.circle.param.ShieldArticleParam;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.home.bean.ArticleDTO;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.comment.CommentActivity;
import com.misavik.qz.ui.comment.CommentDetailActivity;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.ui.common.activity.ComplainActivity;
import com.misavik.qz.ui.common.dialog.ShieldDialog;
import com.misavik.qz.ui.common.widget.MorePopWindow;
import com.misavik.qz.ui.home.view.CaseDetailDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.NetUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案例详情
 */
@Route(path = CaseDetailActivity.PATH)
public class CaseDetailActivity extends BaseActivity<CaseDetailDelegate> {

    /**
     * Both the Route annotation and gotoCaseDetailActivity use this path.
     */
    static final String PATH = "/qz/CaseDetailActivity";

    CircleLogic circleLogic;
    /**
     * Filled from the detail_id extra. Every request this screen sends, and the share link, are
     * keyed by it.
     */
    @Autowired(name = "detail_id")
    String articleId;
    @Autowired(name = "from")
    int from;

    /**
     * Last article loaded. It stays null until a detail response carries an article, and share
     * returns early while it is null.
     */
    ArticleDetail articleDetail;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Page number from the latest detail or comment-list response; load-more reads it to choose
     * the next page.
     */
    int currentPage = 1;
    /**
     * Index of the comment the user last opened or liked, or -1 before any such action.
     */
    int replyPosition = -1;
    PageInfo pageInfo;
    /**
     * Created on the first share-button click and reused on later clicks.
     */
    MorePopWindow morePopWindow;

    /**
     * Starts this screen through the router and passes the article id and the origin code as the
     * detail_id and from extras.
     */
    public static void gotoCaseDetailActivity(String id, int from) {
        ARouter.getInstance().build(CaseDetailActivity.PATH).withString("detail_id", id).withInt("from", from).navigation();
    }

    /**
     * Shows the loading view before the first detail request. Later reloads from refresh, retry or
     * messages call firstLoad without it.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewDelegate.showLoadView();
        firstLoad();
    }

    @Override
    protected Class<CaseDetailDelegate> getDelegateClass() {
        return CaseDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Pairs with the unregister in onDestroy, so refreshComment receives Reply events only
        // between the two.
        EventUtils.register(this);

        circleLogic = findLogic(new CircleLogic(this));

        viewDelegate.setOnClickListener((View v) -> {
            if (ClickChecker.check(v))
                return;
            switch (v.getId()) {
                // Both comment buttons open the comment editor with type 1, the article title, an
                // empty string and the article id.
                case R.id.tv_comment:
                case R.id.tv_publish:
                    if (Utils.checkLogin()) {
                        CommentActivity.actionStart(this, 1, articleDetail.getTitle(), "", articleId);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                // Collect and like only send the request here. The on-screen state changes in
                // onSuccess once the server answers.
                case R.id.tv_collect:
                    if (Utils.checkLogin()) {
                        circleLogic.articleCollect(new ArticleCollectParam(articleId));
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                    break;
                case R.id.tv_like:
                    if (Utils.checkLogin()) {
                        circleLogic.articleLike(new ArticleLikeParam(articleId));
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                    break;
                case R.id.iv_share:
                    // The popup and its share, report and shield callbacks are built once and kept
                    // in morePopWindow.
                    if (morePopWindow == null) {
                        morePopWindow = new MorePopWindow(this, true, new MorePopWindow.ItemClickCallBack() {
                            @Override
                            public void share() {
                                if (articleDetail == null) {
                                    return;
                                }
                                // The share card uses the article title with a suffix and the
                                // article's first image, or null when there are no images. The
                                // link carries articleId.
                                ShareManager.showShare(CaseDetailActivity.this, new ShareData(articleDetail.getTitle() + "-QZ",
                                        "这份案例值得共享！",
                                        Constant.BASE_H5_URL + "/share-meijia?from=app&sharebtnid=qztopshare_qzbottomshare&id=" +
                                                articleId, articleDetail.getImgs() == null || articleDetail.getImgs().isEmpty() ? null : articleDetail.getImgs().get(0), null), 123);
                            }

                            @Override
                            public void report() {
                                if (Utils.checkLogin()) {
                                    ComplainActivity.actionStart(CaseDetailActivity.this, 1, articleId);
                                } else {
                                    OneKeyLoginUtil.getInstance().goToDialogLogin(CaseDetailActivity.this);
                                }
                            }

                            @Override
                            public void shield() {
                                if (Utils.checkLogin()) {
                                    // Shielding the article asks for confirmation in a
                                    // CommonDialog. Only the right (confirm) button sends
                                    // shieldArticle; cancel and shield-author do nothing.
                                    ShieldDialog.newInstance(false, new ShieldDialog.ShieldCallBack() {
                                        @Override
                                        public void shieldArticle() {
                                            new CommonDialog(CaseDetailActivity.this,
                                                    CommonUtil.getString(R.string.shield_title),
                                                    CommonUtil.getString(R.string.shield_article_content),
                                                    CommonUtil.getString(R.string.btn_cancel),
                                                    CommonUtil.getString(R.string.btn_confirm),
                                                    new CommonDialog.OnClickCallBack() {
                                                        @Override
                                                        public void rightClick() {
                                                            circleLogic.shieldArticle(new ShieldArticleParam(articleId));
                                                        }

                                                        @Override
                                                        public void leftClick() {
                                                        }
                                                    }).show();
                                        }

                                        @Override
                                        public void shieldAuthor() {
                                        }
                                    })
                                            .show(getSupportFragmentManager(), "shieldDialog");
                                } else {
                                    OneKeyLoginUtil.getInstance().goToDialogLogin(CaseDetailActivity.this);
                                }
                            }
                        });
                    }

                    morePopWindow.showPopupWindow(viewDelegate.binding.ivShare);
                    break;
                case R.id.iv_free_design:
                    ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=19070153",
                            true, "", true);
                    break;
            }
        }, R.id.tv_like, R.id.tv_publish, R.id.iv_back, R.id.tv_collect, R.id.tv_comment, R.id.iv_share, R.id.iv_free_design);

        // Pull-to-refresh goes through firstLoad, which reloads the article together with its
        // first comment page.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                CaseDetailActivity.this.firstLoad();
            }
        });


        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                int nextPage;
                // A page is requested only while currentPage is below the page count. For example,
                // at pageNo 2 of 3 this asks for page 3; at 3 of 3, or with no pageInfo, the
                // load-more indicator is just closed.
                if (pageInfo != null && currentPage < pageInfo.getPages()) {
                    nextPage = currentPage + 1;
                    doQuery(nextPage);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        viewDelegate.adapter.setClickListener(new CommentListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Utils.checkLogin()) {
                    // The position is saved before the comment detail opens, so a Reply event or
                    // like message coming back later updates this row.
                    replyPosition = position;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("comment", viewDelegate.adapter.getItem(position));
                    IntentUtil.startActivity(CaseDetailActivity.this, CommentDetailActivity.class, bundle);
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(CaseDetailActivity.this);
                }
            }

            @Override
            public void onLikeClick(int position) {
                if (Utils.checkLogin()) {
                    replyPosition = position;
                    // The second argument comes from the comment's current liked flag: 2 when it
                    // is liked, 1 when it is not.
                    circleLogic.commentLike(new CommentLikeParam(viewDelegate.adapter.getItem(position).getId(),
                            viewDelegate.adapter.getItem(position).getIs_likes() ? 2 : 1));
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(CaseDetailActivity.this);
                }
            }
        });
    }

    /**
     * Checks connectivity first. When offline it shows an error whose retry calls firstLoad again,
     * and no request is sent. The detail response also carries the first comment page, as
     * onSuccess shows.
     */
    private void firstLoad() {
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.showLoadError((View v) -> {
                firstLoad();
            });
            return;
        }
        circleLogic.articleDetail(articleId);
    }

    /**
     * Fetches one comment page for this article; the third argument is always 1.
     */
    private void doQuery(int pageIndex) {
        circleLogic.commentList(articleId, pageIndex, 1);
    }

    @Override
    protected void onSuccess(int requestId, Object data, String message) {
        super.onSuccess(requestId, data, message);
        switch (requestId) {
            case R.id.circle_article_detail:
                viewDelegate.hideLoadView();
                ArticleDetailRes articleDetailRes = (ArticleDetailRes) data;
                // The detail response embeds the first comment page. Its page info sets
                // currentPage, and load-more counts on from there.
                PageResult<Comment> articleDetailPageResultComment = articleDetailRes.getData();
                if (articleDetailPageResultComment != null) {
                    pageInfo = articleDetailPageResultComment.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                // A response without an article shows the timeout error instead of binding, and
                // articleDetail keeps its previous value.
                if (articleDetailRes.getArticleDetail() == null) {
                    viewDelegate.showLoadError(getResString(R.string.default_timeout_hint), R.drawable.ic_default_timeout, (View v) -> {
                        firstLoad();
                    });
                } else {
                    articleDetail = articleDetailRes.getArticleDetail();
                    viewDelegate.bindInfo(articleDetailRes);
                }
                break;
            case R.id.circle_article_detail_like:
                // On a successful like, an ArticleDTO carrying the origin code and two flags
                // derived from articleDetail is posted on EventBus, then the delegate redraws the
                // like state.
                EventBus.getDefault().post(new ArticleDTO(from, articleDetail.getIs_likes() ? 2 : 1, !articleDetail.getIs_collect() ? 2 : 1));
                viewDelegate.setLike(articleDetail);
                break;
            case R.id.circle_article_detail_collect:
                // A successful collect posts an ArticleDTO the same way, then also posts
                // case_collect_refresh through EventUtils.
                EventBus.getDefault().post(new ArticleDTO(from, articleDetail.getIs_likes() ? 1 : 2, articleDetail.getIs_collect() ? 2 : 1));
                viewDelegate.setCollect(articleDetail);
                EventUtils.postMessage(R.id.case_collect_refresh);
                break;
            case R.id.comment_list:
                // Load-more results update pageInfo and currentPage, so the next load-more asks
                // for the page after this one.
                PageResult<Comment> commentList = (PageResult<Comment>) data;
                if (commentList != null) {
                    pageInfo = commentList.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindComment(commentList);
                break;
            case R.id.shield_article:
                viewDelegate.showToast(CommonUtil.getString(R.string.shield_tip));
                break;
            case R.id.comment_like:
                // Updates the row at replyPosition, the comment whose like was tapped.
                viewDelegate.notifyLike(replyPosition);
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String code, String message) {
        super.onFailure(requestId, data, code, message);
        switch (requestId) {
            // A failed detail or comment-page request shows the timeout error. Its retry runs
            // firstLoad, so a failed page load reloads the whole article.
            case R.id.circle_article_detail:
            case R.id.comment_list:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(getResString(R.string.default_timeout_hint), R.drawable.ic_default_timeout, (View v) -> {
                    firstLoad();
                });
                break;
            case R.id.circle_article_detail_collect:
                viewDelegate.showToast(CommonUtil.getString(R.string.collect_fail));
                break;
            case R.id.circle_article_detail_like:
                viewDelegate.showToast(CommonUtil.getString(R.string.like_fail));
                break;
            case R.id.shield_article:
                // Shield and comment-like failures show the message passed to onFailure.
                viewDelegate.showToast(message);
                break;
            case R.id.comment_like:
                viewDelegate.showToast(message);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(Reply reply) {
        viewDelegate.refreshComment(replyPosition, reply);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // A published comment or an auth refresh reloads everything through firstLoad. A
        // comment_like_refresh updates the like at replyPosition, just as a successful
        // comment_like does.
        if (msg.what == R.id.comment_publish_refresh) {
            firstLoad();
        } else if (msg.what == R.id.comment_like_refresh) {
            viewDelegate.notifyLike(replyPosition);
        } else if (msg.what == R.id.auth_refresh) {
            firstLoad();
        }
    }
}
