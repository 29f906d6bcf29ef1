/*
 * Shows the member centre: user info, design inspiration pictures, videos and points goods, all
 * from one request, MyLogic.getMemberCenterInfo. A successful reply also replaces the stored user
 * through AccountManager, keeping the stored session token. The data is loaded on create, on
 * pull-to-refresh and on a login-success event from the event bus, which this activity listens to
 * between onCreate and onDestroy.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Message;

import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.MemberCenterRes;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.MemberCentreDelegate;
import com.misavik.qz.utils.EventUtils;

/**
 * @Description: 会员中心
 */
public class MemberCentreActivity extends BaseActivity<MemberCentreDelegate> {

    MyLogic myLogic;

    @Override
    protected Class getDelegateClass() {
        return MemberCentreDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        myLogic = findLogic(new MyLogic(this));
        EventUtils.register(this);
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery());
        // Unlike the points-task screen, the first query is sent straight away in onCreate rather
        // than in onResume.
        viewDelegate.showLoadView();
        doQuery();

    }

    private void doQuery() {
        myLogic.getMemberCenterInfo();
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        LogUtil.d(requestId + "--------" + data.toString());
        if (requestId == R.id.my_membercenter_info) {
            //会员信息
            viewDelegate.hideLoadView();
            // Ends both a pull-to-refresh and the first load, since both go through doQuery.
            viewDelegate.binding.refreshLayout.finishRefresh();
            MemberCenterRes memberCenterRes = (MemberCenterRes) data;
            // The token from the stored user and logout=false are set on the returned user before
            // it replaces the stored record.
            memberCenterRes.getUserInfo().jwt_token = AccountManager.getInstance().getUser().jwt_token;
            memberCenterRes.getUserInfo().logout = false;

            AccountManager.getInstance().saveUser(memberCenterRes.getUserInfo());
            // Called after saveUser, so the stored user has already been replaced.
            viewDelegate.updateUserInfo();
            viewDelegate.bindDesigninSpirationInfo(memberCenterRes.getPicture());
            viewDelegate.bindVideoInfo(memberCenterRes.getVideos());
            viewDelegate.bindIntegralGoods(memberCenterRes.getGoodBeans());
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String code, String msg) {
        super.onFailure(requestId, data, code, msg);
        if (requestId == R.id.my_membercenter_info) {
            viewDelegate.binding.refreshLayout.finishRefresh();
            // Retry sends the same single member-centre request.
            viewDelegate.showLoadError(msg, v -> doQuery());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.auth_login_success) {
            doQuery();
        }
    }
}
