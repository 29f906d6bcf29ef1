/*
 * Loads a warranty detail by id, and the companies for an order, from ApiService, each into its
 * own MutableLiveData. Both requests follow one pattern: build the service from the RetrofitClient
 * singleton, apply the RxUtils scheduler and exception transformers, and publish null on failure.
 * Observers therefore read null as an error, while an empty list, if one arrives, is a successful
 * reply.
 */
package com.misavik.qz.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.api.my.bean.OrderCompanyBean;
import com.misavik.qz.api.my.bean.ProtectDetailBean;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

import java.util.List;

public class OrderViewModel extends ViewModel implements ToastAction{

    public MutableLiveData<ProtectDetailBean> getWarrantyDetailData = new MutableLiveData<>();

    public void getWarrantyDetail(String id){
        RetrofitClient.getInstance().create(ApiService.class).getWarrantyDetail(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<ProtectDetailBean>() {
                    @Override
                    public void onResult(ProtectDetailBean result) {
                        getWarrantyDetailData.setValue(result);
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        // code and msg are dropped; only the null reaches observers.
                        getWarrantyDetailData.setValue(null);
                    }
                });
    }

    /**
     * Holds the company list for whichever orderId replied last. Replies to overlapping calls
     * overwrite each other in the order they arrive.
     */
    public MutableLiveData<List<OrderCompanyBean>> getOrderCompanyData = new MutableLiveData<>();
    public void getOrderCompany(String orderId){
        RetrofitClient.getInstance().create(ApiService.class).getOrderCompany(orderId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<OrderCompanyBean>>() {
                    @Override
                    public void onResult(List<OrderCompanyBean> result) {
                        getOrderCompanyData.setValue(result);
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        getOrderCompanyData.setValue(null);
                    }
                });
    }

}
