/*
 * Shows the share page for one goods item and lets the user share it either as an image of a
 * rendered layout or as a link card. onCreate reads the optional task value, wires the click
 * targets, shows the loading view and requests the goods details for the id extra. onSuccess and
 * onFailure then either fill in the page or show an empty state. Until the details arrive, the
 * delegate's mGoodsDetails is null, so both share buttons do nothing. Messages delivered to
 * onResponse can trigger a follow-up coupon post for the same id.
 */
package com.misavik.qz.ui.tao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.param.ImgIncreasedPageviewsParam;
import com.misavik.qz.api.tao.bean.GoodsCouponBean;
import com.misavik.qz.api.tao.bean.GoodsDetails;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.tao.view.GoodsShareDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;

public class GoodsShareActivity extends BaseActivity<GoodsShareDelegate> {

    /**
     * Bundle keys written by actionStart and read back from the intent; the id is never stored in
     * a field and is re-read from the intent wherever it is needed.
     */
    private final static String ID = "id";
    private final static String TASK = "task";
    /**
     * Defaults to 0 when the TASK extra is absent, which is always the case with the
     * single-argument actionStart. The value picks the share type and decides whether a
     * share_success message posts the coupon request.
     */
    private int mTask;

    public static void actionStart(Activity activity, String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        IntentUtil.startActivity(activity, GoodsShareActivity.class, bundle);
    }

    /**
     * Only task values 1 and 2 change the share type, and only 0 lets share_success post the
     * coupon request; any other value gets the default type and no post on share_success.
     */
    public static void actionStart(Activity activity, String id, int task) {
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        bundle.putInt(TASK, task);
        IntentUtil.startActivity(activity, GoodsShareActivity.class, bundle);
    }

    @Override
    protected Class<GoodsShareDelegate> getDelegateClass() {
        return GoodsShareDelegate.class;
    }

    TaoLogic mTaoLogic;

    @Override
    protected void onCreate() {
        super.onCreate();
        mTask = getIntent().getIntExtra(TASK, 0);
        // Requests made through this logic come back to onSuccess and onFailure below, keyed by
        // the action ids handled there.
        mTaoLogic = findLogic(new TaoLogic(this));
        // Paired with the unregister call in onDestroy.
        EventUtils.register(this);
        viewDelegate.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.tv_share:
                    // A tap made while the details are still loading, or after the load failed,
                    // finds the field null and is ignored.
                    if (viewDelegate.mGoodsDetails == null) {
                        return;
                    }
                    // share type depends on the task the page was opened for
                    int type = 123;
                    // Task 0 and any value other than 1 or 2 keep the default type of 123.
                    if (mTask == 1) {
                        type = 17;
                    } else if (mTask == 2) {
                        type = 999;
                    }
                    // Image share: the delegate renders the binding's ll layout to a bitmap, which
                    // goes into ShareData with no title.
                    ShareManager.showShare(this, new ShareData(null, viewDelegate.getViewBp(viewDelegate.binding.ll), 2), type);
                    break;
                case R.id.tv_shareUrl:
                    if (viewDelegate.mGoodsDetails == null) {
                        return;
                    }
                    // Reuses the type variable declared in the tv_share case, because all cases of
                    // a switch share one scope; the selection repeats the one above.
                    type = 123;
                    if (mTask == 1) {
                        type = 17;
                    } else if (mTask == 2) {
                        type = 999;
                    }
                    // For example, goods id 42 gives BASE_H5_URL followed by /share-good?id=42.
                    String shareUrl = Constant.BASE_H5_URL + "/share-good?id=" + viewDelegate.mGoodsDetails.getId();
                    // Link card built from a fixed title string, the goods title as text, the
                    // share URL and the goods picture URL, with no bitmap.
                    ShareManager.showShare(this, new ShareData(CommonUtil.getString(R.string.tao_goods_share_title), viewDelegate.mGoodsDetails.getTitle(), shareUrl, viewDelegate.mGoodsDetails.getPict_url(), null), type);
                    break;
                case R.id.tv_redemption:
                    break;
            }
        }, R.id.tv_redemption, R.id.tv_shareUrl, R.id.tv_share);
        // Stays visible until onSuccess or onFailure for the details action hides it.
        viewDelegate.showLoadView();
        doQuery();
    }

    private void doQuery() {
        mTaoLogic.getGoodsDetailsShare(getIntent().getStringExtra(ID));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused while the page is hidden and started again in onResume.
        viewDelegate.binding.mzBannerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewDelegate.binding.mzBannerView.start();
    }

    @Override
    protected void onSuccess(int action, Object data, String msg) {
        super.onSuccess(action, data, msg);
        switch (action) {
            case R.id.tao_goods_details_share:
                viewDelegate.hideLoadView();
                GoodsDetails goodsDetailsBean = (GoodsDetails) data;
                viewDelegate.bindInfo(goodsDetailsBean);
                break;
            // The coupon request uses a progress indicator, so this branch hides that instead of
            // the load view.
            case R.id.tao_goods_coupon:
                viewDelegate.hideProgress();
                GoodsCouponBean goodsCouponBean = (GoodsCouponBean) data;
                viewDelegate.exchangeShoppingVolume(goodsCouponBean);
                break;
        }
    }

    @Override
    protected void onFailure(int action, Object data, String code, String msg) {
        super.onFailure(action, data, code, msg);
        switch (action) {
            case R.id.tao_goods_details_share:
                viewDelegate.hideLoadView();
                // A failed details load replaces the page with an empty state built from the
                // tao_goods_shelf string and the lower-shelf image.
                viewDelegate.showLoadEmpty(CommonUtil.getString(R.string.tao_goods_shelf), R.drawable.tao_goods_lower_shelf);
                break;
            case R.id.tao_goods_coupon:
                viewDelegate.hideProgress();
                viewDelegate.showToast(msg);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // share_goods_share_coupon always posts the coupon request for the page's id.
        // share_success posts it only when mTask is 0, so pages opened with task 1 or 2 skip it.
        if (msg.what == R.id.share_goods_share_coupon) {
            mTaoLogic.postGoodsShareCoupon(new ImgIncreasedPageviewsParam(getIntent().getStringExtra(ID)));
        }
        if (msg.what == R.id.share_success && mTask == 0) {
            mTaoLogic.postGoodsShareCoupon(new ImgIncreasedPageviewsParam(getIntent().getStringExtra(ID)));
        }
    }

}
