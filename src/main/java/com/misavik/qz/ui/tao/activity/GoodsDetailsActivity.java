/*
 * Product detail screen opened through the ARouter path with a goods id and an int task value. It
 * asks for the details on create and on pull-to-refresh, binds them in the delegate and routes
 * answers by request id. Clicks cover back-to-top, back, share and the two buy buttons. Buying
 * needs a login. When the details carry a coupon whose price passes BigDecimalUtil.compare against
 * "0", the user confirms in a pop-up and a coupon request follows, and its result goes to
 * exchangeShoppingVolume. Otherwise the item URL is opened.
 */
package com.misavik.qz.ui.tao.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.GoodsCouponBean;
import com.misavik.qz.api.tao.bean.GoodsDetails;
import com.misavik.qz.api.tao.param.GoodsCouponParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.home.dialog.CashPouponExchangeNotifitionPop;
import com.misavik.qz.ui.tao.fragment.GoodsImageDetailsFragment;
import com.misavik.qz.ui.tao.fragment.RelatedRecommendationsFragment;
import com.misavik.qz.ui.tao.view.GoodsDetailsDelegate;
import com.misavik.qz.utils.BigDecimalUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

@Route( path = GoodsDetailsActivity.PATH)
public class GoodsDetailsActivity extends BaseActivity<GoodsDetailsDelegate> {
    private static final String ID = "id";
    private static final String TASK = "task";
    static final String PATH = "/qz/GoodsDetailsActivity";

    /**
     * Not private, because the generated injector assigns this field directly.
     */
    @Autowired(name = ID)
    String id;

    @Autowired(name = TASK)
    int mTask;

    /**
     * Opens the details with task 0.
     */
    public static void gotoGoodsDetailsActivity(String goodsId) {
        gotoGoodsDetailsActivity(goodsId, 0);
    }

    public static void gotoGoodsDetailsActivity(String goodsId, int task) {
        ARouter.getInstance()
                .build(PATH)
                .withString(ID, goodsId)
                .withInt(TASK, task)
                .navigation();
    }

    public static String getSimpleName() {
        return GoodsDetailsActivity.class.getSimpleName();
    }

    TaoLogic mTaoLogic;

    @Override
    protected Class<GoodsDetailsDelegate> getDelegateClass() {
        return GoodsDetailsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTaoLogic = findLogic(new TaoLogic(this));
        EventUtils.register(this);
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery());
        viewDelegate.setOnClickListener(view -> {
            // A click that ClickChecker.check rejects is ignored.
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.itv_sticky:
                    // The casts expect fragment 0 to be the image details and fragment 1 the
                    // recommendations. The catch below keeps a mismatch or a missing fragment from
                    // crashing the click.
                    try {
                        ((GoodsImageDetailsFragment) viewDelegate.fragments.get(0)).goTop();
                        ((RelatedRecommendationsFragment) viewDelegate.fragments.get(1)).goTop();
                        // A null behavior fails instanceof, so the offset reset and the hiding of
                        // the sticky button are skipped.
                        if (viewDelegate.behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior behavior = viewDelegate.behavior;
                            // Setting the offset to 0 moves the app bar back to its top position.
                            if (behavior.getTopAndBottomOffset() != 0) {
                                behavior.setTopAndBottomOffset(0);
                            }
                            viewDelegate.binding.itvSticky.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_share:
                    // Shares using the delegate's id, not the activity's injected id field.
                    GoodsShareActivity.actionStart(this, viewDelegate.id, mTask);
                    break;
                case R.id.tv_buy:
                case R.id.tv_redemption:
                    // A user who is not logged in gets the login dialog and nothing else happens.
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                        return;
                    }
                    if (viewDelegate.mGoodsDetails != null
                            && viewDelegate.mGoodsDetails.getCoupon() != null
                            && BigDecimalUtil.compare(viewDelegate.mGoodsDetails.getCoupon().getPrice(), "0")) {
                        viewDelegate.showSignInChallengeNotifitionPop(new CashPouponExchangeNotifitionPop.OnOkClickListener() {
                            @Override
                            public void onOkClick() {
                                viewDelegate.showProgress("", false);
                                // The coupon request uses the injected id, and its answer arrives
                                // as R.id.tao_goods_coupon.
                                mTaoLogic.getGoodsCoupon(new GoodsCouponParam(id));
                            }
                        });
                        // In the coupon path the item URL is not opened here.
                        return;
                    }
                    if (viewDelegate.mGoodsDetails != null
                            && !TextUtils.isEmpty(viewDelegate.mGoodsDetails.getItem_url())) {
                        viewDelegate.goTaoBao(viewDelegate.mGoodsDetails.getItem_url());
                    }
                    break;
                default:
                    break;
            }
        }, R.id.iv_back, R.id.tv_share, R.id.tv_buy, R.id.tv_redemption, R.id.itv_sticky);
        viewDelegate.showLoadView();
        doQuery();
    }

    private void doQuery() {
        // The answer comes back as R.id.tao_goods_details in onSuccess or onFailure.
        mTaoLogic.getGoodsDetails(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected void onSuccess(int requestCode, Object data, String msg) {
        super.onSuccess(requestCode, data, msg);
        switch (requestCode) {
            case R.id.tao_goods_details:
                viewDelegate.hideLoadView();
                GoodsDetails bean = (GoodsDetails) data;
                viewDelegate.bindDetails(bean);
                break;
            case R.id.tao_goods_coupon:
                viewDelegate.hideProgress();
                GoodsCouponBean goodsCouponBean = (GoodsCouponBean) data;
                // The task value is passed on with the coupon result.
                viewDelegate.exchangeShoppingVolume(goodsCouponBean, mTask);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onFailure(int requestCode, Object data, String errorCode, String error) {
        super.onFailure(requestCode, data, errorCode, error);
        switch (requestCode) {
            case R.id.tao_goods_details:
                // On a details failure the status bar is set to white and the empty state is shown
                // in place of the content.
                ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).autoDarkModeEnable(true).init();
                viewDelegate.hideLoadView();
                viewDelegate.isShowEmpty();
                break;
            case R.id.tao_goods_coupon:
                viewDelegate.hideProgress();
                viewDelegate.showToast(error);
                break;
            default:
                break;
        }

    }

}
