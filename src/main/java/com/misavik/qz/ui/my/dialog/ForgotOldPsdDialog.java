package com.misavik.qz.ui.my.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.databinding.DialogForgotOldPsdBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.Utils;

/**
 * "Forgot the old password": offers to change the password with a code sent to the account's
 * phone (shown masked). Confirming runs the listener, which requests the code; the other buttons
 * only close the dialog.
 */
public class ForgotOldPsdDialog extends CenterPopupView {

    private final ClickListener clickListener;

    public ForgotOldPsdDialog(@NonNull Context context, ClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_forgot_old_psd;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogForgotOldPsdBinding binding = DialogForgotOldPsdBinding.bind(getPopupImplView());
        UserInfo user = AccountManager.getInstance().getUser();
        if (user != null) {
            binding.subContent.setText(Utils.getAsteriskPhone(user.phone));
        }
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.btnChange.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
    }

    public interface ClickListener {
        void onClick();
    }
}
