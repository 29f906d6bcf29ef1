/*
 * Bottom-anchored dialog that collects a mobile number and hands it to a callback supplied by the
 * caller. newInstance stores the callback, and onCreate wires clicks on the cancel icon and the
 * receive button. The receive button acts only when a callback is set and the delegate's input
 * check passes; it then hides the keyboard and dismisses the dialog.
 */
package com.misavik.qz.ui.decoration.dialog;

import android.view.Gravity;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.decoration.view.ReceiveCouponDelegate;

public class ReceiveCouponDialog extends BaseDialog<ReceiveCouponDelegate> {

    public interface ReceiveCouponCallBack {
        void receiveCoupon(String mobile);
    }

    /**
     * Package-private and may be null; while it is null the receive button does nothing.
     */
    ReceiveCouponCallBack receiveCouponCallBack;

    @Override
    protected Class<ReceiveCouponDelegate> getDelegateClass() {
        return ReceiveCouponDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setPercent(1f, 0f, Gravity.BOTTOM);
        viewDelegate.setOnClickListener(v -> {
            // A true result from ClickChecker.check drops the click before the view id is checked.
            if (ClickChecker.check(v)) {
                return;
            }
            int id = v.getId();
            if (id == R.id.iv_cancel) {
                dismiss();
            } else if (id == R.id.tv_receive) {
                // If there is no callback or the input check fails, nothing happens and the dialog
                // stays open so the number can be corrected.
                if (receiveCouponCallBack != null && viewDelegate.checkInput()) {
                    // The text is trimmed before the handoff, so surrounding spaces never reach
                    // the callback.
                    receiveCouponCallBack.receiveCoupon(viewDelegate.binding.etMobileNum.getText().toString().trim());
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    dismiss();
                }

            }
        }, R.id.tv_receive, R.id.iv_cancel);

    }

    public static ReceiveCouponDialog newInstance(ReceiveCouponCallBack callBack) {
        ReceiveCouponDialog receiveCouponDialog = new ReceiveCouponDialog();
        receiveCouponDialog.setReceiveCouponCallBack(callBack);
        return receiveCouponDialog;
    }

    public void setReceiveCouponCallBack(ReceiveCouponCallBack receiveCouponCallBack) {
        this.receiveCouponCallBack = receiveCouponCallBack;
    }
}
