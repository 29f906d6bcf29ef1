/*
 * Bottom popup that records a consultation with the user's province and city before it places a
 * phone call. On creation it fills the location, either from the saved selected_city JSON or from
 * a getLocationCity request. The call button sends consultSave and only on success logs an event,
 * dials the number and closes. Cancel just closes the popup.
 */
package com.misavik.qz.ui.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.decoration.param.ConsultSaveParam;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.umeng.analytics.MobclickAgent;

public class HomeMessageDialog extends BottomPopupView {

    /**
     * phone is the number that gets dialled; getCity fills the others, with cs copying city_id and
     * qx always set to "0".
     */
    private String phone = "400-0000-000", city_id, province, cs, qx;

    public HomeMessageDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        getCity();
        findViewById(R.id.btn_call).setOnClickListener(v -> doCall());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    private void getCity() {
        String selectCity = CommonUtil.getSysMap("selected_city");
        // Any stored value other than the empty string is parsed; if getSysMap returns null,
        // Gson's fromJson returns null, so no field is set.
        if (!"".equals(selectCity)) {
            CityEntity cityEntity = new Gson().fromJson(selectCity, CityEntity.class);
            if (cityEntity != null) {
                city_id = cityEntity.getCity_id();
                province = cityEntity.getProvince_id();
                cs = cityEntity.getCity_id();
                qx = "0";
            }
        } else {
            // This request is asynchronous, so province, cs and qx stay null until the reply
            // arrives.
            RetrofitClient.getInstance().create(ApiService.class)
            .getLocationCity()
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(new ApiDisposableObserver<LocationCity>() {
                @Override
                public void onResult(LocationCity data) {
                    city_id = data.getCity_id();
                    province = data.getProvince_id();
                    cs = data.getCity_id();
                    qx = "0";
                }

                // Errors are ignored here, and the location fields stay as they were.
                @Override
                public void handlerError(String code, String msg) {

                }
            });
        }

    }

    private void doCall() {
        RetrofitClient.getInstance().create(ApiService.class)
                .consultSave(new ConsultSaveParam("1", province, cs, qx))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String data) {
                        MobclickAgent.onEvent(getContext(),"qz-dh-shouye");
                        // The call needs the context to be an Activity, and it runs only after
                        // consultSave succeeds.
                        Utils.call((Activity) getContext(), phone);
                        dismiss();
                    }

                    @Override
                    public void handlerError(String code, String msg) {
                        // On failure the server message is shown as a toast, no call is placed and
                        // the popup stays open.
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_message;
    }
}
