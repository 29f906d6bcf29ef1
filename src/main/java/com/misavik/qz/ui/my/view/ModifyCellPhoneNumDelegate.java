/*
 * Builds the change-phone-number screen: it shows the stored phone through Utils.getAsteriskPhone
 * and wires a new-number field and a verification-code field. The delegate is the TextWatcher for
 * both fields, so every edit re-runs setBtnEnable, which enables the title bar's right-side submit
 * text only when both trimmed fields are non-empty. checkMobile and checkInput validate the fields
 * and focus the first bad one. getVerificationCodeParam and getModifyPhone build request objects
 * from the trimmed text. onDestroy stops the countdown on the get-code view.
 */
package com.misavik.qz.ui.my.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.request.ModifyPhoneParam;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.databinding.ActivityModifyCellPhoneNumBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.VerificationUtil;
import com.misavik.qz.widget.ImgEditText;

public class ModifyCellPhoneNumDelegate extends AppDelegate implements TextWatcher{
    /**
     * Assigned in initWidget; every other method reads it, so none may run before initWidget.
     */
    public ActivityModifyCellPhoneNumBinding binding;
    @Override
    public Object getContentLayout() {
        return R.layout.activity_modify_cell_phone_num;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityModifyCellPhoneNumBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.modify_cell_phone_title));
        // The submit text is passed two colours, with false while both fields are still empty.
        setRightTextSelector(CommonUtil.getString(R.string.modify_cell_phone_commit),new int[]{CommonUtil.getColor(R.color.color_80ff5353),CommonUtil.getColor(R.color.color_ff5353)},false);
        init();
    }

    private void init(){
        // Reads AccountManager's user directly, so a user must already be stored when the screen
        // opens.
        binding.tvMobilePhone.setText(String.format(CommonUtil.getString(R.string.auth_binding_phone), Utils.getAsteriskPhone(AccountManager.getInstance().getUser().phone)));
        binding.etMobileNum.addTextChangedListener(this);
        binding.etMobileNum.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                // Clearing the field fires afterTextChanged, so the submit text is disabled again.
                binding.etMobileNum.setText("");
            }
        });
        binding.etVerificationCode.addTextChangedListener(this);
        binding.etVerificationCode.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                binding.etVerificationCode.setText("");
            }
        });

    }

    /**
     * Checks run in a fixed order: number format, then that the number differs from the stored
     * one, then code format. The first failure shows its toast, focuses that field, puts the
     * cursor at its end and returns false. For example, re-entering the current phone passes the
     * format check but stops at the second check.
     */
    public boolean checkInput(){
        String mobile = binding.etMobileNum.getText().toString().trim();
        String code = binding.etVerificationCode.getText().toString().trim();
        if(VerificationUtil.isInvalidTelNumber(mobile)){
            showToast(CommonUtil.getString(R.string.modify_cell_phone_new_mobile_error));
            binding.etMobileNum.requestFocus();
            Selection.setSelection(binding.etMobileNum.getText(), binding.etMobileNum.getText().length());
            return false;
        }
        // An exact string match against the stored phone, after trimming the input.
        if(mobile.equals(AccountManager.getInstance().getUser().phone)){
            showToast(CommonUtil.getString(R.string.modify_cell_phone_new_mobile_repeat));
            binding.etMobileNum.requestFocus();
            Selection.setSelection(binding.etMobileNum.getText(), binding.etMobileNum.getText().length());
            return false;
        }
        if(VerificationUtil.isInvalidCode(code)){
            showToast(CommonUtil.getString(R.string.modify_cell_phone_verification_code_error));
            binding.etVerificationCode.requestFocus();
            Selection.setSelection(binding.etVerificationCode.getText(), binding.etVerificationCode.getText().length());
            return false;
        }
        return true;
    }

    /**
     * Runs only the number-format step of checkInput, without the same-number or code checks.
     */
    public boolean checkMobile(){
        String mobile = binding.etMobileNum.getText().toString().trim();
        if(VerificationUtil.isInvalidTelNumber(mobile)){
            showToast(CommonUtil.getString(R.string.modify_cell_phone_new_mobile_error));
            binding.etMobileNum.requestFocus();
            Selection.setSelection(binding.etMobileNum.getText(), binding.etMobileNum.getText().length());
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        setBtnEnable();
    }

    /**
     * Runs on every edit of either field through afterTextChanged.
     */
    private void setBtnEnable(){
       if( isInputComplete()){
           setRightTextEnable(true);
       }else
           setRightTextEnable(false);
    }

    /**
     * Trimming first means a field holding only spaces counts as empty; e.g. "138" with "  " keeps
     * the submit text disabled.
     */
    private boolean isInputComplete(){
        String mobileNum = binding.etMobileNum.getText().toString().trim();
        String code = binding.etVerificationCode.getText().toString().trim();

        if(TextUtils.isEmpty(mobileNum) || TextUtils.isEmpty(code)){
            return false;
        }
        return true;
    }

    public VerificationCodeParam getVerificationCodeParam(String type){
        // The type is sent as the enum constant's ordinal, so reordering that enum changes the
        // number sent.
        return new VerificationCodeParam(binding.etMobileNum.getText().toString().trim(), Constant.verificationCodeType.绑定手机号.ordinal(),type);
    }

    public ModifyPhoneParam getModifyPhone(){
        return new ModifyPhoneParam(binding.etMobileNum.getText().toString().trim(),binding.etVerificationCode.getText().toString().trim());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the verification-code view's timer once the screen is torn down.
        binding.tvGetVerificationCode.cancelTimer();
    }
}
