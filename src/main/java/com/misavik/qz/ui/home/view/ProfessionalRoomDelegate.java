package com.misavik.qz.ui.home.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.databinding.ActivityProfessionalRoomBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.VerificationUtil;

/**
 * Booking form for free professional room measuring: city, phone and disclaimer consent.
 */
public class ProfessionalRoomDelegate extends AppDelegate {
    public ActivityProfessionalRoomBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_professional_room;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityProfessionalRoomBinding.bind(getContentView());
        if (Utils.checkLogin()) {
            binding.edtPhone.setText(AccountManager.getInstance().getUser().phone);
        }
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces typed or pasted into the number are removed.
                if (s.toString().contains(" ")) {
                    binding.edtPhone.setText(s.toString().replace(" ", ""));
                    binding.edtPhone.setSelection(Math.min(start, binding.edtPhone.getText().length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.tvStatement.setOnClickListener(v -> ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html", true));
        binding.btnScroll.setOnClickListener(v -> binding.scrollView.smoothScrollTo(0, (int) (binding.shadow.getTop() / 1.35)));
    }

    public void setTvAddress(LocationCity address) {
        binding.tvSelAddress.setText(address.getProvice_name() + " " + address.getCity_name() + " " + address.getArea_name());
    }

    /**
     * Checks city, phone and consent in that order; the first failure shows a toast and gives
     * null. Otherwise returns the phone number.
     */
    public String getParam() {
        if (TextUtils.isEmpty(binding.tvSelAddress.getText().toString())) {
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
            showToast("请先阅读并同意QZ的免责声明");
            return null;
        }
        return mobile;
    }
}
