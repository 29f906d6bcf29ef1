/*
 * Shows a received coupon card and chooses between two backend lookups according to the optional
 * "type" extra. The static actionStart helpers build the launch bundle, onCreate reads it back,
 * and doQuery picks the request. A successful standard detail can trigger a second request for a
 * company list, so up to two replies may arrive, and onSuccess tells them apart by handler id. A
 * failed detail lookup turns into an error view whose tap runs doQuery again.
 */
package com.misavik.qz.ui.my.activity;

import android.app.Activity;
import android.os.Bundle;

import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.LiangFangCardDetails;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.ui.my.view.CardCouponReceiveDelegate;

import java.util.List;

public class CardCouponReceiveActivity extends BaseActivity<CardCouponReceiveDelegate> {
    String couponId;
    private ShopLogic mShopLogic;
    /**
     * Stays -1 when the launcher left out "type", and -1 selects the standard detail lookup.
     */
    private int type = -1;

    /**
     * Launches without a "type" extra, so onCreate falls back to -1 and the standard detail
     * request is used.
     */
    public static void actionStart(Activity activity, String couponId) {
        Bundle bundle = new Bundle();
        bundle.putString("couponId", couponId);

        IntentUtil.startActivity(activity, CardCouponReceiveActivity.class, bundle);
    }

    public static void actionStart(Activity activity, String couponId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("couponId", couponId);
        bundle.putInt("type", type);
        IntentUtil.startActivity(activity, CardCouponReceiveActivity.class, bundle);
    }

    @Override
    protected Class<CardCouponReceiveDelegate> getDelegateClass() {
        return CardCouponReceiveDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        couponId = getIntent().getStringExtra("couponId");
        type = getIntent().getIntExtra("type", -1);

        mShopLogic = findLogic(new ShopLogic(this));
        doQuery();
    }

    private void doQuery() {
        // Only type 1 takes the youku_cardinfo path; for example, -1 or 0 both show the loading
        // view and request liangfangCardDetail.
        if (type != 1) {
            viewDelegate.showLoadView();
            mShopLogic.liangfangCardDetail(couponId);
        } else {
            mShopLogic.youku_cardinfo(couponId);
        }
    }

    @Override
    protected void onSuccess(int handlerId, Object object, String message) {
        super.onSuccess(handlerId, object, message);
        switch (handlerId) {
            case R.id.liangfang_card_detail:
                viewDelegate.hideLoadView();
                LiangFangCardDetails lfData = (LiangFangCardDetails) object;
                viewDelegate.initData(lfData);
                // A check status of 3 triggers getUserOrderCompany, whose list comes back under
                // recommen_user_company and is passed to initRvData.
                if (lfData.getCheck_status() == 3) {
                    //3 成功，需要刷选公司列表
                    mShopLogic.getUserOrderCompany();
                }
                break;
            case R.id.youku_card_detail:
                viewDelegate.initYouku((LiangFangCardDetails) object);
                break;
            //业主待装公司列表
            case R.id.recommen_user_company:
                viewDelegate.initRvData((List) object);
                break;
        }

    }

    @Override
    protected void onFailure(int handlerId, Object object, String secondArg, String message) {
        super.onFailure(handlerId, object, secondArg, message);
        if (handlerId == R.id.liangfang_card_detail || handlerId == R.id.youku_card_detail) {
            // Retry runs doQuery again, so it repeats whichever of the two lookups the stored type
            // selects.
            viewDelegate.showLoadError(message, view -> {
                doQuery();
            });

        }
    }
}
