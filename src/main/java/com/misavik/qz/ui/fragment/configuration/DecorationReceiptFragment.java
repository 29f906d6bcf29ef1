/*
 * Collects a mobile number, a province/city/area and a checked type, and submits them through
 * DecorationLogic.receipt. Success shows DecorationSuccessDialog and failure shows a toast.
 * Creation requests both the located city and the province list; the located city fills
 * locationCity and the view, while the list is only cached on that first load. Tapping the city
 * row runs GetCityInfoTask on the cached list, or reloads the list first. An AddressInfo result
 * under parse_address opens LocationPickerDialog, whose pick replaces locationCity, and all
 * results arrive through onSuccess and onFailure keyed by task id.
 */
package com.misavik.qz.ui.fragment.Configuration;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.auth.bean.AddressInfo;
import com.misavik.qz.bean.Province;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.decoration.param.ReceiptParam;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.logic.decoration.task.GetCityInfoTask;
import com.misavik.qz.ui.decoration.activity.DecorationSuccessDialog;
import com.misavik.qz.ui.decoration.activity.LocationPickerDialog;
import com.misavik.qz.ui.decoration.view.DecorationReceiptDelegate;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class DecorationReceiptFragment extends BaseFragment<DecorationReceiptDelegate> {

    DecorationLogic logic;
    LocationCity locationCity;

    ArrayList<Province> provinceList;

    /**
     * Stays true until the city row is tapped before the list has arrived; while true, a cityList
     * result is only cached and starts no picker task. Nothing sets it back to true.
     */
    boolean isFirst=true;

    public static DecorationReceiptFragment getInstance(){
        return new DecorationReceiptFragment();
    }

    /**
     * Builds the fragment with an empty argument Bundle and swaps it into container id. The
     * transaction is not run immediately, so the returned fragment has not been created yet, and
     * commitAllowingStateLoss lets the change be lost if state was already saved.
     */
    public static DecorationReceiptFragment init(FragmentManager supportFragmentManager, int id){
        DecorationReceiptFragment receiptFragment = new DecorationReceiptFragment();
        receiptFragment.setArguments(new Bundle());
        supportFragmentManager.beginTransaction().replace(id, receiptFragment).commitAllowingStateLoss();
        return receiptFragment;
    }

    @Override
    protected Class<DecorationReceiptDelegate> getDelegateClass() {
        return DecorationReceiptDelegate.class;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first display, so bindPhone repeats each time the user
        // returns to this screen.
        viewDelegate.bindPhone();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));
        viewDelegate.setTitleBarVisibility(false);
        viewDelegate.setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            switch (view.getId()){
                case R.id.tv_commit:
                    // Submission happens only when the view's check passes; the pair name read
                    // below only chooses which analytics event is logged, and any other value logs
                    // none.
                    if (viewDelegate.check() == true) {
                        String my_zhzx = CommonUtil. getSysMap("key_um_pair_name", "");
                        if(my_zhzx.equals("my_zhzx")){
                            MobclickAgent.onEvent(getContext(), "my_zhzx_button", new UtilMap().putX("frompage", getFromPage()));
                        }else if(my_zhzx.equals("main_zx")){
                            MobclickAgent.onEvent(getContext(), "main_zx_getsubmit", new UtilMap().putX("frompage", getFromPage()));
                        }
                        // The location ids come from locationCity, which is set both by the
                        // located city and by a picker selection, so whichever of the two arrived
                        // last is sent.
                        logic.receipt(new ReceiptParam(viewDelegate.etMobileNum.getText().toString(),
                                locationCity.getProvince_id(),
                                locationCity.getCity_id(),
                                locationCity.getArea_id(),
                                viewDelegate.getCheckedType(),
                                "19070105"));
                }

                    break;
                case R.id.ll_city:
                    // With no list yet, isFirst is cleared so that the reloaded list, arriving in
                    // onSuccess, starts GetCityInfoTask without a second tap.
                    if (provinceList==null){
                        isFirst=false;
                        getCityList();
                    }else {
                        logic.executeTask(findTask(new GetCityInfoTask(getContext(),provinceList, this)));
                    }
                    break;
            }
        }, R.id.tv_commit, R.id.ll_city);
        // Both requests start on creation, and their results reach onSuccess independently, in
        // either order.
        getLocationCity();
        getCityList();
    }

    private void getLocationCity() {
        logic.getLocationCity();
    }

    private void getCityList() {
        logic.getCityList();
    }

    @Override
    protected void onSuccess(int taskId, Object result, String msg) {
        super.onSuccess(taskId, result, msg);
        switch (taskId){
            case R.id.decoration_cityList:
                // The unchecked cast expects the cityList task to deliver an ArrayList of
                // Province.
                provinceList=(ArrayList<Province>) result;
                if (!isFirst) {
                    logic.executeTask(findTask(new GetCityInfoTask(getContext(), provinceList, this)));
                }
                break;
            case R.id.decoration_getLocationCity:
                locationCity=(LocationCity) result;
                viewDelegate.setCity(locationCity);
                break;
            case R.id.parse_address:
                AddressInfo addressInfo=(AddressInfo) result;
                new LocationPickerDialog(getContext(), addressInfo, (province, city, area) -> {
                    locationCity=new LocationCity(province.getCode(),province.getRegion(),city.getCode(),city.getRegion(),area.getCode(),area.getRegion());
                    viewDelegate.setCity(locationCity);
                }).show();
                break;
            case R.id.decoration_receipt:
                DecorationSuccessDialog decorationSuccessDialog = new DecorationSuccessDialog();
                decorationSuccessDialog.show(getActivity().getSupportFragmentManager(),"decorationSuccessDialog");
                break;
        }
    }

    @Override
    protected void onFailure(int taskId, Object result, String apiName, String msg) {
        super.onFailure(taskId, result, apiName, msg);
        switch (taskId){
            case R.id.decoration_getLocationCity:
                // A failed location lookup passes null to setCity but leaves the locationCity
                // field untouched.
                viewDelegate.setCity(null);
                break;
            case R.id.decoration_receipt:
                viewDelegate.showToast(msg);
                break;
        }
    }
}
