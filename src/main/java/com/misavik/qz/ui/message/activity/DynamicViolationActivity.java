/*
 * Paged list of dynamic-violation notices with the same refresh, load-more and first-load flow as
 * the other message lists, backed by MessageLogic. An item click requires login. Items with
 * no_pass_type 2 open the post itself: type 1 goes to the graphic page, any other type goes
 * through a video-detail request and then the video player. Other items are marked read and open
 * the current user's personal page. Read success posts a system-message refresh event, while list
 * and video-detail failures restore the view.
 */
package com.misavik.qz.ui.message.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.logic.message.MessageLogic;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.activity.GraphicDynamicActivity;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.message.view.DynamicViolationDelegate;
import com.misavik.qz.ui.video.play.ActivityTikTok;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

@Route(path = "/qz/DynamicViolationActivity")
public class DynamicViolationActivity extends BaseActivity<DynamicViolationDelegate> {

    MessageLogic mMessageLogic;
    /**
     * Used only to request video details before opening the player.
     */
    CircleLogic mCircleLogic;

    //首页下标
    final int FIRST_PAGE_INDEX = 1;
    //当前页编号
    int currentPage = FIRST_PAGE_INDEX;
    //分页数据
    PageInfo pageInfo;




    @Override
    protected Class<DynamicViolationDelegate> getDelegateClass() {
        return DynamicViolationDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mMessageLogic = findLogic(new MessageLogic(this));
        mCircleLogic = findLogic(new CircleLogic(this));


        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });


        //分页加载
        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
            } else if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });

        //item点击事件
        viewDelegate.mDynamicViolationAdapter.setOnItemClickListener(position -> {
            if (Utils.checkLogin()) {
                // The inline comment marks no_pass_type 2 as not passed. Its type then picks the
                // target: 1 opens the graphic post, and any other value loads video details first.
                if (viewDelegate.mDynamicViolationAdapter.getDataSource().get(position).getNo_pass_type() == 2) {//不通过
                    if (viewDelegate.mDynamicViolationAdapter.getDataSource().get(position).getType() == 1) {
                        GraphicDynamicActivity.gotoGraphicDynamicActivity(viewDelegate.mDynamicViolationAdapter.getDataSource().get(position).getId());
                    } else {
                        // This progress dialog is closed in both the circle_video_detail success
                        // and failure branches.
                        viewDelegate.showProgress("",true);
                        mCircleLogic.circleVideoDetails(viewDelegate.mDynamicViolationAdapter.getDataSource().get(position).getId());
                    }
                } else {//审核通过
                    // Every item without no_pass_type 2 lands here. It reports the notice as read
                    // and opens the logged-in user's own page, not the author's.
                    mMessageLogic.readDynamicViolation(viewDelegate.mDynamicViolationAdapter.getItem(position).getNotice_id());
                    //个人主页
                    PersonalActivity.gotoPersonalActivity(AccountManager.getInstance().getUser().user_id);
                }
            } else {
                // A logged-out user gets the login dialog, and nothing about the item is recorded.
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
            }

        });

        //首次加载
        firstLoad(FIRST_PAGE_INDEX);

    }


    /**
     * 首次加载增加load视图
     *
     * @param pageIndex
     */
    public void firstLoad(int pageIndex) {
        viewDelegate.showLoadView();
        doQuery(pageIndex);
    }


    private void doQuery(int pageIndex) {
        //查询装修动态违规接口
        mMessageLogic.dynamicViolation(pageIndex);
    }


    @Override
    protected void onSuccess(int what, Object result, String message) {
        super.onSuccess(what, result, message);
        if (what == R.id.message_dynamic_violation) {
            viewDelegate.hideLoadView();
            PageResult pageResult = (PageResult) result;
            if (pageResult != null) {
                pageInfo = pageResult.getPage();
                if (pageInfo != null && pageInfo.getPageNo() != 0) {
                    // A pageNo of 0 keeps the previous currentPage.
                    currentPage = pageInfo.getPageNo();
                }
            }
            //绑定数据
            viewDelegate.bindInfo(pageResult);
        } else if (what == R.id.message_read_dynamic_violation) {
            //更新系统消息的数量
            EventUtils.postMessage(R.id.event_refresh_system_msg);
        } else if (what == R.id.circle_video_detail) {
            viewDelegate.hideProgress();
            // The result must be a CircleListBean. Its id feeds a second request made directly
            // through ApiService.
            CircleListBean circleListBean = (CircleListBean) result;

            // The bean from this call, not the one from CircleLogic, is what gets passed to the
            // player.
            RetrofitClient.getInstance().create(ApiService.class)
                    .circleVideoDetails(circleListBean.getId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<CircleListBean>() {

                        @Override
                        public void onResult(CircleListBean circleListBean) {
                            Bundle bundle = new Bundle();
                            // The player is opened with source 0 and position 0, and the fetched
                            // bean as its current data.
                            bundle.putInt(Constant.INTENT_PLAY_VIDEO_FROM, 0);
                            bundle.putInt(Constant.POSITION, 0);
                            bundle.putSerializable(Constant.INTENT_PLAY_VIDEO_DATA_NOW, circleListBean);
                            IntentUtil.startActivity(DynamicViolationActivity.this, ActivityTikTok.class, bundle);
                        }

                        @Override
                        public void handlerError(String errCode, String errMsg) {
                            // Errors in this direct request only show a toast, since the progress
                            // dialog was already hidden above.
                            toast(errMsg);
                        }
                    });
        }
    }

    @Override
    protected void onFailure(int what, Object result, String code, String message) {
        super.onFailure(what, result, code, message);
        if (what == R.id.message_dynamic_violation) {
            viewDelegate.hideLoadView();
            //加载失败界面
            viewDelegate.showLoadError(v -> doQuery(FIRST_PAGE_INDEX));
        } else if (what == R.id.circle_video_detail) {
            // Hides the progress dialog opened at click time before showing the error message.
            viewDelegate.hideProgress();
            viewDelegate.showToast(message);
        }
    }

}
