/*
 * Requests the city list once on creation while a loading view is shown, then hands the CityInfo
 * result to the delegate. On failure it hides the loader and shows an error whose click sends the
 * same request again, with results arriving again through onSuccess and onFailure.
 */
package com.misavik.qz.ui.decoration.activity;

import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityInfo;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.CityPickerDelegate;

/**
 * 城市选择Activity
 */
public class CityPickerActivity extends BaseActivity<CityPickerDelegate> {

    @Override
    protected Class<CityPickerDelegate> getDelegateClass() {
        return CityPickerDelegate.class;
    }

    DecorationLogic logic;

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));

        viewDelegate.showLoadView();
        logic.getCityInfoList();
    }

    @Override
    protected void onSuccess(int requestId, Object info, String message) {
        super.onSuccess(requestId, info, message);
        if (requestId == R.id.decoration_city_list) {
            viewDelegate.hideLoadView();
            CityInfo cityInfo = (CityInfo) info;
            viewDelegate.bindInfo(cityInfo);
        }
    }

    @Override
    protected void onFailure(int requestId, Object info, String message, String errMsg) {
        super.onFailure(requestId, info, message, errMsg);
        if (requestId == R.id.decoration_city_list) {
            viewDelegate.hideLoadView();
            // The retry does not re-show the loading view; it only repeats getCityInfoList.
            viewDelegate.showLoadError(errMsg, v -> logic.getCityInfoList());
        }
    }
}
