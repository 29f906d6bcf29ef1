/*
 * Runs the second step of a password reset: it watches three inputs (verification code, new
 * password, confirmation), enables the reset button only while all three hold text, and validates
 * them before a request is built. The delegate is itself the TextWatcher for all three fields, so
 * every edit re-runs setBtnEnable. bindInfo writes into binding, so it only works after initWidget
 * has run. getParam does no checking of its own, and the rules live in checkInput.
 */
package com.misavik.qz.ui.my.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.request.ResetPasswordParam;
import com.misavik.qz.databinding.ActivityResetPasswordNextBinding;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImgEditText;

public class ResetPasswordNextDelegate extends AppDelegate implements TextWatcher {

    /**
     * Null until initWidget binds it, and every other method dereferences it.
     */
    public ActivityResetPasswordNextBinding binding;
    /**
     * Set only by bindInfo; getParam passes it through unchanged, so it is null if bindInfo was
     * never called.
     */
    String mobileNum;


    @Override
    public Object getContentLayout() {
        return R.layout.activity_reset_password_next;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityResetPasswordNextBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.reset_password_title));
        binding.etVerificationCode.addTextChangedListener(this);
        binding.etPassword.addTextChangedListener(this);
        binding.etPasswordConfirm.addTextChangedListener(this);
        // The right drawable acts as a clear button; setText("") fires the shared watcher, so
        // clearing any field disables the reset button.
        binding.etVerificationCode.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                binding.etVerificationCode.setText("");
            }

            @Override
            public void leftDrawableClick() {
            }
        });
        binding.etPassword.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                binding.etPassword.setText("");
            }

            @Override
            public void leftDrawableClick() {
            }
        });
        binding.etPasswordConfirm.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                binding.etPasswordConfirm.setText("");
            }

            @Override
            public void leftDrawableClick() {
            }
        });
    }

    public void bindInfo(String mobileNum) {
        this.mobileNum = mobileNum;
        // The tip's format argument is the masked number from Utils.getAsteriskPhone, not the raw
        // number.
        binding.tvCodeTips.setText(String.format(CommonUtil.getString(R.string.auth_code_tips),Utils.getAsteriskPhone(this.mobileNum)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        setBtnEnable();
    }

    private void setBtnEnable() {
        // Only the code is trimmed here, so a code of "  " keeps the button disabled while a
        // password of "   " counts as filled.
        if (!TextUtils.isEmpty(binding.etVerificationCode.getText().toString().trim()) && !TextUtils.isEmpty(binding.etPassword.getText().toString())
                && !TextUtils.isEmpty(binding.etPasswordConfirm.getText().toString())) {
            binding.tvReset.setEnabled(true);
        } else {
            binding.tvReset.setEnabled(false);
        }
    }

    public boolean checkInput() {
        // Checks run in order and stop at the first failure, focusing that field: code "12345"
        // fails here even if the passwords also differ. Only a minimum length of 6 is enforced.
        if (binding.etVerificationCode.getText().toString().trim().length() < 6) {
            showToast(CommonUtil.getString(R.string.reset_password_verification_code_error));
            binding.etVerificationCode.requestFocus();
            return false;
        }
        if (binding.etPassword.getText().toString().length() < 6) {
            showToast(CommonUtil.getString(R.string.reset_password_password_error));
            binding.etPassword.requestFocus();
            // Puts the cursor at the end of the focused text so typing continues after the
            // existing characters.
            Selection.setSelection(binding.etPassword.getText(), binding.etPassword.getText().length());
            return false;
        }
        if (binding.etPasswordConfirm.getText().toString().length() < 6) {
            showToast(CommonUtil.getString(R.string.reset_password_password_error));
            binding.etPasswordConfirm.requestFocus();
            Selection.setSelection(binding.etPasswordConfirm.getText(), binding.etPasswordConfirm.getText().length());
            return false;
        }
        // Compared untrimmed, so "abcdef" and "abcdef " do not match.
        if (!binding.etPassword.getText().toString().equals(binding.etPasswordConfirm.getText().toString())) {
            showToast(CommonUtil.getString(R.string.reset_password_password_confirm_error));
            binding.etPasswordConfirm.requestFocus();
            Selection.setSelection(binding.etPasswordConfirm.getText(), binding.etPasswordConfirm.getText().length());
            return false;
        }
        return true;
    }

    public ResetPasswordParam getParam() {
        // Passwords go in exactly as typed, while the code is trimmed, matching how checkInput
        // measured each.
        return new ResetPasswordParam(mobileNum, binding.etPassword.getText().toString(), binding.etPasswordConfirm.getText().toString(), binding.etVerificationCode.getText().toString().trim());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer on the get-code view so it stops once the screen is destroyed.
        binding.tvGetVerificationCode.cancelTimer();
    }
}
