package com.misavik.qz.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.bean.HouseListBean;
import com.misavik.qz.bean.WarrantyBean;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房屋列表
 */
public class UserInfoViewModel extends ViewModel implements ToastAction {

    public MutableLiveData<HouseListBean> getHouseListData = new MutableLiveData<>();

    /**
     * Loads the user's houses (warranty order list). A house counts as signed once it has a
     * warranty status. Errors are shown as a toast and post nothing.
     *
     * @param isQianDan true lists only signed houses (is_qian_dan=1); false lists them all
     */
    public void getWarrantyList(boolean isQianDan) {
        RetrofitClient.getInstance().create(ApiService.class).getWarrantyList(isQianDan ? "1" : null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<WarrantyBean>>() {
                    @Override
                    public void onResult(List<WarrantyBean> result) {
                        List<WarrantyBean> houses = result == null ? new ArrayList<>() : result;
                        HouseListBean bean = new HouseListBean();
                        bean.setHouses(houses);
                        for (WarrantyBean house : houses) {
                            if (house.getWarrantyStatus() != null) {
                                bean.setContainSigned(true);
                            } else {
                                bean.setContainUnSigned(true);
                            }
                        }
                        getHouseListData.setValue(bean);
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        toast(msg);
                    }
                });
    }
}
