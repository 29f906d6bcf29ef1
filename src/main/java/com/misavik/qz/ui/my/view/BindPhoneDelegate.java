/*
 * Drives a phone-binding form with a mobile-number field and a verification-code field. The
 * delegate is itself the TextWatcher for both fields, so any edit re-checks whether the confirm
 * button should be enabled. checkMobile validates the number alone, checkMobileInput validates the
 * number and then the code, and getVerificationCodeParam builds the request from the trimmed
 * number. The countdown on the get-code button is cancelled on destroy.
 */
package com.misavik.qz.ui.my.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.databinding.ActivityBindPhoneBinding;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.VerificationUtil;
import com.misavik.qz.widget.ImgEditText;

public class BindPhoneDelegate extends AppDelegate implements TextWatcher {

    public ActivityBindPhoneBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityBindPhoneBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.bind_phone_title));
        initMobile();
    }

    public VerificationCodeParam getVerificationCodeParam(String appQIdentifier){
        // The code type sent is the ordinal of a verificationCodeType constant, so reordering that
        // enum changes the value sent to the request.
        return new VerificationCodeParam(binding.etMobileNum.getText().toString().trim(),
                Constant.verificationCodeType.三方登陆.ordinal(),appQIdentifier);
    }

    /**
     * Confirm is enabled only when both trimmed fields are non-empty; for example, a number of "
     * " with code "1234" leaves it disabled. Format checks happen later, in checkMobileInput.
     */
    private void setMobileBtnEnable() {
        String strMobileNum = binding.etMobileNum.getText().toString().trim();
        String strVerificationCode = binding.etVerificationCode.getText().toString().trim();
        if (!TextUtils.isEmpty(strMobileNum) && !TextUtils.isEmpty(strVerificationCode)) {
            binding.tvConfirm.setEnabled(true);
        } else {
            binding.tvConfirm.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        setMobileBtnEnable();
    }

    /**
     * Checks the number first and stops at the first failure. The failing field gets a toast,
     * focus and the cursor at its end, and the method returns false; it returns true only when
     * both checks pass.
     */
    public boolean checkMobileInput() {
        String strMobileNum = binding.etMobileNum.getText().toString().trim();
        String strVerificationCode = binding.etVerificationCode.getText().toString().trim();
        if (VerificationUtil.isInvalidTelNumber(strMobileNum)) {
            showToast(CommonUtil.getString(R.string.bind_phone_mobile_num_error));
            binding.etMobileNum.requestFocus();
            Selection.setSelection(binding.etMobileNum.getText(), binding.etMobileNum.getText().length());
            return false;
        }
        if (VerificationUtil.isInvalidCode(strVerificationCode)) {
            showToast(CommonUtil.getString(R.string.bind_phone_verification_code_error));
            binding.etVerificationCode.requestFocus();
            Selection.setSelection(binding.etVerificationCode.getText(), binding.etVerificationCode.getText().length());
            return false;
        }
        return true;
    }

    /**
     * Number-only check with the same failure handling as checkMobileInput, for when no code is
     * needed yet.
     */
    public boolean checkMobile(){
        String strMobileNum = binding.etMobileNum.getText().toString().trim();
        if (VerificationUtil.isInvalidTelNumber(strMobileNum)){
            showToast(CommonUtil.getString(R.string.bind_phone_mobile_num_error));
            binding.etMobileNum.requestFocus();
            Selection.setSelection(binding.etMobileNum.getText(), binding.etMobileNum.getText().length());
            return false;
        }
        return true;
    }

    private void initMobile() {
        binding.etMobileNum.addTextChangedListener(this);
        // The right drawable on each field clears it, which fires afterTextChanged and disables
        // confirm again.
        binding.etMobileNum.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                binding.etMobileNum.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
        binding.etVerificationCode.addTextChangedListener(this);
        binding.etVerificationCode.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                binding.etVerificationCode.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the get-code countdown so that it does not keep running after the screen is
        // destroyed.
        binding.tvGetVerificationCode.cancelTimer();
    }
}
