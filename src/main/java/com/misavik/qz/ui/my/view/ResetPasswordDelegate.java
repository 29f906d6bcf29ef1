/*
 * Drives the phone-number step of a reset-password screen. initWidget enables the next button only
 * while the trimmed mobile field has text, and clears the field when its right-side icon is
 * tapped. checkInput is the gate to run before moving on: it rejects an empty or invalid number
 * with a toast and puts the focus back on the field.
 */
package com.misavik.qz.ui.my.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityResetPasswordBinding;
import com.misavik.qz.utils.VerificationUtil;
import com.misavik.qz.widget.ImgEditText;

public class ResetPasswordDelegate extends AppDelegate {
    public ActivityResetPasswordBinding binding;
    @Override
    public Object getContentLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityResetPasswordBinding.bind(getContentView());

        setTitleText(CommonUtil.getString(R.string.reset_password_title));

        binding.etMobileNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of trim, a field holding only spaces keeps next disabled; the watcher
                // runs after every edit, including the clear below.
                if (TextUtils.isEmpty(binding.etMobileNum.getText().toString().trim())){
                    binding.tvNext.setEnabled(false);
                }else{
                    binding.tvNext.setEnabled(true);
                }
            }
        });

        binding.etMobileNum.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                // Clearing the text fires the watcher above, which disables the next button.
                binding.etMobileNum.setText("");

            }

            @Override
            public void leftDrawableClick() {

            }
        });
    }

    /**
     * Returns true only when the trimmed number is non-empty and VerificationUtil does not flag it
     * as invalid; each failure shows its own message.
     */
    public boolean checkInput() {
        String mobile = binding.etMobileNum.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast(CommonUtil.getString(R.string.reset_password_mobile_hint));
            binding.etMobileNum.requestFocus();
            return false;
        } else if (VerificationUtil.isInvalidTelNumber(mobile)) {
            showToast(CommonUtil.getString(R.string.reset_password_mobile_error));
            binding.etMobileNum.requestFocus();
            // Places the cursor at the end of the text so the user can correct the number in
            // place.
            Selection.setSelection(binding.etMobileNum.getText(), binding.etMobileNum.getText().length());
            return false;
        }
        return true;
    }
}
