/*
 * Shows one sort detail item with its paged comment list, and lets a logged-in user like the item,
 * like or open a comment, write a comment, or report the item. All server calls go through
 * HomeLogic: firstLoad asks for the detail, whose response also carries the first comment page,
 * and load-more asks for later comment pages. Results and failures come back through onSuccess and
 * onFailure, which switch on the request id. sortDetail, pageInfo/currentPage and replyPosition
 * are shared between the click handlers and those callbacks. The activity registers for events in
 * onCreate and unregisters in onDestroy.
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
import com.misavik.qz.api.home.bean.SortDetail;
import com.misavik.qz.api.home.bean.SortDetailRes;
import com.misavik.qz.api.home.param.SortLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.comment.CommentActivity;
import com.misavik.qz.ui.comment.CommentDetailActivity;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.ui.common.activity.ComplainActivity;
import com.misavik.qz.ui.common.widget.MorePopWindow;
import com.misavik.qz.ui.home.view.SortDetailDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = SortDetailActivity.PATH)
public class SortDetailActivity extends BaseActivity<SortDetailDelegate> {
    static final String PATH = "/qz/SortDetailActivity";
    /**
     * Created on the first right title-bar click and reused on later clicks.
     */
    MorePopWindow morePopWindow;

    /**
     * ARouter fills this from the "detail_id" extra, and every request from this screen sends it
     * as the item id.
     */
    @Autowired(name = "detail_id")
    String detailId;
    HomeLogic homeLogic;
    //第一页
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Changes only when a response reports its page number, never when a request is sent.
     */
    int currentPage = FIRST_PAGE_INDEX;

    /**
     * Stays null until a response brings page info, and load-more does nothing while it is null.
     */
    PageInfo pageInfo;
    /**
     * Set only from a detail response that has a detail, and read by the like, comment, reply and
     * comment-tap handlers.
     */
    SortDetail sortDetail;
    /**
     * Holds the index of the comment row last tapped or liked, and is -1 before any tap; like
     * results, refresh messages and Reply events update that row.
     */
    int replyPosition = -1;

    /**
     * Opens this screen through ARouter, passing the id under the key the injector reads.
     */
    public static void gotoSortDetailActivity(String detailId) {
        ARouter.getInstance().build(PATH).withString("detail_id", detailId).navigation();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Shows the loading view first; the detail response hides it again.
        viewDelegate.showLoadView();
        firstLoad();
    }

    @Override
    protected Class<SortDetailDelegate> getDelegateClass() {
        return SortDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        homeLogic = findLogic(new HomeLogic(this));

        viewDelegate.setOnClickListener((v) -> {
            // A true result from ClickChecker.check drops the click before any other check runs.
            if (ClickChecker.check(v)) return;
            // Every action in this listener needs a login, so a logged-out user gets the login
            // dialog and the click goes no further.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            switch (v.getId()) {
                case R.id.tv_like:
                    // Toggles the like: if is_likes is true it sends 2, otherwise 1; the result is
                    // handled in onSuccess under home_material_sort_detail_like.
                    homeLogic.sortDetailLike(new SortLikeParam(
                            detailId, sortDetail.getIs_likes() ? 2 : 1));
                    break;
                case R.id.tv_comment:
                case R.id.tv_publish:
                    // The comment and publish buttons both open CommentActivity with type 3 and
                    // the item's name, thumbnail and id.
                    CommentActivity.actionStart(this, 3,
                            sortDetail.getMaterial_name(), sortDetail.getMaterial_thumbnail(), detailId);
                    break;
            }
        }, R.id.tv_like, R.id.tv_publish, R.id.tv_comment);

        // Pull-to-refresh reloads the whole detail, which also brings back the first comment page.
        viewDelegate.binding.refreshLayout.setOnRefreshListener((refreshLayout) -> firstLoad());
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // Stops loading more when there is no page info or the last page has been reached; for
            // example, with 3 pages, currentPage 3 just finishes, while currentPage 2 asks for
            // page 3.
            if (pageInfo == null || currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });
        viewDelegate.adapter.setClickListener(new CommentListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (Utils.checkLogin()) {
                    // Saves the row index so that a Reply event posted later can update this
                    // comment in refreshComment.
                    replyPosition = pos;
                    Bundle bundle = new Bundle();
                    // Passes the tapped comment, plus a Logo built from the item's thumbnail and
                    // name, to CommentDetailActivity.
                    bundle.putSerializable("comment", viewDelegate.adapter.getItem(pos));
                    bundle.putSerializable("material",
                            new Logo(sortDetail.getMaterial_thumbnail(), sortDetail.getMaterial_name()));
                    IntentUtil.startActivity(SortDetailActivity.this, CommentDetailActivity.class, bundle);
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(SortDetailActivity.this);
                }
            }

            @Override
            public void onLikeClick(int pos) {
                if (Utils.checkLogin()) {
                    replyPosition = pos;
                    // Uses the same 2/1 toggle as the item like, but based on the comment's own
                    // is_likes flag; on success notifyLike updates row replyPosition.
                    homeLogic.commentLike(new CommentLikeParam(viewDelegate.adapter.getItem(pos).getId(),
                            viewDelegate.adapter.getItem(pos).getIs_likes() ? 2 : 1));
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(SortDetailActivity.this);
                }
            }
        });
        viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onLeftTClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                if (morePopWindow == null) {
                    morePopWindow = new MorePopWindow(SortDetailActivity.this, false, new MorePopWindow.ItemClickCallBack() {
                        @Override
                        public void shield() {

                        }

                        @Override
                        public void share() {

                        }

                        @Override
                        public void report() {
                            if (Utils.checkLogin()) {
                                // Reporting needs a login and sends type 3 with the item id.
                                ComplainActivity.actionStart(SortDetailActivity.this, 3, detailId);
                            } else {
                                OneKeyLoginUtil.getInstance().goToDialogLogin(SortDetailActivity.this);
                            }
                        }
                    });
                    // Hides the share option, so the popup offers shield and report.
                    morePopWindow.setShareVisibile(false);
                }
                // Shows the popup anchored to the title-bar view that was clicked.
                morePopWindow.showPopupWindow(view);
            }
        });
    }

    private void firstLoad() {
        // The response arrives in onSuccess under home_material_sort_detail.
        homeLogic.sortDetail(detailId);
    }

    private void doQuery(int toPage) {
        // Asks for comment page toPage; currentPage is left alone here and is updated from the
        // response's page number.
        homeLogic.commentList(detailId, toPage, 3);
    }

    @Override
    protected void onSuccess(int requestId, Object result, String message) {
        super.onSuccess(requestId, result, message);
        switch (requestId) {
            // Hides the loader and records paging from the embedded comment page before it checks
            // whether a detail came back.
            case R.id.home_material_sort_detail:
                viewDelegate.hideLoadView();
                SortDetailRes res = (SortDetailRes) result;
                PageResult<Comment> data = res.getData();
                if (data != null) {
                    pageInfo = data.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                if (res.getSortDetail() == null) {//无数据时展示加载失败页
                    viewDelegate.showLoadError(v -> firstLoad());
                    return;
                }
                // Assigned only after the null check, so sortDetail keeps its last good value when
                // a detail is missing.
                sortDetail = res.getSortDetail();
                viewDelegate.bindInfo(res);
                break;
            case R.id.comment_list:
                PageResult<Comment> dataLogs = (PageResult<Comment>) result;
                if (dataLogs != null) {
                    // The comment page response replaces the paging state in the same way the
                    // detail response does.
                    pageInfo = dataLogs.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                // bindComment is called even when the page result is null.
                viewDelegate.bindComment(dataLogs);
                break;
            case R.id.home_material_sort_detail_like:
                // Passes the same sortDetail object to the delegate; nothing here changes its like
                // flag.
                viewDelegate.setLike(sortDetail);
                break;
            case R.id.comment_like:
                // Updates only the row at replyPosition, which is the row set by the last
                // onLikeClick.
                viewDelegate.notifyLike(replyPosition);
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object result, String code, String message) {
        super.onFailure(requestId, result, code, message);
        switch (requestId) {
            case R.id.home_material_sort_detail:
            // A failed load-more also shows the error view, and its retry reloads the whole detail
            // rather than the failed page.
            case R.id.comment_list:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(v -> firstLoad());
                break;
            case R.id.home_material_sort_detail_like:
            case R.id.comment_like:
                // A failed like only shows the server message and leaves the item and rows as they
                // are.
                viewDelegate.showToast(message);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so this activity stops getting Reply events once
        // it is gone.
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Publishing a comment or a login change reloads everything; a comment-like refresh only
        // redraws the remembered row.
        if (msg.what == R.id.comment_publish_refresh) {
            firstLoad();
        } else if (msg.what == R.id.comment_like_refresh) {
            viewDelegate.notifyLike(replyPosition);
        } else if (msg.what == R.id.auth_refresh) {
            firstLoad();
        }
    }

    /**
     * EventBus delivers the Reply on the main thread, and it is applied to the row at
     * replyPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(Reply reply) {
        viewDelegate.refreshComment(replyPosition, reply);
    }
}
