/*
 * Map screen for choosing an address. It passes the intent's PoiAddressBean, which may be null, to
 * the delegate. It forwards the activity lifecycle to the map view, whose onResume, onPause and
 * onDestroy have to be mirrored. A city picked through request 1 reaches the delegate by name.
 */
package com.misavik.qz.ui.my.activity;

import android.content.Intent;

import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.my.view.BaiDuMapDelegate;

public class BaiDuMapActivity extends BaseActivity<BaiDuMapDelegate> {
    @Override
    protected Class getDelegateClass() {
        return BaiDuMapDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        PoiAddressBean poiAddressBean = (PoiAddressBean) getIntent().getSerializableExtra("PoiAddressBean");
        // 初始化地图业务
        viewDelegate.initAddress(poiAddressBean);
    }


    @Override
    public void onResume() {
        // The map view resumes before super, and it pauses before super in onPause; the null
        // checks skip these calls when no map view was bound.
        if (viewDelegate.binding.mapView != null) {
            //在activity执行onResume时必须调用mMapView. onResume ()
            viewDelegate.binding.mapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (viewDelegate.binding.mapView != null) {
            //在activity执行onPause时必须调用mMapView. onPause ()
            viewDelegate.binding.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location, POI search and suggestion search are released before the map view is
        // destroyed, and only when the map view exists.
        if (viewDelegate.binding.mapView != null) {
            // 释放定位SDK
            viewDelegate.mLocationClient.stop();
            viewDelegate.mPoiSearch.destroy();
            viewDelegate.mSuggestionSearch.destroy();
            // 关闭定位图层
            viewDelegate.mBaiduMap.setMyLocationEnabled(false);
            viewDelegate.binding.mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the city chooser; its reply is read as a CityEntity under selectCity.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data.getExtras() != null) {
                CityEntity cityEntity = (CityEntity) data.getSerializableExtra("selectCity");
                viewDelegate.setSelectCity(cityEntity.getName());

            }
        }
    }
}
