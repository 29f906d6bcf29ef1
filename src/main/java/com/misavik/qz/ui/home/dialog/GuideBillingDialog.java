/*
 * Popup form that collects a region and a phone number and, once checks pass, sends them out as a
 * reservation event. The region comes from the constructor or later from setLocationDate. Tapping
 * the address text only posts a message asking another part of the app to pick one. The phone
 * field is filled in from the logged-in user and has spaces removed as they are typed. On submit
 * it checks the address, then the phone's presence, then its format, then the agreement box, with
 * any failure showing a toast and stopping. Only a full pass posts the parameters and logs an
 * analytics event.
 */
package com.misavik.qz.ui.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.home.param.ZhuangXiuParam;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.VerificationUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public class GuideBillingDialog extends CenterPopupView {
    private BLTextView mTvSelAddress;
    private BLEditText mEdtPhone;
    private BLCheckBox mCheckbox;
    /**
     * Region used both for the address text and for the province, city and area ids in the
     * submitted parameters. It may be null until one is supplied.
     */
    private LocationCity mLocationCity;

    public GuideBillingDialog(@NonNull Context context, LocationCity locationCity) {
        super(context);
        mLocationCity = locationCity;
    }

    @Override

    protected void onCreate() {
        super.onCreate();
        mTvSelAddress = findViewById(R.id.tv_sel_address);
        mEdtPhone = findViewById(R.id.edt_phone);
        mCheckbox = findViewById(R.id.checkbox);
        TextView tvStatement = findViewById(R.id.tv_statement);
        BLTextView btnReservation = findViewById(R.id.btn_reservation);
        ImageView cancel = findViewById(R.id.cancel);
        UserInfo user = AccountManager.getInstance().getUser();

        // The field is filled in only when a user is logged in and has a non-empty phone.
        if(user != null && !TextUtils.isEmpty(user.phone)){
            mEdtPhone.setText(user.phone);
        }
        if(mLocationCity != null){
            mTvSelAddress.setText(mLocationCity.getProvice_name()+" "+mLocationCity.getCity_name()+" "+mLocationCity.getArea_name());
        }

        mTvSelAddress.setOnClickListener(v -> {
            EventUtils.postMessage(R.id.msg_guide_sel_address);
        });

        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strip any spaces typed or pasted into the phone number
                if (s.toString().contains(" ")) {
                    // Splitting on spaces and joining the pieces removes every space, so "138
                    // 0013" becomes "1380013".
                    String[] strs = s.toString().split(" ");
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < strs.length; i++) {
                        stringBuffer.append(strs[i]);
                    }
                    // Setting the text calls this watcher again, but the new text has no spaces,
                    // so the branch is skipped and the recursion ends. The caret then goes back to
                    // where the edit began.
                    mEdtPhone.setText(stringBuffer.toString());
                    mEdtPhone.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvStatement.setOnClickListener(v -> {
            ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html",true);
        });

        cancel.setOnClickListener(v -> dismiss());
        btnReservation.setOnClickListener(v -> {
            // This check reads the displayed text, so it passes only after onCreate or
            // setLocationDate has shown a region.
            if(TextUtils.isEmpty(mTvSelAddress.getText().toString())){
                ToastHelper.showToast(getContext(),"请选择城市");
                return;
            }

            String str = Objects.requireNonNull(mEdtPhone.getText()).toString();
            if(TextUtils.isEmpty(str)){
                ToastHelper.showToast(getContext(),"输入手机号");
                return;
            }
            if(VerificationUtil.isInvalidTelNumber(str)){
                ToastHelper.showToast(getContext(),"请输入正确的手机号");
                return;
            }
            if(!mCheckbox.isChecked()){
                ToastHelper.showToast(getContext(),"请先阅读并同意QZ的免责声明");
                return;
            }

            // The event carries the phone, the three region ids and two fixed strings. The
            // analytics event records the host context's class name as the source page.
            EventUtils.post(R.id.msg_guide_send,new ZhuangXiuParam(str,mLocationCity.getProvince_id(),mLocationCity.getCity_id(),mLocationCity.getArea_id(), "20082848","baojia"));
            MobclickAgent.onEvent(getContext(),"bikeng_list_yuyue_submit",
                    new UtilMap().putX("frompage",getContext().getClass().getSimpleName()));

        });

    }

    /**
     * Replaces the region and refreshes the address text. It writes to the view found in onCreate,
     * so onCreate must have run first. A null argument replaces the stored region but leaves the
     * old text on screen.
     */
    public void setLocationDate(LocationCity locationCity){
        mLocationCity = locationCity;
        if(mLocationCity != null){
            mTvSelAddress.setText(mLocationCity.getProvice_name()+" "+mLocationCity.getCity_name()+" "+mLocationCity.getArea_name());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_guide_billing;
    }
}
