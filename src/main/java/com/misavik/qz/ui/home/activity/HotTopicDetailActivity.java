/*
 * Shows one hot topic and its comments, paged four per request. onCreate registers for events,
 * creates the CircleLogic and wires the click, refresh and load-more listeners. onPostCreate then
 * shows the loading view and requests the detail for topicId. Every result returns through
 * onSuccess or onFailure, keyed by request id, and updates the shared fields hotTopicDetail,
 * pageInfo and currentPage. replyPosition holds the comment row last opened or liked. Later like
 * responses, Reply events and refresh messages apply to that row.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.HotTopicDetail;
import com.misavik.qz.api.circle.bean.HotTopicDetailRes;
import com.misavik.qz.api.circle.param.HotTopicLikeParam;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.Reply;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.comment.CommentActivity;
import com.misavik.qz.ui.comment.CommentDetailActivity;
import com.misavik.qz.ui.comment.adapter.CommentListAdapter;
import com.misavik.qz.ui.home.view.HotTopicDetailDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = HotTopicDetailActivity.PATH)
public class HotTopicDetailActivity extends BaseActivity<HotTopicDetailDelegate> {
    static final String PATH = "/qz/HotTopicDetailActivity";

    /**
     * Read from the same "detail_id" key that gotoHotTopicDetailActivity writes; every detail,
     * comment-list, like and comment request is sent with this id.
     */
    @Autowired(name = "detail_id")
    String topicId;

    public static void gotoHotTopicDetailActivity(String id) {
        ARouter.getInstance().build(PATH).withString("detail_id", id).navigation();
    }

    CircleLogic circleLogic;

    /**
     * Page numbers start at 1.
     */
    final int FIRST_PAGE_INDEX = 1;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The loading view is hidden again when the detail request succeeds or fails.
        viewDelegate.showLoadView();
        firstLoad();
    }

    @Override
    protected Class<HotTopicDetailDelegate> getDelegateClass() {
        return HotTopicDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        circleLogic = findLogic(new CircleLogic(this));
        viewDelegate.setOnClickListener(v -> {
            // When ClickChecker.check reports true, the click is dropped before any action runs.
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_share:
                    // Share, comment and like clicks do nothing until a successful detail response
                    // has set hotTopicDetail.
                    if (hotTopicDetail == null) {
                        break;
                    }
                    ShareManager.showShare(this,
                            new ShareData(hotTopicDetail.getTitle() + "-来自QZ的话题讨论",
                                    String.format(CommonUtil.getString(R.string.hot_topic_detail_share),
                                            Utils.getFormatCount(hotTopicDetail.getViews())),
                                    Constant.BASE_H5_URL + "/share-topic?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + hotTopicDetail.getId(),
                                    hotTopicDetail.getImg_url(), null), 123);
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_comment:
                case R.id.tv_publish:
                    if (hotTopicDetail == null) {
                        break;
                    }
                    if (Utils.checkLogin()) {
                        // Logged-in users go to the comment editor for this topic's title and
                        // topicId; everyone else gets the login dialog.
                        CommentActivity.actionStart(this, 4, hotTopicDetail.getTitle(), "", topicId);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                    break;
                case R.id.tv_like:
                    if (hotTopicDetail == null) {
                        break;
                    }
                    if (Utils.checkLogin()) {
                        // The like toggles: an already-liked topic sends 2, otherwise 1.
                        circleLogic.hotTopicLike(new HotTopicLikeParam(topicId, hotTopicDetail.getIs_likes() ? 2 : 1));
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                    break;
            }

        }, R.id.tv_like, R.id.tv_publish, R.id.iv_back, R.id.tv_comment, R.id.iv_share);
        // Pull-to-refresh reloads the whole detail, whose response also resets pageInfo and
        // currentPage.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> firstLoad());
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Stops loading more once the current page reaches the total page count, or while no
            // detail or list response has set pageInfo yet.
            if (pageInfo == null || currentPage >= pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                // For example, with currentPage 1 and 3 pages this requests page 2.
                doQuery(currentPage + 1);
            }
        });
        viewDelegate.adapter.setClickListener(new CommentListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Utils.checkLogin()) {
                    // Remembered so that the Reply event sent back after the detail screen updates
                    // this same row.
                    replyPosition = position;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("comment", viewDelegate.adapter.getItem(position));
                    IntentUtil.startActivity(HotTopicDetailActivity.this, CommentDetailActivity.class, bundle);
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(HotTopicDetailActivity.this);
                }
            }

            @Override
            public void onLikeClick(int position) {

                if (Utils.checkLogin()) {
                    // The comment_like success handler uses replyPosition to redraw the liked row.
                    replyPosition = position;
                    circleLogic.commentLike(new CommentLikeParam(viewDelegate.adapter.getItem(position).getId(), viewDelegate.adapter.getItem(position).getIs_likes() ? 2 : 1));
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(HotTopicDetailActivity.this);
                }
            }
        });
    }

    private void firstLoad() {
        circleLogic.hotTopicDetail(topicId);
    }

    /**
     * The parameter shadows the field; the field changes only when a response arrives.
     */
    private void doQuery(int currentPage) {
        circleLogic.commentList(topicId, currentPage, 4);
    }

    /**
     * Set from each response's pageNo rather than when a request is sent, so a failed load-more
     * leaves it unchanged.
     */
    int currentPage = FIRST_PAGE_INDEX;
    PageInfo pageInfo;
    HotTopicDetail hotTopicDetail;

    @Override
    protected void onSuccess(int requestId, Object object, String status) {
        super.onSuccess(requestId, object, status);
        switch (requestId) {
            case R.id.circle_hotTopic_detail:
                viewDelegate.hideLoadView();
                HotTopicDetailRes hotTopicDetailRes = (HotTopicDetailRes) object;
                // The detail response can also carry paging for the first comment page.
                if (hotTopicDetailRes.getData() != null) {
                    pageInfo = hotTopicDetailRes.getData().getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                // Without a topic, an error view with a retry is shown and hotTopicDetail keeps
                // any earlier value.
                if (hotTopicDetailRes.getTopic() == null) {
                    viewDelegate.showLoadError(v -> firstLoad());
                    break;
                }
                hotTopicDetail = hotTopicDetailRes.getTopic();
                viewDelegate.bindInfo(hotTopicDetailRes);
                break;
            case R.id.comment_like:
                viewDelegate.notifyLike(replyPosition);
                break;
            case R.id.circle_hotTopic_like:
                viewDelegate.setLike(hotTopicDetail);
                break;
            case R.id.comment_list:
                PageResult<Comment> pageResult = (PageResult<Comment>) object;
                // A null result leaves the paging as it was but is still passed to bindComment.
                if (pageResult != null) {
                    pageInfo = pageResult.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindComment(pageResult);
                break;
        }
    }

    /**
     * Stays -1 until a comment row is opened or liked.
     */
    int replyPosition = -1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(Reply reply) {
        // Delivered on the main thread and applied to the row remembered in replyPosition.
        viewDelegate.refreshComment(replyPosition, reply);
    }

    @Override
    protected void onFailure(int requestId, Object object, String status, String message) {
        super.onFailure(requestId, object, status, message);
        switch (requestId) {
            case R.id.circle_hotTopic_detail:
            // A failed comment page shows the same error view, and its retry reloads the whole
            // detail rather than the page.
            case R.id.comment_list:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(v -> firstLoad());
                break;
            case R.id.comment_like:
            case R.id.circle_hotTopic_like:
                viewDelegate.showToast(message);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // A published comment or a login change reloads the detail, while comment_like_refresh
        // redraws only the remembered row.
        if (msg.what == R.id.comment_publish_refresh) {
            firstLoad();
        } else if (msg.what == R.id.comment_like_refresh) {
            viewDelegate.notifyLike(replyPosition);
        } else if (msg.what == R.id.auth_refresh) {
            firstLoad();
        }
    }
}
