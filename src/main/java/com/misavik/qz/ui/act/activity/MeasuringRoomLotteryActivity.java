/*
 * Drives a nine-grid prize draw screen for a fixed activity id using ActLogic and a
 * MeasuringRoomLotteryDelegate. On create it requests the prize list and the bobao list, and sends
 * checkdrawnums only when Utils.checkLogin() is true. Pull-to-refresh repeats the prize list and
 * checkdrawnums requests. Results come back to onSuccess and onFailure keyed by R.id request ids
 * and are passed to the delegate. A draw starts from a msg_ninepalaceslotteryInfo message, and a
 * successful draw also sends a userticket request before the result is shown.
 */
package com.misavik.qz.ui.act.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.LotteryInfoBean;
import com.misavik.qz.bean.MeasureRoomBean;
import com.misavik.qz.bean.MeasureRoomListBean;
import com.misavik.qz.bean.MeasureRoomNumberBean;
import com.misavik.qz.bean.request.LotteryParam;
import com.misavik.qz.logic.act.ActLogic;
import com.misavik.qz.ui.act.view.MeasuringRoomLotteryDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 *  量房抽奖
 */
@Route(path = "/qz/MeasuringRoomLotteryActivity")
public class MeasuringRoomLotteryActivity extends BaseActivity<MeasuringRoomLotteryDelegate> {
    private ActLogic mActLogic;
    /**
     * Activity id sent with every request from this screen.
     */
    private String act_id = "33";

    @Override
    protected Class getDelegateClass() {
        return MeasuringRoomLotteryDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Analytics page event; here the from-page value is this class's simple name, not a page
        // passed in by the caller.
        MobclickAgent.onEvent(this, "lf_page", new UtilMap().putX("frompage", this.getClass().getSimpleName()));
        EventUtils.register(this);
        mActLogic = findLogic(new ActLogic(this));
        mActLogic.getninepalacesprizelist(act_id);
        // checkdrawnums is skipped for users who are not logged in, both here and on refresh.
        if (Utils.checkLogin()) {
            mActLogic.checkdrawnums(act_id);
        }
        mActLogic.bobao();
        // finishRefresh runs right after the requests are issued, so the spinner does not wait for
        // replies; bobao is not re-sent on refresh.
        viewDelegate.binding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mActLogic.getninepalacesprizelist(act_id);
            if (Utils.checkLogin()) {
                mActLogic.checkdrawnums(act_id);
            }
            refreshlayout.finishRefresh();
        });

    }

    @Override
    protected void onSuccess(int flag, Object object, String msg) {
        super.onSuccess(flag, object, msg);
        switch (flag) {
            // Each case casts object to the type that request returns; a different type would
            // throw ClassCastException.
            case R.id.act_getninepalacesprizelist:
                List<MeasureRoomBean> mList = (List<MeasureRoomBean>) object;
                viewDelegate.initData(mList);
                break;
            case R.id.act_checkdrawnums:
                MeasureRoomNumberBean measureRoomNubmerBean = (MeasureRoomNumberBean) object;
                viewDelegate.initAct(measureRoomNubmerBean);
                break;
            // Successful draw: hide progress, send a userticket request for the same activity id,
            // then pass the returned LotteryInfoBean to startAct.
            case R.id.act_ninepalaceslotteryInfo:
                viewDelegate.hideProgress();
                LotteryParam lotteryParam = new LotteryParam();
                lotteryParam.setActivity_id(act_id);
                mActLogic.userticket(lotteryParam);
                LotteryInfoBean bean = (LotteryInfoBean) object;
                viewDelegate.startAct(bean);
                break;
            case R.id.act_bobao:
                List<MeasureRoomListBean> strings = (List<MeasureRoomListBean>) object;
                viewDelegate.initBoBao(strings);
                break;
        }
    }

    @Override
    protected void onFailure(int flag, Object object, String code, String msg) {
        super.onFailure(flag, object, code, msg);
        // Failures only surface the server message; act_checkdrawnums also hides progress, and a
        // failed draw hides progress and passes code and msg to initError.
        switch (flag) {
            case R.id.act_getninepalacesprizelist:
            case R.id.act_bobao:
                viewDelegate.showToast(msg);
                break;
            case R.id.act_checkdrawnums:
                viewDelegate.hideProgress();
                viewDelegate.showToast(msg);
                break;
            case R.id.act_ninepalaceslotteryInfo:
                viewDelegate.hideProgress();
                viewDelegate.initError(code, msg);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        switch (message.what) {
            //抽奖
            case R.id.msg_ninepalaceslotteryInfo: {
                // Builds the draw request for this screen's activity id and sends it through
                // ActLogic.ninepalaceslotteryInfo.
                LotteryParam lotteryParam = new LotteryParam();
                lotteryParam.setActivity_id(act_id);
                mActLogic.ninepalaceslotteryInfo(lotteryParam);
            }
            break;
            case R.id.msg_checkdrawnums: {
                // Re-sends checkdrawnums for this activity id; its reply reaches the delegate
                // through initAct in onSuccess.
                mActLogic.checkdrawnums(act_id);
            }
            break;
        }
    }

}
