/*
 * Shows a paged list of received interactive news and opens the matching screen when an item is
 * tapped. Pages are requested through MessageLogic.interactiveNews and come back through onSuccess
 * and onFailure, keyed by request id. pageInfo and currentPage hold the paging state that the
 * load-more listener reads, and they are updated only when a list page succeeds. A tapped item of
 * action type 10 takes two steps: CircleLogic asks for the video, and the circle_video_detail
 * success then fetches its details and starts the video player. Auth and clear-message notices in
 * onResponse reload page 1.
 */
package com.misavik.qz.ui.message.fragment;

import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.message.bean.InteractiveNewsBean;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.logic.message.MessageLogic;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.message.adapter.ReceivedCommentAdapter;
import com.misavik.qz.ui.message.view.ReceivedCommentDelegate;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.NetUtils;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

public class ReceiveCommentFragment extends BaseFragment<ReceivedCommentDelegate> {

    MessageLogic mMessageLogic;
    CircleLogic mCircleLogic;
    /**
     * Adapter position of the last tapped item; stays -1 until something is tapped.
     */
    int replyPosition = -1;
    /**
     * Stays null until a list page succeeds, and the load-more listener treats null as having no
     * further pages.
     */
    PageInfo pageInfo;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Holds the page number reported by the last successful response, not the last page that was
     * requested.
     */
    int currentPage = FIRST_PAGE_INDEX;

    @Override
    protected Class<ReceivedCommentDelegate> getDelegateClass() {
        return ReceivedCommentDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMessageLogic = findLogic(new MessageLogic(this));
        mCircleLogic = findLogic(new CircleLogic(this));
        // Retrying from the delegate's error or empty state always starts again from page 1.
        viewDelegate.setOnRefreshCallback(() -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // When the user is not logged in, doQuery would return without sending a request, so
            // the spinner is stopped here instead.
            if (!Utils.checkLogin()) {
                viewDelegate.binding.refreshLayout.finishRefresh();
                return;
            }
            doQuery(FIRST_PAGE_INDEX);
        });
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with pages = 3, a currentPage of 3 stops loading, and a currentPage of 1
            // requests page 2.
            if (pageInfo == null || currentPage == pageInfo.getPages())
                refreshLayout.finishLoadMore();
            else
                doQuery(currentPage + 1);
        });
        viewDelegate.mReceivedCommentAdapter.setOnItemClickListener(new ReceivedCommentAdapter.onItemClickListener() {
            @Override
            public void itemClick(int position) {
                replyPosition = position;
                InteractiveNewsBean bean= viewDelegate.mReceivedCommentAdapter.getItem(position);
                // Each action_type opens a different screen using action_id, and any type not
                // listed here does nothing.
                if(bean.getAction_type()==7) {
                    GraphicDynamicActivity.gotoGraphicDynamicActivity(bean.getAction_id());
                }else if(bean.getAction_type()==10) {
                    // Type 10 needs the video data first, so navigation continues in onSuccess
                    // when circle_video_detail succeeds.
                    mCircleLogic.circleVideoDetails(bean.getAction_id());
                }else if(bean.getAction_type()==9) {
                    FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(bean.getAction_id());
                }else if(bean.getAction_type()==8) {
                    PersonalActivity.gotoPersonalActivity(bean.getAction_id());
                }else if(bean.getAction_type()==11) {
                    RaidersDetailsActivity.gotoRaidersDetailsActivity(bean.getAction_id());
                }
            }
        });
    }



    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int pageNo) {
        doQuery(pageNo);
    }

    private void doQuery(int page) {
        // When offline, both refresh and load-more indicators are stopped so neither keeps
        // spinning, and the network-error state is shown.
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.binding.refreshLayout.finishRefresh();
            viewDelegate.binding.refreshLayout.finishLoadMore();
            viewDelegate.showNetErrorCallback();
            return;
        }
        // Resets to the default state before the login check, so a logged-out user sees the
        // default state and no request is sent.
        viewDelegate.refreshDefaultState();
        if (!Utils.checkLogin())
            return;
        mMessageLogic.interactiveNews(page, 2);
    }

    @Override
    protected void onSuccess(int id, Object dataObj, String successMsg) {
        super.onSuccess(id, dataObj, successMsg);
        // Fetches details again using the returned bean's id, then opens ActivityTikTok with the
        // detailed bean, playing from source 0 at position 0.
        if (id == R.id.circle_video_detail) {
            CircleListBean bean = (CircleListBean) dataObj;
            RetrofitClient.getInstance().create(ApiService.class)
                    .circleVideoDetails(bean.getId())
                    .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<CircleListBean>() {
                        @Override
                        public void onResult(CircleListBean circleListBean) {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                            bundle.putInt(Constant.POSITION, 0);
                            bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleListBean);
                            IntentUtil.startActivity(getActivity(), ActivityTikTok.class, bundle);
                        }

                        @Override
                        public void handlerError(String s, String s1) {
                            toast(s1);
                        }
                    });
            // Returning here keeps this id out of the switch below.
            return;
        }
        switch (id) {
            case R.id.comment_reply:
                viewDelegate.showToast(CommonUtil.getString(R.string.received_comment_reply_success));
                break;
            case R.id.like_collect_list:
                // Paging state is updated before binding, and a null result is still handed to
                // bindInfo.
                PageResult result = (PageResult) dataObj;
                if(result!=null){
                    pageInfo=result.getPage();
                    if(pageInfo!=null){
                        currentPage=pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindInfo(result, viewDelegate.mReceivedCommentAdapter, viewDelegate.binding.refreshLayout);
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object dataObj, String errorCode, String errorMsg) {
        super.onFailure(id, dataObj, errorCode, errorMsg);
        // A failed video lookup or a failed reply only shows the server message and leaves the
        // list state unchanged.
        if (id == R.id.circle_video_detail||id==R.id.comment_reply) {
            viewDelegate.showToast(errorMsg);
            return;
        }
        switch (id) {
            case R.id.like_collect_list:
                // These two error codes show the empty state, and every other failure of the list
                // request shows the timeout state.
                if ("3000003".equals(errorCode) || "3000002".equals(errorCode))
                    viewDelegate.showEmptyCallback();
                else
                    viewDelegate.showTimeoutCallback();
                break;
        }
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        // Login, logout and clear-message events all reload the list from page 1.
        if (message.what == R.id.auth_refresh || message.what == R.id.auth_logout_refresh ||
                message.what == R.id.clear_msg_and_refresh) {
            doQuery(FIRST_PAGE_INDEX);
        }
    }
}
