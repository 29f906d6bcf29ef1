/*
 * Loads the card list for a given id and type and passes it to CardCenterFragDelegate. The id and
 * type come from the arguments set by instances and are read once in onCreate. Every query reuses
 * them, including the ones fired by pull-to-refresh. A successful response goes to the delegate
 * together with the type, and a failed one is shown as a toast.
 */
package com.misavik.qz.ui.my.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.CardListBean;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.shop.ShopLogic;

import java.util.List;

public class CardCenterFragment extends BaseFragment<CardCenterFragDelegate> {
    private ShopLogic mShopLogic;
    private int type;
    private String id;

    @Override
    protected Class getDelegateClass() {
        return CardCenterFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mShopLogic = findLogic(new ShopLogic(this));
        // Without arguments, id stays null and type stays 0, and the query is still sent with
        // those values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getInt("type");
        }

        viewDelegate.binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> doQuery());
        doQuery();
    }

    private void doQuery() {
        mShopLogic.cardList(id, type);
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected void onSuccess(int requestId, final Object result, String msg) {
        super.onSuccess(requestId, result, msg);
        if (requestId == R.id.shop_card_list) {
            //获取商店卡卷列表
            viewDelegate.initData((List<CardListBean>)result, type);
        }
    }

    @Override
    protected void onFailure(int requestId, final Object result, String errorCode, String errorMsg) {
        super.onFailure(requestId, result, errorCode, errorMsg);

        if (requestId == R.id.shop_card_list) {
            viewDelegate.showToast(errorMsg);
        }
    }

    /**
     * Build the fragment through this method, since onCreate reads id and type only from these
     * arguments.
     */
    public static CardCenterFragment instances(String id, int type) {
        CardCenterFragment fragment = new CardCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
