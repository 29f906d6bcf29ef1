/*
 * Shows a live-site detail for the phone number passed in as "tel", plus a dialog where a visitor
 * enters name, area, phone and an SMS code to look up their latest order. onCreate loads the
 * detail and wires up the dialog, and replies from MyLogic come back through onSuccess and
 * onFailure keyed by handler id. The order status in the reply decides which screen opens next,
 * which may be another instance of this same activity. Video playback is released on pause and
 * gets first claim on the back key.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;

import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.LastorderStatusBean;
import com.misavik.qz.api.my.bean.LiveDetailBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.my.view.DecorateLiveDelegate;
import com.misavik.qz.utils.GUtils;

import java.util.Objects;

public class DecorateLiveActivity extends BaseActivity<DecorateLiveDelegate> {

    private MyLogic myLogic;

    /**
     * tel holds the phone typed into the dialog and is forwarded to the next screen, while mTel is
     * the number from the intent and is used to load the detail.
     */
    private String tel, mTel = "";

    @Override
    protected Class<DecorateLiveDelegate> getDelegateClass() {
        return DecorateLiveDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        GUtils.getInstance().init(this);

        // Both reads go through requireNonNull, so a launch without extras throws at once. A
        // missing "type" reads as 0, which hides the extra title button.
        int type = Objects.requireNonNull(getIntent().getExtras()).getInt("type", 0);
        mTel = Objects.requireNonNull(getIntent().getExtras()).getString("tel");
        if (type == 1) {
            viewDelegate.setLeftIvTVisible(View.VISIBLE);
            viewDelegate.setLeftTImage(R.drawable.title_finish);
            viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }

                @Override
                public void onLeftTClick(View v) {
                    // The second left title button goes to the main activity instead of only
                    // closing this screen.
                    MainActivity.gotoSwitchMainActivity(true,3);
                }

                @Override
                public void onRightClick(View v) {

                }
            });
        } else {
            viewDelegate.setLeftIvTVisible(View.GONE);
        }


        myLogic = findLogic(new MyLogic(this));
        viewDelegate.showLoadView();
        myLogic.getLiveDetail(mTel);

        viewDelegate.initDialog();
        // The dialog callbacks are attached only when initDialog actually created a dialog.
        if (viewDelegate.mDialog != null) {
            viewDelegate.mDialog.setSendCode((phone, area_code) -> {
                    // The captcha helper is set up again against this activity before each
                    // captcha. Only a passed captcha sends the SMS code request, which carries the
                    // captcha result together with the phone and area code.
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

    }

    @Override
    protected void onSuccess(int handlerId, Object object, String message) {
        super.onSuccess(handlerId, object, message);
        switch (handlerId) {
            case R.id.my_live_detail:
                viewDelegate.hideLoadView();

                viewDelegate.bindInfo((LiveDetailBean) object);

                break;
            case R.id.my_live_code:
                viewDelegate.mDialog.sendCodeSucess();

                break;
            case R.id.my_live_btn:
                Bundle bundle = new Bundle();

                LastorderStatusBean dataBtn = (LastorderStatusBean) object;
                // Status 1 opens the reservation screen with type 0, statuses 2 and 3 open it with
                // type 1, and status 4 reopens this activity with type 1 for the typed phone. Both
                // reservation launches set type_t to 1 so the extra title button shows there. Any
                // other status opens nothing, yet the dialog is still dismissed below.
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
        }

    }

    @Override
    protected void onFailure(int handlerId, Object object, String secondArg, String message) {
        super.onFailure(handlerId, object, secondArg, message);
        switch (handlerId) {
            case R.id.my_live_detail:
                viewDelegate.hideLoadView();
                // The error view's retry repeats the same detail request for the intent's number.
                viewDelegate.showLoadError(message, view -> myLogic.getLiveDetail(mTel));

                break;
            case R.id.my_live_btn:
                viewDelegate.showToast(message);

                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player has used the key itself, and in that case
        // the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GUtils.getInstance().onDestory();
    }
}
