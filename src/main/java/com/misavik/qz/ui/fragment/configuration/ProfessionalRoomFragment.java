/*
 * Fragment for reserving a home measurement visit: it shows the user's city, lets them pick
 * another province, city and area, and submits a request. On create it asks DecorationLogic for
 * the current location city; results return through onSuccess keyed by task id, which stores
 * locationCity and refreshes the address text. Choosing an address first loads the province list
 * once, caches it in provinceList, then runs GetCityInfoTask, whose parse_address result opens a
 * LocationPickerDialog that replaces locationCity. Reserving logs an analytics event, then passes
 * the form text and locationCity's ids to HomeLogic.zhuangxiu; success shows a dialog that closes
 * after three seconds.
 */
package com.misavik.qz.ui.fragment.configuration;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.lxj.xpopup.XPopup;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.auth.bean.AddressInfo;
import com.misavik.qz.bean.Province;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.home.param.ZhuangXiuParam;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.logic.decoration.task.GetCityInfoTask;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.decoration.activity.LocationPickerDialog;
import com.misavik.qz.ui.home.dialog.ReservationSuccessDialog;
import com.misavik.qz.ui.home.view.ProfessionalRoomDelegate;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 专业量房
 */
public class ProfessionalRoomFragment extends BaseFragment<ProfessionalRoomDelegate> {
    /**
     * Selected location; set by the location lookup result or by the picker, and read for the ids
     * sent with a reservation.
     */
    private LocationCity locationCity;
    private DecorationLogic logic;
    /**
     * Cached after the first city list result, so later address taps skip that request.
     */
    private ArrayList<Province> provinceList;
    private HomeLogic homeLogic;

    @Override
    protected Class getDelegateClass() {
        return ProfessionalRoomDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));
        homeLogic = findLogic(new HomeLogic(this));
        // The location arrives in onSuccess under decoration_getLocationCity, which fills
        // locationCity and the address text.
        logic.getLocationCity();
        viewDelegate.setTitleBarVisibility(false);
        viewDelegate.setOnClickListener(v -> {
            // When ClickChecker.check returns true the click is ignored.
            if (ClickChecker.check(v)) return;
            switch (v.getId()) {
                case R.id.tv_sel_address:
                    // The first tap only fetches the province list; its decoration_cityList result
                    // caches it and starts GetCityInfoTask, so the picker opens after that second
                    // step.
                    if (provinceList == null) {
                        logic.getCityList();
                    } else {
                        logic.executeTask(findTask(new GetCityInfoTask(getContext(), provinceList, this)));
                    }
                    break;
                case R.id.btn_reservation:
                    //友盟埋点
                    String key_um_pair_name = CommonUtil.getSysMap("key_um_pair_name", "");
                    if ("main_lf".equals(key_um_pair_name)) {
                        MobclickAgent.onEvent(getContext(), "main_lf_button", new UtilMap().putX("frompage", getFromPage()));
                    } else if ("main_zx".equals(key_um_pair_name)) {
                        MobclickAgent.onEvent(getContext(), "my_qzb_button", new UtilMap().putX("frompage", getFromPage()));
                    } else if ("my_liangfang".equals(key_um_pair_name)) {
                        MobclickAgent.onEvent(getContext(), "my_liangfang_button", new UtilMap().putX("frompage", getFromPage()));
                    }
                    String param = viewDelegate.getParam();
                    // TextUtils.isEmpty is true for null as well as empty, so in either case no
                    // request is sent.
                    if (!TextUtils.isEmpty(param))
                        homeLogic.zhuangxiu(new ZhuangXiuParam(param, locationCity.getProvince_id(), locationCity.getCity_id(), locationCity.getArea_id(), "20050707", "mianfeiliangfang"));
                    break;
                default:
                    break;
            }
        }, R.id.tv_sel_address, R.id.btn_reservation);
    }

    @Override
    protected void onSuccess(int taskId, Object data, String message) {
        super.onSuccess(taskId, data, message);
        switch (taskId) {
            case R.id.parse_address: {
                AddressInfo addressInfo = (AddressInfo) data;
                // The picker callback builds a new LocationCity; when no area is chosen, the area
                // code and name are empty strings.
                LocationPickerDialog locationPickerDialog = new LocationPickerDialog(getContext(), addressInfo, (province, city, area) -> {
                    if (area != null) {
                        locationCity = new LocationCity(province.getCode(), province.getRegion(), city.getCode(), city.getRegion(), area.getCode(), area.getRegion());
                    } else {
                        locationCity = new LocationCity(province.getCode(), province.getRegion(), city.getCode(), city.getRegion(), "", "");
                    }
                    viewDelegate.setTvAddress(locationCity);
                });
                locationPickerDialog.show();
                break;
            }
            case R.id.decoration_cityList: {
                provinceList = (ArrayList<Province>) data;
                logic.executeTask(findTask(new GetCityInfoTask(getContext(), provinceList, this)));
                break;
            }
            case R.id.decoration_getLocationCity: {
                locationCity = (LocationCity) data;
                viewDelegate.setTvAddress(locationCity);
                break;
            }
            case R.id.home_zhuang_xiu:
                // setShadowBgColor is a static XPopup setting, so it applies to popups shown after
                // this call, not only this one.
                XPopup.setShadowBgColor(Color.parseColor("#7F000000"));
                new XPopup.Builder(getContext())
                        //指定背景是否有阴影效果，默认为true
                        .hasShadowBg(true)
                        //是否响应返回按下事件。默认为true，如果禁用，则返回按下不会消失弹窗
                        .dismissOnBackPressed(false)
                        //是否批次TouchOutside事件，默认为true，如果禁用，则点击外部不会消失，一般在解决虚拟导航键显示隐藏引起的布局变化导致的不欢迎消失时使用
                        .dismissOnTouchOutside(false)
                        .asCustom(new ReservationSuccessDialog(getContext(), 2))
                        .show().delayDismiss(3000);
                break;
        }
    }

    @Override
    protected void onFailure(int taskId, Object data, String code, String message) {
        super.onFailure(taskId, data, code, message);
        // Only address parsing, city list and reservation failures show a toast; other task
        // failures, such as the location lookup, pass through silently.
        switch (taskId) {
            case R.id.parse_address:
            case R.id.decoration_cityList:
            case R.id.home_zhuang_xiu:
                viewDelegate.showToast(message);
                break;
        }
    }

    public static ProfessionalRoomFragment getInstance() {
        return new ProfessionalRoomFragment();
    }

    /**
     * Creates the fragment with an empty arguments bundle and replaces whatever occupies
     * containerViewId; commitAllowingStateLoss lets the commit proceed even after the host has
     * saved its state, at the cost of that change possibly being lost on restore.
     */
    public static ProfessionalRoomFragment init(FragmentManager manager, int containerViewId) {
        ProfessionalRoomFragment fragment = ProfessionalRoomFragment.getInstance();
        fragment.setArguments(new Bundle());
        manager.beginTransaction().replace(containerViewId, fragment).commitAllowingStateLoss();
        return fragment;
    }
}
