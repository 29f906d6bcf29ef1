/*
 * Hosts the circle page and drives CircleDelegate: on creation it registers for events, creates a
 * HomeLogic and shows the saved or default city. It passes home_search_tip results to the
 * delegate, takes the city chosen in the picker the delegate starts with request code 1, and
 * reacts to messages that switch to the recommend tab or change the city. A sticky UnreadCount
 * event turns the dot on the first tab on or off.
 */
package com.misavik.qz.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.auth.bean.UnreadCount;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.home.bean.SearchTipBean;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.main.view.CircleDelegate;
import com.misavik.qz.utils.EventUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精彩圈
 */
public class CircleFragment extends BaseFragment<CircleDelegate> {

    private HomeLogic homeLogic;

    @Override
    protected Class<CircleDelegate> getDelegateClass() {
        return CircleDelegate.class;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so events arrive only between those two
        // calls.
        EventUtils.register(this);
        homeLogic = findLogic(new HomeLogic(this));

        checkNeedFreshLocation();
    }


    @Override
    protected void onSuccess(int requestId, Object result, String message) {
        super.onSuccess(requestId, result, message);

        // The result must be a SearchTipBean; a failure of the same request only shows the
        // original message as a toast.
        if (requestId == R.id.home_search_tip) {  //搜索提示
            viewDelegate.initTip((SearchTipBean) result);

        }
    }

    @Override
    protected void onFailure(int requestId, Object result, String message, String originMsg) {
        super.onFailure(requestId, result, message, originMsg);
        if (requestId == R.id.home_search_tip) {  //搜索提示
            viewDelegate.showToast(originMsg);
        }
    }

    /**
     * 读取已保存的选中城市并显示
     */
    private void checkNeedFreshLocation() {
        String json = CommonUtil.getSysMap("selected_city");
        // A null value passes this check and Gson returns null for null input, so nothing is shown
        // then; only an empty string falls back to the default city.
        if (!"".equals(json)) {
            CityEntity cityEntity = new Gson().fromJson(json, CityEntity.class);
            if (cityEntity != null) {
                viewDelegate.setSelectCity(cityEntity.getName());
            }
        } else {
            //默认选择苏州
            viewDelegate.setSelectCity("苏州");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                CityEntity cityEntity = (CityEntity) data.getSerializableExtra("selectCity");
                String location = viewDelegate.mTvLocation.getText().toString();
                // The city is saved and broadcast only when its name differs from the label shown
                // now, so picking the same city again changes nothing.
                if (!cityEntity.getName().equals(location)) {
                    CommonUtil.addSysMap("selected_city", new Gson().toJson(cityEntity));
                    EventUtils.post(R.id.msg_refresh_location, cityEntity);
                }
            }
        }

    }

    @Override
    protected void onResponse(Message response) {
        super.onResponse(response);

        switch (response.what) {
            case R.id.msg_circle_switch_recommend: //切换到推荐
                viewDelegate.switchRecommend();
                break;
            case R.id.msg_refresh_location://定位，刷新数据
                // The message object must be a CityEntity, as posted from onActivityResult.
                CityEntity cityEntity = (CityEntity) response.obj;
                viewDelegate.setSelectCity(cityEntity.getName());
                break;
        }
    }

    //接收粘性事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(UnreadCount bean) {
        if (bean == null) return;
        // Index 0 is the first tab; the dot shows when the count is above zero and is hidden
        // otherwise.
        viewDelegate.showDot(0, bean.getMy_focus_pins_num() > 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
