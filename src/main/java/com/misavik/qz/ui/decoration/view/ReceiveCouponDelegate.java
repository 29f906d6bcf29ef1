/*
 * Collects a mobile number for receiving a coupon, in a dialog layout with no title bar.
 * initWidget pre-fills the logged-in user's phone and enables the receive button only while the
 * field has text. checkInput validates the trimmed number with VerificationUtil, showing a toast
 * and returning false when it is invalid.
 */
package com.misavik.qz.ui.decoration.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.DialogReceiveCouponBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.VerificationUtil;

public class ReceiveCouponDelegate extends NoTitleBarDelegate {

    public DialogReceiveCouponBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.dialog_receive_coupon;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = DialogReceiveCouponBinding.bind(getContentView());
        // The current user must be non-null. The text is set before the watcher is added, so this
        // prefill does not run afterTextChanged, and tvReceive keeps its layout state until the
        // first edit.
        binding.etMobileNum.setText(AccountManager.getInstance().getUser().phone);
        binding.etMobileNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here; the number's format is checked later in
                // checkInput.
                binding.tvReceive.setEnabled(!TextUtils.isEmpty(binding.etMobileNum.getText().toString()));
            }
        });
    }

    public boolean checkInput() {
        if (VerificationUtil.isInvalidTelNumber(binding.etMobileNum.getText().toString().trim())) {
            showToast(CommonUtil.getString(R.string.decoration_mobile_error));
            return false;
        }
        return true;
    }
}
