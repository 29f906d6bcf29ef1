/*
 * Lets a user book a live-site visit for the phone number from the intent. Through the same
 * verification dialog as the live detail screen, it can also look up the user's latest order. The
 * "type" extra sets up the delegate's view and, when it is 0, records one browse count; "type_t"
 * set to 1 adds a title button that goes to the main activity. Booking needs the agreement
 * checkbox and a city: the cached "selected_city" JSON is used when present, otherwise the city is
 * looked up first, and that reply both sends the booking and caches the city. Replies from MyLogic
 * are dispatched by handler id.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.my.bean.LastorderStatusBean;
import com.misavik.qz.api.my.param.WorkSiteParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.model.OrderModel;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.view.DecorateLiveReservationDelegate;
import com.misavik.qz.utils.GUtils;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public class DecorateLiveReservationActivity extends BaseActivity<DecorateLiveReservationDelegate> {

    private MyLogic myLogic;
    private OrderModel orderModel;

    /**
     * mTels is the number from the intent and is the one sent with the booking, while tel is the
     * phone last typed into the dialog and is forwarded when routing by order status.
     */
    private String mTels, tel;

    @Override
    protected Class<DecorateLiveReservationDelegate> getDelegateClass() {
        return DecorateLiveReservationDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        GUtils.getInstance().init(this);
        myLogic = findLogic(new MyLogic(this));
        orderModel = new OrderModel();

        Bundle bundle = getIntent().getExtras();
        // Extras must be present, or requireNonNull throws. A missing "type_t" or "type" reads as
        // 0, and type_t 0 hides the extra title button.
        int type_t = Objects.requireNonNull(getIntent().getExtras()).getInt("type_t", 0);

        int type = Objects.requireNonNull(bundle).getInt("type");
        mTels = Objects.requireNonNull(bundle).getString("tel");

        if (type_t == 1) {
            viewDelegate.setLeftIvTVisible(View.VISIBLE);
            viewDelegate.setLeftTImage(R.drawable.title_finish);
            viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }

                @Override
                public void onLeftTClick(View v) {
                    MainActivity.gotoSwitchMainActivity(true,3);
                }

                @Override
                public void onRightClick(View v) {

                }
            });
        } else {
            viewDelegate.setLeftIvTVisible(View.GONE);
        }


        viewDelegate.initView(type, mTels);

        viewDelegate.initDialog();
        if (viewDelegate.mDialog != null) {
            viewDelegate.mDialog.setSendCode((phone, area_code) -> {
                    // Each send-code tap sets up the captcha helper again, and the SMS code is
                    // requested only from inside the captcha callback.
                    GUtils.getInstance().init(this);
                    GUtils.getInstance().showCaptcha(2, captchaVerifyParam ->{
                        myLogic.getsendSmsCode(new VerificationCodeParam(phone,area_code,captchaVerifyParam));
                    });
            });
            viewDelegate.mDialog.setOnClickBtn((name, area, phone, code) -> {
                tel = phone;
                myLogic.getLastorderStatus(name, area, phone, code);
            });
        }

        viewDelegate.binding.btn.setOnClickListener(v -> {
            // If the agreement checkbox is not ticked, the tap ends with a toast, before any
            // request or analytics event.
            if (!viewDelegate.binding.checkbox.isChecked()) {
                viewDelegate.showToast(CommonUtil.getString(R.string.reservation_toast));
                return;
            }

            String mCity = CommonUtil.getSysMap("selected_city");
            // An empty cached value, or JSON that parses to null, sends the tap through
            // getLocationCity; the booking is then sent from the decoration_getLocationCity reply.
            if ("".equals(mCity)) {
                myLogic.getLocationCity();
            } else {
                CityEntity bean = new Gson().fromJson(mCity, CityEntity.class);
                if (bean != null) {
                    myLogic.worksite(new WorkSiteParam(mTels, bean.getCity_id(), "", "19102308"));
                } else {
                    myLogic.getLocationCity();
                }
            }
            // The analytics event is logged for every tap that gets past the checkbox, whichever
            // city path was taken and whatever the booking's outcome, with this class's simple
            // name as frompage.
            MobclickAgent.onEvent(DecorateLiveReservationActivity.this, "my_zxxc_button", new UtilMap().putX("frompage", getClass().getSimpleName()));
        });

        if (type == 0){
            // Both the result and the error are ignored, and addDisposable registers the
            // subscription with the base activity.
            addDisposable(orderModel.addBrowseNum("my_zxxc").subscribe(res -> {
            }, throwable -> {
            }));
        }

    }

    @Override
    protected void onSuccess(int handlerId, Object object, String message) {
        super.onSuccess(handlerId, object, message);
        switch (handlerId) {
            case R.id.my_live_btn:
                Bundle bundle = new Bundle();

                LastorderStatusBean dataBtn = (LastorderStatusBean) object;
                // Routing matches the live detail screen: 1 opens this screen with type 0, 2 or 3
                // open it with type 1, and 4 opens the live detail screen with type 1. Any other
                // status opens nothing, but the dialog is still dismissed.
                switch (dataBtn.getOrder_status()) {
                    case 1:
                        bundle.putInt("type_t", 1);
                        bundle.putInt("type", 0);
                        bundle.putString("tel",tel);
                        IntentUtil.startActivity(this, DecorateLiveReservationActivity.class, bundle);

                        break;
                    case 2:
                    case 3:
                        bundle.putInt("type_t", 1);
                        bundle.putInt("type", 1);
                        bundle.putString("tel",tel);
                        IntentUtil.startActivity(this, DecorateLiveReservationActivity.class, bundle);

                        break;
                    case 4:
                        bundle.putInt("type", 1);
                        bundle.putString("tel",tel);
                        IntentUtil.startActivity(this, DecorateLiveActivity.class, bundle);

                        break;
                }

                viewDelegate.mDialog.dismiss();

                break;
            case R.id.my_live_code:
                viewDelegate.mDialog.sendCodeSucess();

                break;
            case R.id.my_live_worksite:
                viewDelegate.showToast(CommonUtil.getString(R.string.reservation_toast_t));
                // After a successful booking, setShow(1) changes what the delegate displays.
                viewDelegate.setShow(1);

                break;
            case R.id.decoration_getLocationCity:
                CityEntity bean = (CityEntity) object;
                myLogic.worksite(new WorkSiteParam(mTels, bean.getCity_id(), "", "19102308"));
                // Caching the located city as JSON lets the next tap take the cached path and skip
                // the location lookup.
                CommonUtil.addSysMap("selected_city", new Gson().toJson(bean));

                break;
        }

    }

    @Override
    protected void onFailure(int handlerId, Object object, String secondArg, String message) {
        super.onFailure(handlerId, object, secondArg, message);
        switch (handlerId) {
            case R.id.my_live_btn:
                // Only the order status lookup shows its failure to the user; other failures reach
                // the base class alone.
                viewDelegate.showToast(message);

                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GUtils.getInstance().onDestory();
    }
}
