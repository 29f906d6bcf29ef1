/*
 * Drives a nine-grid prize draw screen for one fixed activity id through ActLogic and a
 * CashCouponLotteryDelegate view. Requests go out on create and on pull-to-refresh, and the
 * activity info is also requested on every resume. ActLogic answers through onSuccess and
 * onFailure, keyed by R.id request ids, and each reply goes to the matching delegate method.
 * Messages arriving in onResponse trigger sharing, an info reload or a draw, and a successful draw
 * reloads the info again. The EventUtils registration in onCreate is paired with the
 * unregistration in onDestroy.
 */
package com.misavik.qz.ui.act.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.LotteryInfoBean;
import com.misavik.qz.bean.MeasureRoomBean;
import com.misavik.qz.bean.MeasureRoomListBean;
import com.misavik.qz.bean.YouKuInfoBean;
import com.misavik.qz.bean.request.LotteryParam;
import com.misavik.qz.logic.act.ActLogic;
import com.misavik.qz.ui.act.view.CashCouponLotteryDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

@Route(path = "/qz/CashCouponLotteryActivity")
public class CashCouponLotteryActivity extends BaseActivity<CashCouponLotteryDelegate> {
    private ActLogic mActLogic;
    /**
     * Activity id sent with every request from this screen.
     */
    private String id = "34";

    @Override
    protected Class getDelegateClass() {
        return CashCouponLotteryDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Records a page-view analytics event tagged with the page the user came from.
        MobclickAgent.onEvent(this, "ykdetail_page", new UtilMap().putX("frompage", getFromPage()));
        EventUtils.register(this);
        // mActLogic is assigned here, before the refresh listener or the first query can use it.
        mActLogic = findLogic(new ActLogic(this));
        // The refresh spinner is closed right after the requests are sent, not when their replies
        // arrive.
        viewDelegate.binding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            doQuary();
            refreshlayout.finishRefresh();
        });
        // Loads the prize list and activity info on create; the winners list is requested only
        // here, not on refresh.
        doQuary();
        mActLogic.youku_pollingwinninglist();
    }

    /**
     * Requests the prize list plus the activity info; used both at start and on refresh.
     */
    private void doQuary() {
        mActLogic.getninepalacesprizelist(id);
        loadInfo();
    }

    /**
     * 获取活动info
     */
    private void loadInfo() {
        mActLogic.youku_activity_info(id);
    }


    @Override
    protected void onSuccess(int what, Object data, String url) {
        super.onSuccess(what, data, url);
        switch (what) {
            // Each case casts data to the type that request returns; a different type would throw
            // ClassCastException.
            case R.id.act_getninepalacesprizelist:
                List<MeasureRoomBean> mList = (List<MeasureRoomBean>) data;
                viewDelegate.initData(mList);
                break;
            case R.id.act_youku_pollingwinninglist:
                List<MeasureRoomListBean> strings = (List<MeasureRoomListBean>) data;
                viewDelegate.initBoBao(strings);
                break;
            case R.id.act_youku_info:
                YouKuInfoBean youKuInfoBean = (YouKuInfoBean) data;
                viewDelegate.initAct(youKuInfoBean);
                break;
            // Draw result: hide the progress shown while drawing, pass the LotteryInfoBean to
            // startAct, then request the activity info again.
            case R.id.act_youku_cj:
                viewDelegate.hideProgress();
                LotteryInfoBean bean = (LotteryInfoBean) data;
                viewDelegate.startAct(bean);
                loadInfo();
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object data, String code, String msg) {
        super.onFailure(what, data, code, msg);
        // Failures of the info, winners list and prize list requests only show the server message;
        // a failed draw also hides progress and passes code and msg to initError.
        switch (what) {
            case R.id.act_youku_info:
            case R.id.act_youku_pollingwinninglist:
            case R.id.act_getninepalacesprizelist:
                viewDelegate.showToast(msg);
                break;
            case R.id.act_youku_cj:
                viewDelegate.hideProgress();
                viewDelegate.initError(code, msg);
                break;
        }
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        switch (message.what) {
            //分享
            case R.id.msg_cash_share: {
                viewDelegate.share();
            }
            break;
            // Both auth_refresh and msg_checkdrawnums messages only reload the activity info.
            case R.id.auth_refresh:
            case R.id.msg_checkdrawnums: {
                loadInfo();
            }
            break;
            //抽奖
            case R.id.msg_ninepalaceslotteryInfo: {
                // Builds the draw request for this screen's activity id.
                LotteryParam lotteryParam = new LotteryParam();
                lotteryParam.setActivity_id(id);
                mActLogic.youku_ninepalaceslotteryInfo(lotteryParam);
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
