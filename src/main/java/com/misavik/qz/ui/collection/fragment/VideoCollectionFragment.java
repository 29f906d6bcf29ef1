/*
 * Shows one user's video collection as a paged list and keeps single entries in step with video
 * changes sent over EventBus. init registers on the bus, reads the user id, wires refresh and
 * load-more, and makes the first request with the loading view shown. Paging state comes from the
 * PageInfo in each successful result under collection_video_list, and load-more stops at the
 * reported last page. onDestroy unregisters from the bus, pairing with the registration in init.
 * The video handler applies only events tagged as coming from the collection.
 */
package com.misavik.qz.ui.collection.fragment;

import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VideoDTO;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.collection.CollectionLogic;
import com.misavik.qz.ui.collection.view.VideoCollectionDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des 视频
 */
public class VideoCollectionFragment extends BaseFragment<VideoCollectionDelegate> {

    CollectionLogic collectionLogic;
    /**
     * This is null until a result with page info arrives; load-more does nothing while it is null.
     */
    PageInfo pageInfo;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * This takes its value from pageInfo.getPageNo() on success rather than being raised per
     * request.
     */
    int currentPage = FIRST_PAGE_INDEX;
    private String userId;

    @Override
    protected Class<VideoCollectionDelegate> getDelegateClass() {
        return VideoCollectionDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        collectionLogic = findLogic(new CollectionLogic(this));
        // Registration lets video receive events from here on; it is paired with the unregister in
        // onDestroy.
        EventUtils.register(this);
        userId = getArguments().getString("user_id");
        viewDelegate.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh requests page 1 directly, without the full-screen loading view.
                doQuery(FIRST_PAGE_INDEX);
            }
        });
        viewDelegate.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // For example, if 2 pages exist and currentPage is 2, the footer closes; at
                // currentPage 1, page 2 is requested.
                if (pageInfo == null || currentPage == pageInfo.getPages()) {
                    refreshLayout.finishLoadMore();
                } else {
                    doQuery(currentPage + 1);
                }
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int page) {
        // Only the initial load shows the loading view; onSuccess or onFailure hides it.
        viewDelegate.showLoadView();
        doQuery(page);
    }

    private void doQuery(int page) {
        collectionLogic.videoCollectionList(page, userId);
    }

    @Override
    protected void onSuccess(int requestCode, Object object, String successHint) {
        super.onSuccess(requestCode, object, successHint);
        if (requestCode == R.id.collection_video_list){
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) object;
            // A null result leaves the paging fields as they were, yet bindInfo still receives it.
            if (result != null) {
                // A response without page info sets pageInfo to null, so further load-more is
                // blocked until page info comes back.
                if ((pageInfo = result.getPage()) != null) {
                    currentPage = pageInfo.getPageNo();
                }
            }
            viewDelegate.bindInfo(result);
        }
    }

    @Override
    protected void onFailure(int requestCode, Object object, String errorCode, String showHint) {
        super.onFailure(requestCode, object, errorCode, showHint);
        if (requestCode == R.id.collection_video_list){
            viewDelegate.hideLoadView();
            // The account branch offers a button to LoginActivity with showHint as the message.
            // The not-logged-in branch opens the one-key login dialog.
            if ("3000003".equals(errorCode)) {//注销账号
                viewDelegate.showLoadError(showHint, CommonUtil.getString(R.string.login_now), view -> IntentUtil.startActivity(getActivity(), LoginActivity.class));
            } else if ("3000002".equals(errorCode)){//未登录
                viewDelegate.showGoLogin(view -> OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity()));
            } else {
                // Other failures offer a retry from page 1.
                viewDelegate.showLoadError(v -> doQuery(FIRST_PAGE_INDEX));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery once the fragment is destroyed, so the bus no
        // longer holds this fragment.
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        /**
         * 登录成功，刷新
         */
        if (message.what == R.id.auth_refresh || message.what == R.id.video_collect_refresh) {
            // A login or video-collect refresh reloads from page 1.
            doQuery(FIRST_PAGE_INDEX);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void video(VideoDTO events) {
        // Only events whose id is video_from_collect update the list; video events with any other
        // id are ignored.
        if (events.getId() == R.id.video_from_collect) {
            viewDelegate.refreshVideo(events.getVideo());
        }
    }

    /**
     * This factory stores userId under "user_id", the key init reads back.
     */
    public static VideoCollectionFragment getInstance(String userId) {
        VideoCollectionFragment fragment = new VideoCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
