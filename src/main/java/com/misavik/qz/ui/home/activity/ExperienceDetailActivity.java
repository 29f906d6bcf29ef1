/*
 * Shows one experience article with its paged comment list, and handles commenting, liking,
 * collecting, sharing, reporting and shielding it. The article id and source value arrive as
 * routing extras, and onPostCreate then calls firstLoad, which requests the article detail through
 * CircleLogic. Each network result comes back through onSuccess or onFailure, keyed by a request
 * id. There the activity stores the article and paging state and hands the data to
 * ExperienceDetailDelegate. replyPosition records the comment row last opened or liked, so later
 * like results, bus messages and Reply events update that row.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.ArticleDetail;
import com.misavik.qz.api.circle.bean.ArticleDetailRes;
import com.misavik.qz.api.circle.param.ArticleCollectParam;
import com.misavik.qz.api.circle.param.ArticleLikeParam;
import com.misavik.qz.api.circle.param.ShieldArticleParam;
import com.misavik.qz.api.circle.param.ShieldAuthorParam;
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
import com.misavik.qz.ui.home.view.ExperienceDetailDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = ExperienceDetailActivity.PATH)
public class ExperienceDetailActivity extends BaseActivity<ExperienceDetailDelegate> {

    static final String PATH = "/qz/ExperienceDetailActivity";

    /**
     * Builds the route with the same extra keys the field injection reads, "detail_id" and "from",
     * so callers only pass the values.
     */
    public static void gotoExperienceDetailActivity(String articleId, int from) {
        ARouter.getInstance().build(ExperienceDetailActivity.PATH)
                .withString("detail_id", articleId)
                .withInt("from", from)
                .navigation();
    }

    @Autowired(name = "detail_id")
    String articleId;

    /**
     * Without a "from" extra this keeps its default of 0. It is read only when building the
     * ArticleDTO events posted after a like or collect succeeds.
     */
    @Autowired
    int from;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The load view stays up until the detail request succeeds or fails, and both paths hide
        // it.
        viewDelegate.showLoadView();
        firstLoad();
    }

    @Override
    protected Class<ExperienceDetailDelegate> getDelegateClass() {
        return ExperienceDetailDelegate.class;
    }

    MorePopWindow morePopWindow;
    CircleLogic circleLogic;
    /**
     * Set only by a detail response that contains an article. share checks it for null before
     * reading it.
     */
    ArticleDetail articleDetail;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy, so refreshComment and onResponse get events
        // only between the two.
        EventUtils.register(this);
        // Requests made through circleLogic report back through onSuccess and onFailure, keyed by
        // request ids such as R.id.circle_article_detail.
        circleLogic = findLogic(new CircleLogic(this));
        viewDelegate.setOnClickListener(v -> {
            // When ClickChecker.check returns true, the click is dropped before any action runs.
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                // The comment and publish views both open the comment editor for this article once
                // the user is logged in. Otherwise the one-key login dialog opens.
                case R.id.tv_comment:
                case R.id.tv_publish: {
                    if (Utils.checkLogin()) {
                        CommentActivity.actionStart(this, 0, articleDetail.getTitle(), "", articleId);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                }
                break;
                case R.id.iv_back: {
                    finish();
                }
                break;
                case R.id.iv_share:
                    // The popup and its callbacks are built on the first tap and reused after
                    // that. The callbacks read articleDetail and articleId when they are invoked,
                    // so they see the values current at that moment.
                    if (morePopWindow == null) {
                        morePopWindow = new MorePopWindow(this, true, new MorePopWindow.ItemClickCallBack() {
                            @Override
                            public void share() {
                                if (articleDetail == null) {
                                    return;
                                }
                                // The share link carries the article id as a query parameter. The
                                // first article image becomes the share image, and null is passed
                                // when the list is null or empty.
                                ShareManager.showShare(ExperienceDetailActivity.this, new ShareData(articleDetail.getTitle() + "-QZ" , "收下这篇心得，让你的装修不会踩坑", Constant.BASE_H5_URL + "/share-experience" + "?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + articleId, articleDetail.getImgs() == null || articleDetail.getImgs().isEmpty() ? null : articleDetail.getImgs().get(0), null), 123);
                            }

                            @Override
                            public void report() {
                                if (Utils.checkLogin()) {
                                    ComplainActivity.actionStart(ExperienceDetailActivity.this, 1, articleId);
                                } else {
                                    OneKeyLoginUtil.getInstance().goToDialogLogin(ExperienceDetailActivity.this);
                                }
                            }

                            @Override
                            public void shield() {
                                if (Utils.checkLogin()) {
                                    // Each shield choice is confirmed through a CommonDialog
                                    // first. Only the right (confirm) button sends the request,
                                    // and the left one does nothing.
                                    ShieldDialog
                                            .newInstance(true, new ShieldDialog.ShieldCallBack() {
                                                @Override
                                                public void shieldArticle() {
                                                    new CommonDialog(ExperienceDetailActivity.this, CommonUtil.getString(R.string.shield_title)
                                                            , CommonUtil.getString(R.string.shield_article_content)
                                                            , CommonUtil.getString(R.string.btn_cancel)
                                                            , CommonUtil.getString(R.string.btn_confirm)
                                                            , new CommonDialog.OnClickCallBack() {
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
                                                    new CommonDialog(ExperienceDetailActivity.this, CommonUtil.getString(R.string.shield_title)
                                                            , CommonUtil.getString(R.string.shield_author_content)
                                                            , CommonUtil.getString(R.string.btn_cancel)
                                                            , CommonUtil.getString(R.string.btn_confirm)
                                                            , new CommonDialog.OnClickCallBack() {
                                                        @Override
                                                        public void rightClick() {
                                                            // Shielding the author sends the author value taken
                                                            // from the loaded articleDetail, not the article id.
                                                            circleLogic.shieldAuthor(new ShieldAuthorParam(articleDetail.getAuthor()));
                                                        }

                                                        @Override
                                                        public void leftClick() {

                                                        }
                                                    }).show();
                                                }
                                            })
                                            .show(getSupportFragmentManager(), "shieldDialog");
                                } else {
                                    OneKeyLoginUtil.getInstance().goToDialogLogin(ExperienceDetailActivity.this);
                                }
                            }
                        });
                    }
                    morePopWindow.showPopupWindow(viewDelegate.binding.ivShare);
                    break;

                case R.id.tv_collect: {
                    if (Utils.checkLogin()) {
                        // Collect and like only send the request. The screen changes in onSuccess
                        // when the result arrives.
                        circleLogic.articleCollect(new ArticleCollectParam(articleId));
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                }
                break;
                case R.id.tv_like: {
                    if (Utils.checkLogin()) {
                        circleLogic.articleLike(new ArticleLikeParam(articleId));
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                }
                break;
            }
        }, R.id.tv_like, R.id.tv_publish, R.id.iv_back, R.id.tv_comment, R.id.tv_collect, R.id.iv_share);


        // Pull to refresh reloads the whole article detail. That response also resets pageInfo and
        // currentPage.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> firstLoad());
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more ends while no response has set pageInfo, or once currentPage reaches the
            // page count from the last response. Otherwise the next page is requested.
            // currentPage moves only when a response arrives.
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
                    // Remembers the tapped row, so a Reply event arriving after the detail screen
                    // closes updates that same comment.
                    replyPosition = position;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("comment", viewDelegate.adapter.getItem(position));
                    IntentUtil.startActivity(ExperienceDetailActivity.this, CommentDetailActivity.class, bundle);
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ExperienceDetailActivity.this);
                }

            }

            @Override
            public void onLikeClick(int position) {
                if (Utils.checkLogin()) {
                    replyPosition = position;
                    // The second argument is 2 when the comment is already liked and 1 otherwise,
                    // so each tap toggles the like; for example, a liked comment sends 2.
                    circleLogic.commentLike(new CommentLikeParam(viewDelegate.adapter.getItem(position).getId(), viewDelegate.adapter.getItem(position).getIs_likes() ? 2 : 1));
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ExperienceDetailActivity.this);
                }
            }
        });

    }

    final int FIRST_PAGE_INDEX = 1;
    /**
     * currentPage is the page number the latest response reported, and pageInfo holds that
     * response's page info. The load-more check reads both.
     */
    int currentPage = FIRST_PAGE_INDEX;
    PageInfo pageInfo;


    private void firstLoad() {
        // Only the detail is requested. Its response also carries the first comment page, which
        // onSuccess reads.
        circleLogic.articleDetail(articleId);
    }

    private void doQuery(int pageNo) {
        // Requests one page of comments for this article, with the third argument fixed at 1.
        circleLogic.commentList(articleId, pageNo, 1);
    }

    /**
     * -1 means no comment row has been chosen yet.
     */
    int replyPosition = -1;

    @Override
    protected void onSuccess(int requestId, Object result, String msg) {
        super.onSuccess(requestId, result, msg);
        switch (requestId) {
            // The detail response carries both the article and its first comment page. Paging
            // state is read before the article is checked, so it updates even when the article is
            // missing.
            case R.id.circle_article_detail: {
                viewDelegate.hideLoadView();
                ArticleDetailRes articleDetailRes = (ArticleDetailRes) result;
                PageResult<Comment> data = articleDetailRes.getData();
                if(data != null){
                    PageInfo page = data.getPage();
                    this.pageInfo = page;
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                // A response without an article shows the error view, whose retry calls firstLoad
                // again.
                if (articleDetailRes.getArticleDetail() == null) {
                    viewDelegate.showLoadError(v -> {
                        firstLoad();
                    });
                } else {
                    articleDetail = articleDetailRes.getArticleDetail();
                    viewDelegate.bindInfo(articleDetailRes);
                }
            }

            break;
            // Each comment page replaces pageInfo and moves currentPage to the page number the
            // server reports. For example, a response for page 3 sets currentPage to 3. A null
            // result still goes to bindComment.
            case R.id.comment_list: {
                PageResult pageResult = (PageResult) result;
                if (null != pageResult) {
                    PageInfo pageInfo = pageResult.getPage();
                    this.pageInfo = pageInfo;
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindComment(pageResult);
            }
            break;
            // After a like succeeds, an ArticleDTO built from from and the like and collect flags
            // is posted on EventBus, and the delegate redraws the like state from articleDetail.
            case R.id.circle_article_detail_like: {
                EventBus.getDefault().post(new ArticleDTO(from, articleDetail.getIs_likes() ? 2 : 1, articleDetail.getIs_collect() ? 1 : 2));
                viewDelegate.setLike(articleDetail);
            }
            break;
            case R.id.circle_article_detail_collect: {
                // After a collect succeeds, an ArticleDTO is posted too, the collect view is
                // redrawn, and EventUtils posts R.id.experience_collect_refresh.
                EventBus.getDefault().post(new ArticleDTO(from, articleDetail.getIs_likes() ? 1 : 2, articleDetail.getIs_collect() ? 2 : 1));
                viewDelegate.setCollect(articleDetail);
                EventUtils.postMessage(R.id.experience_collect_refresh);
            }
            break;
            case R.id.shield_article:
            case R.id.shield_author:
                viewDelegate.showToast(CommonUtil.getString(R.string.shield_tip));
                break;
            // Redraws the like state of the row that onLikeClick saved in replyPosition.
            case R.id.comment_like: {
                viewDelegate.notifyLike(replyPosition);
            }
            break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object result, String msg, String errorMsg) {
        super.onFailure(requestId, result, msg, errorMsg);
        switch (requestId) {
            // A failed detail load replaces the load view with the error view and its retry.
            case R.id.circle_article_detail: {
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(v -> {
                    firstLoad();
                });
            }
            break;
            case R.id.circle_article_detail_like:
                viewDelegate.showToast(errorMsg);
                break;
            case R.id.circle_article_detail_collect:
                viewDelegate.showToast(errorMsg);
                break;
            // A failed comment page shows the same error view, and its retry reloads the whole
            // detail, not just that page.
            case R.id.comment_list: {
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(v -> {
                    firstLoad();
                });
            }
            break;
            case R.id.shield_article:
            case R.id.shield_author:
                viewDelegate.showToast(errorMsg);
                break;
            case R.id.comment_like:
                viewDelegate.showToast(errorMsg);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }


    /**
     * Runs on the main thread for each Reply posted on EventBus and passes it to the delegate with
     * replyPosition, the row last opened or liked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(Reply comment) {
        viewDelegate.refreshComment(replyPosition, comment);
    }


    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        // A published comment or an auth change reloads the whole detail. A comment-like refresh
        // redraws the row in replyPosition.
        if (message.what == R.id.comment_publish_refresh) {
            firstLoad();
        } else if (message.what == R.id.comment_like_refresh) {
            viewDelegate.notifyLike(replyPosition);
        } else if (message.what == R.id.auth_refresh) {
            firstLoad();
        }
    }
}
