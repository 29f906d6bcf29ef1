package com.misavik.qz.ui.act.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;
import com.misavik.qz.databinding.DialogCashFailedBinding;

/**
 * Tells the user that the cash-coupon draw has ended; the close mark dismisses it.
 */
public class CashFailedDialog extends CenterPopupView {

    public CashFailedDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cash_failed;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogCashFailedBinding binding = DialogCashFailedBinding.bind(getPopupImplView());
        binding.ivCancel.setOnClickListener(v -> dismiss());
    }
}
