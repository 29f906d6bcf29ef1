/*
 * Shows a paged coupon list for one company, identified by the "detail_id" intent extra, and lets
 * the user receive a coupon through a dialog that collects a mobile number. Each list response
 * updates mPageInfo and currentPage, and the load-more listener reads both to decide which page to
 * request next. The activity is registered with EventUtils from onCreate until onDestroy, and
 * onResponse reloads page 1 when a login-success message arrives. A receive request records the
 * tapped row in clickPosition, so a successful response can update that row.
 */
package com.misavik.qz.ui.decoration.activity;

import android.os.Message;

import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.param.ReceiveCouponParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.NetworkError;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.dialog.ReceiveCouponDialog;
import com.misavik.qz.ui.decoration.view.CouponListDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

public class CouponListActivity extends BaseActivity<CouponListDelegate> {

    @Override
    protected Class<CouponListDelegate> getDelegateClass() { return CouponListDelegate.class; }

    DecorationLogic logic;

    /**
     * Pages are 1-based; both refresh and error retry restart from this index.
     */
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;
    PageInfo mPageInfo;
    String id;
    /**
     * Row of the coupon whose receive request was last sent, or -1 before any request. There is a
     * single slot, so a second request made before the first response overwrites it.
     */
    int clickPosition = -1;

    @Override
    protected void onCreate() {
        super.onCreate();

        // Paired with unregister in onDestroy.
        EventUtils.register(this);

        logic = findLogic(new DecorationLogic(this));
        id = getIntent().getStringExtra("detail_id");
        viewDelegate.setTitle(getIntent().getStringExtra("company"));

        viewDelegate.refreshLayout.setOnRefreshListener(r -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No page info means no list response has succeeded yet, so load-more just stops.
            if (mPageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            int totalPage = mPageInfo.getPages();
            // With pages=3, currentPage=3 stops loading, while currentPage=2 requests page 3.
            if (currentPage == totalPage) {
                refreshLayout.finishLoadMore();
            } else { doQuery(this.currentPage+1); }
        });

        viewDelegate.adapter.setOnItemClickListener(position -> {
            // Logged-out users get the one-key login dialog instead of the coupon dialog.
            if (Utils.checkLogin()) {
                MobclickAgent.onEvent(this, "zxdetail_coupon");
                ReceiveCouponDialog dialog = ReceiveCouponDialog.newInstance(mobile -> {
                    // The position is captured only when the dialog returns a mobile number, not
                    // when the row is tapped.
                    clickPosition = position;
                    logic.receiveCoupon(new ReceiveCouponParam(
                            mobile, id,
                            viewDelegate.adapter.getItem(position).getCardId()
                    ));
                });
                dialog.show(getSupportFragmentManager(), "ReceiveCouponDialog");
            }else { OneKeyLoginUtil.getInstance().goToDialogLogin(this);}
        });

        viewDelegate.setOnClickListener(v -> {
            // When ClickChecker.check returns true, the click is ignored.
            if (ClickChecker.check(v)) { return; }
            if (v.getId() == R.id.tv_order) {
                IntentUtil.startActivity(this, DecorationReceiptActivity.class);
            }
        },R.id.tv_order);

        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int page) {
        viewDelegate.showLoadView();
        doQuery(page);
    }

    private void doQuery(int page) {
        logic.getCouponList(id, page);
    }

    @Override
    protected void onSuccess(int requestId, Object info, String message) {
        super.onSuccess(requestId, info, message);
        if (requestId == R.id.decoration_coupon_list) {
            viewDelegate.hideLoadView();
            PageResult pageResult = (PageResult) info;
            if (pageResult != null) {
                mPageInfo = pageResult.getPage();
                // A page number of 0 leaves currentPage unchanged.
                if(mPageInfo != null && mPageInfo.getPageNo() != 0){
                    currentPage = mPageInfo.getPageNo();
                }
            }
            // Bound even when pageResult is null; the null case is left to the delegate.
            viewDelegate.bindInfo(pageResult);
        } else if (requestId == R.id.decoration_receive_coupon) {
            viewDelegate.showToast("领取成功！感谢您的参与，领取短信将发送到您的手机~");
            viewDelegate.setState(clickPosition);
        }
    }

    @Override
    protected void onFailure(int requestId, Object info, String message, String errMsg) {
        super.onFailure(requestId, info, message, errMsg);
        if (requestId == R.id.decoration_coupon_list) {
            viewDelegate.hideLoadView();
            viewDelegate.showLoadError(v -> doQuery(FIRST_PAGE_INDEX));
        } else if (requestId == R.id.decoration_receive_coupon) {
            // With a network, the server's errMsg is shown; without one, a fixed no-network
            // message is shown instead.
            if (NetworkError.isNetworkAvailable(this)) {
                viewDelegate.showToast(errMsg);
            } else {
                viewDelegate.showToast("领取失败！无网络可用，请检查网络后再点击领取~");
            }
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
        // After a login succeeds, the list is reloaded from page 1 with the loading view.
        if(msg.what == R.id.auth_login_success){
            firstLoad(FIRST_PAGE_INDEX);
        }
    }
}
