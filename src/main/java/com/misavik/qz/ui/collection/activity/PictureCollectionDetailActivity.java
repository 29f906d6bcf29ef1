/*
 * Shows a paged list of one user's picture collections and lets a logged-in user like or collect
 * each item. The first list and starting position arrive as a sticky bus event, and later pages
 * come from CollectionLogic queries keyed by the user_id extra. Replies come back through
 * onSuccess and onFailure, switched on the request id. Like and collect clicks queue their adapter
 * position before the request goes out, and each reply removes the oldest queued position, so the
 * queues stay in step with the replies.
 */
package com.misavik.qz.ui.collection.activity;

import android.os.Message;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.PictureCollection;
import com.misavik.qz.api.collection.bean.PictureCollectionDTO;
import com.misavik.qz.api.collection.bean.PictureCollectionDetail;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.collection.CollectionLogic;
import com.misavik.qz.ui.collection.adapter.PictureCollectionDetailAdapter;
import com.misavik.qz.ui.collection.view.PictureCollectionDetailDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.ArrayDeque;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PictureCollectionDetailActivity extends BaseActivity<PictureCollectionDetailDelegate> {
    CollectionLogic logic;
    private String userId;
    /**
     * Pages are numbered from 1. Pull-to-refresh, the generic retry button and an auth refresh all
     * reload from this page.
     */
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;
    int totalPage;
    /**
     * -1 means no item has been clicked yet. Each request queues its position when it is sent, and
     * its reply takes the oldest one, so a later click does not redirect an earlier reply.
     */
    int clickLikePosition = -1;
    int clickCollectPosition = -1;
    /**
     * Each queue gets one entry per request sent. onSuccess or onFailure removes that entry when
     * the reply for that request arrives.
     */
    private final ArrayDeque<Integer> likePositions = new ArrayDeque<>();
    private final ArrayDeque<Integer> collectPositions = new ArrayDeque<>();

    @Override
    protected Class<PictureCollectionDetailDelegate> getDelegateClass() {
        return PictureCollectionDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        logic = findLogic(new CollectionLogic(this));
        EventUtils.register(this);
        // The launching intent must carry extras. The user_id string read here is sent with every
        // list query.
        userId = getIntent().getExtras().getString("user_id");
        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after a reply with pageNo 3 and pages 3, no more data is shown. Before any
            // page info arrives, totalPage stays at 0 or at the value from the sticky event, so
            // the two differ and page 2 is requested.
            if (currentPage == totalPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // currentPage is updated from the page info of the successful response
                doQuery(currentPage + 1);
            }
        });
        viewDelegate.adapter.setClickListener(new PictureCollectionDetailAdapter.onItemClickListener() {
            @Override
            public void onLikeClick(int position) {
                // Without a login, only the login dialog opens. No position is queued and no
                // request is sent.
                if (Utils.checkLogin()) {
                    clickLikePosition = position;
                    doLike();
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(PictureCollectionDetailActivity.this);
                }
            }

            @Override
            public void onCollectClick(int position) {
                if (Utils.checkLogin()) {
                    clickCollectPosition = position;
                    doCollect();
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(PictureCollectionDetailActivity.this);
                }

            }
        });
    }

    private void doLike() {
        if (clickLikePosition != -1) {
            // The position is queued before the request is sent, so the reply handler can poll it
            // whatever other clicks happen in between.
            likePositions.add(clickLikePosition);
            logic.pictureLike(viewDelegate.getLikeParam(clickLikePosition));
        }
    }

    private void doCollect() {
        if (clickCollectPosition != -1) {
            collectPositions.add(clickCollectPosition);
            logic.pictureCollect(viewDelegate.getCollectParam(clickCollectPosition));
        }
    }

    public void firstLoad(int page) {
        viewDelegate.showLoadView();
        doQuery(page);
    }

    private void doQuery(int page) {
        logic.pictureCollectionList(page, userId);
    }

    @Override
    protected void onSuccess(int what, Object obj, String action) {
        super.onSuccess(what, obj, action);
        switch (what) {
            case R.id.collection_picture_list:
                viewDelegate.hideLoadView();
                // A null result still reaches bindInfo. The paging fields change only when page
                // info is present: for example, pageNo 2 with pages 5 makes the next load-more ask
                // for page 3.
                PageResult<PictureCollection> pageResult = (PageResult<PictureCollection>) obj;
                if (pageResult != null) {
                    PageInfo pageInfo = pageResult.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                        totalPage = pageInfo.getPages();
                    }
                }
                viewDelegate.bindInfo(pageResult);
                break;
            case R.id.picture_collect:
                // Refreshes the row of the oldest pending collect request, then posts
                // picture_collect_refresh through EventUtils.
                viewDelegate.refreshCollect(collectPositions.poll());
                EventUtils.postMessage(R.id.picture_collect_refresh);
                break;
            case R.id.picture_like:
                // The poll is unboxed into an int, so this case relies on doLike having queued a
                // position for this reply.
                int likePosition = likePositions.poll();
                viewDelegate.refreshLike(likePosition);
                // Posted after refreshLike, so subscribers get the row's item as it stands after
                // the refresh, together with its position.
                EventBus.getDefault().post(new PictureCollectionDTO(likePosition, viewDelegate.adapter.getItem(likePosition)));
                break;
            default:
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String action, String message) {
        super.onFailure(what, obj, action, message);
        switch (what) {
            case R.id.collection_picture_list:
                viewDelegate.hideLoadView();
                // The action code decides the error view. One code offers a button that opens
                // LoginActivity, another opens the one-key login dialog, and any other failure
                // offers a retry of the first page.
                if ("3000003".equals(action)) {
                    viewDelegate.showLoadError(
                            message,
                            CommonUtil.getString(R.string.login_now),
                            view -> IntentUtil.startActivity(this, LoginActivity.class)
                    );
                } else if ("3000002".equals(action)) {
                    viewDelegate.showGoLogin(view -> OneKeyLoginUtil.getInstance().goToDialogLogin(this));
                } else {
                    viewDelegate.showLoadError(view -> doQuery(FIRST_PAGE_INDEX));
                }
                break;
            case R.id.picture_collect:
                // A failed reply still removes its position, so the next reply is matched to the
                // next queued position.
                collectPositions.poll();
                viewDelegate.showToast(CommonUtil.getString(R.string.collect_fail));
                break;
            case R.id.picture_like:
                likePositions.poll();
                viewDelegate.showToast(CommonUtil.getString(R.string.like_fail));
                break;
            default:
        }
    }

    /**
     * Because the subscription is sticky, this runs on the main thread even when the event was
     * posted before init registered the activity. It sets totalPage and hands the initial list and
     * selected position to the delegate. currentPage keeps its first-page value.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PictureCollectionDetail pictureCollectionDetail) {
        totalPage = pictureCollectionDetail.getTotalPage();
        viewDelegate.init(pictureCollectionDetail.getPictureCollectionList(), pictureCollectionDetail.getPosition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, not only PictureCollectionDetail, so a
        // later instance does not receive this list again.
        EventBus.getDefault().removeAllStickyEvents();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // An auth refresh reloads the list from the first page.
        if (msg.what == R.id.auth_refresh) {
            doQuery(FIRST_PAGE_INDEX);
        }
    }
}
