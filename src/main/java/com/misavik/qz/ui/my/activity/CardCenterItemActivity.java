/*
 * Lists the cards for one id passed in the intent, under the title that is also passed in. The
 * first query runs in onCreate and each pull-to-refresh runs the same query again. Results arrive
 * tagged shop_card_list and go to the delegate as a raw list, while failures become a toast.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.ui.my.view.CardCenterItemDelegate;

import java.util.List;

public class CardCenterItemActivity extends BaseActivity<CardCenterItemDelegate> {

    private ShopLogic mShopLogic;
    private String mId;

    @Override
    protected Class getDelegateClass() {
        return CardCenterItemDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mShopLogic = findLogic(new ShopLogic(this));
        Bundle bundle = getIntent().getExtras();
        // The extras bundle is not null-checked, so this screen must be started with a bundle
        // holding "id" and "title".
        mId = bundle.getString("id");
        String title = bundle.getString("title");
        viewDelegate.setTitle(title);
        viewDelegate.binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> doQuery());

        doQuery();
    }

    private void doQuery() {
        // Sends the stored id with the fixed second argument 0 every time, so a refresh repeats
        // exactly the first request.
        mShopLogic.cardList(mId, 0);

    }

    @Override
    protected void onSuccess(int handlerId, Object object, String message) {
        super.onSuccess(handlerId, object, message);
        if (handlerId == R.id.shop_card_list) {
            viewDelegate.initData((List) object);
        }
    }

    @Override
    protected void onFailure(int handlerId, Object object, String secondArg, String message) {
        super.onFailure(handlerId, object, secondArg, message);
        if (handlerId == R.id.shop_card_list) {
            viewDelegate.showToast(message);
        }
    }
}
