/*
 * Books a whole-house customization reservation: a phone from the view and the ids in locationCity
 * go to HomeLogic.zhuangxiu. Success shows ReservationSuccessDialog in an XPopup that closes
 * itself after three seconds. DecorationLogic supplies the located city at creation, which seeds
 * locationCity and the address text. The province list is loaded only when the address view is
 * tapped with nothing cached; its arrival always runs GetCityInfoTask, and an AddressInfo result
 * under parse_address opens LocationPickerDialog, whose pick replaces locationCity. Failures of
 * the list, the parse or the reservation show their message as a toast.
 */
package com.misavik.qz.ui.fragment.Configuration;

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
import com.misavik.qz.ui.home.view.FullHouseCustomizationDelegate;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class FullHouseCustomizationFragment extends BaseFragment<FullHouseCustomizationDelegate> {

    /**
     * Two logic objects split the work: logic handles location and region tasks, and homeLogic
     * only sends the reservation request.
     */
    private DecorationLogic logic;
    private ArrayList<Province> provinceList;
    private LocationCity locationCity;
    private HomeLogic homeLogic;

    public static FullHouseCustomizationFragment getInstance() {
        return new FullHouseCustomizationFragment();
    }

    /**
     * Same setup as the receipt screen: empty arguments, a replace into container id, and a commit
     * that is not run immediately and may be lost after state is saved.
     */
    public static FullHouseCustomizationFragment init(FragmentManager supportFragmentManager, int id) {
        FullHouseCustomizationFragment receiptFragment = new FullHouseCustomizationFragment();
        receiptFragment.setArguments(new Bundle());
        supportFragmentManager.beginTransaction().replace(id, receiptFragment).commitAllowingStateLoss();
        return receiptFragment;
    }

    @Override
    protected Class getDelegateClass() {
        return FullHouseCustomizationDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));
        homeLogic = findLogic(new HomeLogic(this));

        // Requested before the click listener is set; if the result arrives after a picker
        // selection, it replaces that selection in locationCity.
        logic.getLocationCity();

        viewDelegate.setTitleBarVisibility(false);
        viewDelegate.setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            switch (view.getId()) {
                case R.id.btn_reservation:
                    // The analytics event fires before the phone and city are checked, so it is
                    // logged even when no request is sent; any other pair name logs nothing.
                    String my_qwdz = CommonUtil.getSysMap("key_um_pair_name", "");
                    if (my_qwdz.equals("my_qwdz")) {
                        MobclickAgent.onEvent(getContext(), "my_qzb_button", new UtilMap().putX("frompage", getFromPage()));
                    } else if (my_qwdz.equals("main_qwdz")) {
                        MobclickAgent.onEvent(getContext(), "main_qwdz_button", new UtilMap().putX("frompage", getFromPage()));
                    }
                    String phone = viewDelegate.getParam();
                    // An empty phone from getParam, or no located or picked city, skips the
                    // request, and nothing is shown from here.
                    if (!TextUtils.isEmpty(phone) && locationCity != null) {
                        homeLogic.zhuangxiu(new ZhuangXiuParam(phone, locationCity.getProvince_id(),
                                locationCity.getCity_id(),
                                locationCity.getArea_id(),"20050702","quanwudingzhi"));
                    }
                    break;
                case R.id.tv_sel_address:
                    MobclickAgent.onEvent(getContext(), "main_qwdz_location", new UtilMap().putX("frompage", getFromPage()));
                    // Without a cached list, this tap only loads it; the picker task then starts
                    // from onSuccess, so a second tap is not needed.
                    if (provinceList == null) {
                        logic.getCityList();
                    } else {
                        logic.executeTask(findTask(new GetCityInfoTask(getContext(), provinceList, this)));
                    }
                    break;
            }
        }, R.id.tv_sel_address,R.id.btn_reservation);
    }

    @Override
    protected void onSuccess(int taskId, Object result, String msg) {
        super.onSuccess(taskId, result, msg);
        switch (taskId) {
            case R.id.decoration_cityList:
                provinceList = (ArrayList<Province>) result;
                // There is no first-load guard here, unlike DecorationReceiptFragment, because the
                // list is only ever requested by a tap.
                logic.executeTask(findTask(new GetCityInfoTask(getContext(), provinceList, this)));
                break;
            case R.id.decoration_getLocationCity:
                locationCity = (LocationCity) result;
                viewDelegate.setTvAddress(locationCity);
                break;
            case R.id.parse_address:
                final AddressInfo addressInfo = (AddressInfo) result;
                new LocationPickerDialog(getContext(), addressInfo, (province, city, area) -> {
                    // The picked codes and regions replace locationCity, so a later reservation
                    // uses them instead of the located city.
                    locationCity = new LocationCity(province.getCode(), province.getRegion(), city.getCode(), city.getRegion(), area.getCode(), area.getRegion());
                    viewDelegate.setTvAddress(locationCity);
                }).show();
                break;
            case R.id.home_zhuang_xiu:
                // This is a static XPopup call, so the shadow colour is not limited to the popup
                // built below.
                XPopup.setShadowBgColor(Color.parseColor("#7F000000"));
                // Back press and outside touches are disabled, so from here only the 3000 ms
                // delayDismiss closes the popup.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ReservationSuccessDialog(getContext(),1))
                        .show()
                        .delayDismiss(3000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int taskId, Object result, String apiName, String msg) {
        super.onFailure(taskId, result, apiName, msg);
        // Location lookup failures have no case, so locationCity and the address text keep
        // whatever they held before.
        switch (taskId) {
            case R.id.decoration_cityList:
            case R.id.home_zhuang_xiu:
            case R.id.parse_address:
                viewDelegate.showToast(msg);
                break;
        }
    }
}
