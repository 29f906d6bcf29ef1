/*
 * Builds the form screen for a whole-house customization request. It pre-fills the phone field for
 * a logged-in user, strips spaces as the number is typed, and wires a statement link, a scroll
 * button and an analytics event on the phone field. The host supplies the chosen location through
 * setTvAddress and calls getParam to validate the form, getting the phone number back, or null
 * after a toast.
 */
package com.misavik.qz.ui.home.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.databinding.ActivityFullHouseCustomizationBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.VerificationUtil;
import com.umeng.analytics.MobclickAgent;

public class FullHouseCustomizationDelegate extends AppDelegate {
    public ActivityFullHouseCustomizationBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_full_house_customization;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityFullHouseCustomizationBinding.bind(getContentView());
        setTitleText("全屋定制");
        if (Utils.checkLogin()) {
            UserInfo userInfo = AccountManager.getInstance().getUser();
            binding.edtPhone.setText(userInfo.phone);
        }
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any space is removed by splitting on spaces and joining the pieces; typing "138
                // " with start 3 leaves "138" with the cursor at 3.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    // setText fires this watcher again, but the new text has no spaces, so the
                    // second pass changes nothing.
                    binding.edtPhone.setText(sb.toString());
                    binding.edtPhone.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initClick();
    }

    private void initClick() {
        binding.tvStatement.setOnClickListener(v -> ActivityLauncher.gotoWebActivity(getActivity(), "file:///android_asset/duty.html", true));

        // Scrolls to the shadow view's top divided by 1.35, so a top of 1350 pixels scrolls to
        // 1000.
        binding.btnScroll.setOnClickListener(v -> binding.scrollView.smoothScrollTo(0, (int) (binding.shadow.getTop() / 1.35)));

        binding.edtPhone.setOnClickListener(v -> MobclickAgent.onEvent(getActivity(), "qwdz_mobile", new UtilMap().putX("frompage", getFromPage())));
    }

    public void setTvAddress(LocationCity address) {
        binding.tvSelAddress.setText(address.getProvice_name() + " " + address.getCity_name() + " " + address.getArea_name());
    }

    public String getParam(){
        // Checks run in a fixed order: address, empty phone, phone format, then the disclaimer
        // checkbox. Only the first failure is toasted.
        if (TextUtils.isEmpty(binding.tvSelAddress.getText().toString())){
            showToast("请选择城市");
            return null;
        }
        String mobile = binding.edtPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("输入手机号");
            return null;
        } else if (VerificationUtil.isInvalidTelNumber(mobile)) {
            showToast(CommonUtil.getString(R.string.login_mobile_error2));
            return null;
        }
        if (!binding.checkbox.isChecked()) {
            showToast(("请先阅读并同意QZ的免责声明"));
            return null;
        }
        // Returns the phone text as it stands in the field, already free of spaces because of the
        // watcher.
        return mobile;
    }
}
