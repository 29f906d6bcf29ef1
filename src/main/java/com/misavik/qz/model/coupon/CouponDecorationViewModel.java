package com.misavik.qz.model.coupon;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.misavik.qz.api.shop.ShopApi;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.request.decoration.CardBean;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

/**
 * 优惠券列表。A failed request posts null, so the observer must null-check the page.
 */
public class CouponDecorationViewModel extends ViewModel {
    public MutableLiveData<PageResult<CardBean>> getCouponData = new MutableLiveData<>();

    public void getCouponInfo(int page) {
        RetrofitClient.getInstance().create(ShopApi.class).getCouponDecorationList(page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<PageResult<CardBean>>() {
                    @Override
                    public void onResult(PageResult<CardBean> result) {
                        getCouponData.setValue(result);
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        getCouponData.setValue(null);
                    }
                });
    }
}
