/*
 * Opens a card detail screen: onCreate asks ShopLogic for the card whose id arrives in the intent
 * extras, and the answer comes back through onSuccess or onFailure tagged with the
 * shop_card_detail handler id. A success hands the CardDetailBean to the delegate for display, and
 * a failure shows the server message as a toast.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardDetailBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.ui.my.view.CardCenterDetailsDelegate;

import java.util.Objects;

public class CardCenterDetailsActivity extends BaseActivity<CardCenterDetailsDelegate> {

    @Override
    protected Class getDelegateClass() {
        return CardCenterDetailsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ShopLogic shopLogic = findLogic(new ShopLogic(this));
        // requireNonNull makes a launch without any extras fail at once with a
        // NullPointerException instead of failing later.
        shopLogic.cardDetail(Objects.requireNonNull(getIntent().getExtras()).getString("id"));

    }

    @Override
    protected void onSuccess(int handlerId, Object object, String message) {
        super.onSuccess(handlerId, object, message);
        if (handlerId == R.id.shop_card_detail) {
            viewDelegate.initData((CardDetailBean) object);
        }
    }

    @Override
    protected void onFailure(int handlerId, Object object, String secondArg, String message) {
        super.onFailure(handlerId, object, secondArg, message);
        if (handlerId == R.id.shop_card_detail) {
            viewDelegate.showToast(message);
        }
    }
}
