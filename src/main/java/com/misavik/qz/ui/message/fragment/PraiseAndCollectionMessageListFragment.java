/*
 * Shows a paged list of like and collection messages. Pull-to-refresh, load-more, the delegate's
 * retry callback and auth or clear broadcasts all go through doQuery, which checks the network and
 * login before MessageLogic.interactiveNews. Results arrive in onSuccess under
 * R.id.like_collect_list, where pageInfo and currentPage are updated before the delegate binds the
 * page. Tapping an item opens a screen by action type; type 10 first goes through CircleLogic,
 * then onSuccess fetches the video details and opens the player.
 */
package com.misavik.qz.ui.message.fragment;

import android.os.Bundle;
import android.os.Message;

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
import com.misavik.qz.ui.message.view.PraiseAndCollectionMessageListDelegate;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.NetUtils;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

public class PraiseAndCollectionMessageListFragment
        extends BaseFragment<PraiseAndCollectionMessageListDelegate> {

    /**
     * Page numbering starts at 1; every refresh and reload asks for this page.
     */
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;
    /**
     * Stays null until a successful response carries page info; load-more stops at once while it
     * is null.
     */
    PageInfo pageInfo;

    MessageLogic mMessageLogic;
    CircleLogic mCircleLogic;

    @Override
    protected Class<PraiseAndCollectionMessageListDelegate> getDelegateClass() {
        return PraiseAndCollectionMessageListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMessageLogic = findLogic(new MessageLogic(this));
        mCircleLogic = findLogic(new CircleLogic(this));
        // The delegate's retry callback reloads from the first page.
        viewDelegate.setOnRefreshCallback(() -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A logged-out user's pull is ended at once, so the spinner does not hang without a
            // request.
            if (!Utils.checkLogin()) {
                viewDelegate.binding.refreshLayout.finishRefresh();
            } else {
                doQuery(FIRST_PAGE_INDEX);
            }
        });
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // Exact equality with the total page count: with 3 pages, currentPage 3 ends loading,
            // while currentPage 2 requests page 3.
            if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });
        viewDelegate.mPraiseAndCollectMsgListAdapter.setOnItemClickListener(position -> {
            clickPosition = position;
            InteractiveNewsBean bean = viewDelegate.mPraiseAndCollectMsgListAdapter.getItem(position);
            // Type 7 opens a graphic post, 10 a circle video, 9 a featured case and 8 a user's
            // page by uuid; other types do nothing.
            if (bean.getAction_type() == 7) {
                GraphicDynamicActivity.gotoGraphicDynamicActivity(bean.getAction_id());
            }else if (bean.getAction_type() == 10) {
                mCircleLogic.circleVideoDetails(bean.getAction_id());
            }else if (bean.getAction_type() == 9) {
                FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(bean.getAction_id());
            }else if (bean.getAction_type() == 8) {
                PersonalActivity.gotoPersonalActivity(bean.getUuid());
            }

        });
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int page) {
        doQuery(page);
    }

    private void doQuery(int page) {
        // When offline, both refresh and load-more are ended before the error state, so neither
        // indicator keeps spinning.
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.binding.refreshLayout.finishRefresh();
            viewDelegate.binding.refreshLayout.finishLoadMore();
            viewDelegate.showNetErrorCallback();
            return;
        }
        // The default state is restored before the login check, so a logged-out user sees it
        // without any request being sent.
        viewDelegate.refreshDefaultState();
        if (!Utils.checkLogin()) {
            return;
        }
        // The second argument is always 1 from this screen.
        mMessageLogic.interactiveNews(page ,1);
    }

    /**
     * Set by each item tap to the tapped position; starts at -1.
     */
    int clickPosition = -1;
    @Override
    protected void onSuccess(int id, Object data, String msg) {
        super.onSuccess(id, data, msg);
        if (id == R.id.like_collect_list) {
            PageResult result = (PageResult) data;
            if (result != null) {
                pageInfo = result.getPage();
                if (pageInfo != null) {
                    // A page number of 0 is ignored, leaving currentPage as it was.
                    if (pageInfo.getPageNo() != 0) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
            }
            // bindInfo is called even when the result is null, so the delegate also handles a
            // missing page.
            viewDelegate.bindInfo(result, viewDelegate.mPraiseAndCollectMsgListAdapter,viewDelegate.binding.refreshLayout);
        }else if (id == R.id.circle_video_detail){
            // The returned bean's id is used to request the full details, which are passed to the
            // player as the current item with source 0 and position 0.
            CircleListBean bean = (CircleListBean) data ;
            RetrofitClient.getInstance().create(ApiService.class)
                    .circleVideoDetails(bean.getId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<CircleListBean>() {
                        @Override
                        public void onResult(CircleListBean circleListBean) {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM ,0);
                            bundle.putInt(Constant.POSITION,0);
                            bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW ,circleListBean);
                            IntentUtil.startActivity(getActivity(), ActivityTikTok.class ,bundle);
                        }
                        @Override
                        public void handlerError(String errorCode, String errorMsg) {
                            // Errors from the details request only show a toast.
                            toast(errorMsg);
                        }
                    });
        }
    }

    @Override
    protected void onFailure(int id, Object data, String resultCode, String resultMsg) {
        super.onFailure(id, data, resultCode, resultMsg);
        if (id == R.id.like_collect_list) {
            // These two result codes show the empty state; any other failure on the list shows the
            // timeout state.
            if ("3000003".equals(resultCode) || "3000002".equals(resultCode)) {
                viewDelegate.showEmptyCallback();
            } else {
                viewDelegate.showTimeoutCallback();
            }
        }else if (id == R.id.circle_video_detail) {
            toast(resultMsg);
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Login, logout and clear-messages events reload the list from the first page.
        if (msg.what == R.id.auth_refresh || msg.what == R.id.auth_logout_refresh || msg.what == R.id.clear_msg_and_refresh) {
            doQuery(FIRST_PAGE_INDEX);
        }
    }
}
