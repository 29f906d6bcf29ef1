/*
 * Backs the screen where a house location is picked on a map and a detail address is typed, then
 * returned to the caller. Tapping the location text starts a runtime location-permission request.
 * Once permission is granted and location services are on, it opens BaiDuMapActivity for a result
 * with request code 1 and passes the current PoiAddressBean. initAddress stores a picked bean in
 * mPoiAddressBean and fills both fields from it. Save checks both fields, writes the typed detail
 * into that shared bean, and finishes the activity with RESULT_OK and the bean under the key
 * "PoiAddressBean".
 */
package com.misavik.qz.ui.my.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.databinding.ActivityAddProtectAddressBinding;
import com.misavik.qz.ui.my.activity.BaiDuMapActivity;
import com.misavik.qz.utils.DialogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AddProtectAddressDelegate extends AppDelegate {
    /**
     * Shared by initAddress, the map request and save. It is null until initAddress runs, and save
     * writes the detail address into it.
     */
    private PoiAddressBean mPoiAddressBean;
    public ActivityAddProtectAddressBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_add_protect_address;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityAddProtectAddressBinding.bind(getContentView());
        setTitleText("填写房屋地址");
        // Listeners are registered only after binding has been assigned, because they read its
        // views.
        initClick();
    }

    private void initClick() {
        binding.tvAddress.setOnClickListener(v -> {
            requestPermissions();
        });

        binding.btnSave.setOnClickListener(v -> {
            // An empty location text means no place has been picked yet, so the save is refused
            // with a toast.
            if (TextUtils.isEmpty(binding.tvAddress.getText().toString())){
                showToast("请选择房屋位置");
                return;
            }

            String s = binding.edtAddress.getText().toString();
            if (TextUtils.isEmpty(s)){
                showToast("请填写详细地址");
                return;
            }
            // The typed detail overwrites any earlier detail on the same bean. The bean goes back
            // under the same key used for the map request.
            mPoiAddressBean.setDetail_address(s);
            Intent intent = new Intent();
            intent.putExtra("PoiAddressBean", mPoiAddressBean);
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
        });
    }
    
    //请求权限
    private void requestPermissions() {
        // requestEachCombined emits one merged result for both permissions: granted only if both
        // are granted.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getActivity());
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(permission -> {
            if (permission.granted) {
                //允许权限，判定是否打开定位服务
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // Permission alone is not enough. Device location must also be switched on;
                // otherwise a dialog offers to open the system location settings.
                if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                    //可以定位
                    Bundle bundle=new Bundle();
                    // Passes the current bean, which is null before the first initAddress call.
                    // Request code 1 identifies the reply.
                    bundle.putSerializable("PoiAddressBean",mPoiAddressBean);
                    IntentUtil.startActivityForResult(getActivity(),BaiDuMapActivity.class,1,bundle);
                } else {
                    //跳转GPS设置界面
                    DialogUtil.getInstance().showCustomNoShadow(getActivity(), "提示", "是否前往设置界面开启定位功能？", () -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        getActivity().startActivity(intent);
                    });
                }
            } else if (!permission.shouldShowRequestPermissionRationale) {
                DialogUtil.getInstance().showCustomNoShadow(getActivity(), "提示", "是否前往设置界面授予定位权限？", () -> {
                    // 跳转设置界面
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    getActivity().startActivity(intent);
                });
            } else {
                //拒绝权限
                DialogUtil.getInstance().showCustomNoShadow(getActivity(), "提示", "选择地址功能需开启定位权限使用！", () -> requestPermissions());
            }
        });
    }

    //显示已选地址
    public void initAddress(PoiAddressBean bean){
        // Replaces the shared bean and fills the detail field from it, so an earlier detail stays
        // in place unless the user edits it.
        mPoiAddressBean=bean;
        binding.tvAddress.setText(mPoiAddressBean.getXiaoqu_name());
        binding.edtAddress.setText(mPoiAddressBean.getDetail_address());
    }
}
