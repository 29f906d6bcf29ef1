/*
 * Loads one coupon's details by the "id" extra through ShopLogic.extension_coupon_info and routes
 * the reply by the shop_card_detail_red handler id. A success binds the CardDetailRedBean in the
 * delegate, and a failure only shows the message as a toast, with no retry offered.
 */
package com.misavik.qz.ui.my.activity;

import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardDetailRedBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.ui.my.view.CardCenterRedDelegate;

public class CardCenterRedActivity extends BaseActivity<CardCenterRedDelegate> {

    @Override
    protected Class getDelegateClass() {
        return CardCenterRedDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Extras are read without a null check, so the screen must be launched with a bundle
        // holding "id".
        String id = getIntent().getExtras().getString("id");
        ShopLogic shopLogic = findLogic(new ShopLogic(this));
        shopLogic.extension_coupon_info(id);
    }

    @Override
    protected void onSuccess(int handlerId, Object object, String message) {
        super.onSuccess(handlerId, object, message);
        if (handlerId == R.id.shop_card_detail_red) {
            viewDelegate.initData((CardDetailRedBean) object);
        }
    }

    @Override
    protected void onFailure(int handlerId, Object object, String secondArg, String message) {
        super.onFailure(handlerId, object, secondArg, message);
        if (handlerId == R.id.shop_card_detail_red) {
            viewDelegate.showToast(message);
        }
    }
}
