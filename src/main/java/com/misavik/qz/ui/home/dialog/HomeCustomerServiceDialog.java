/*
 * Attached popup that offers two customer-service options, online chat and leaving a message. Each
 * option first closes the popup and then checks login. Users who are not logged in are sent to the
 * one-key login dialog. Logged-in users either open the chat web page, after an analytics event is
 * logged, or get a HomeMessageDialog.
 */
package com.misavik.qz.ui.home.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

public class HomeCustomerServiceDialog extends AttachPopupView {

    public HomeCustomerServiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_online).setOnClickListener(v -> {
            dismiss();
            doOnlineMsg();
        });

        findViewById(R.id.ll_message).setOnClickListener(v -> {
            dismiss();
            doLeaveMsg();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_customer_service;
    }

    private void doOnlineMsg() {
        if (Utils.checkLogin()) {
            // The event records the simple class name of the hosting context as frompage, so it
            // tells apart the screens that open this popup.
            MobclickAgent.onEvent(getContext(), "main_ask", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
            ActivityLauncher.gotoWebActivity("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android&header=none", true, "", true);
        } else {
            // The context must be a FragmentActivity, or this cast throws ClassCastException.
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getContext());
        }
    }

    private void doLeaveMsg() {
        if (Utils.checkLogin()) {
            dismiss();
            // The new popup is built on the same host context, and dragging is turned off so it
            // cannot be swiped away.
            new XPopup.Builder(getContext())
                    .enableDrag(false)
                    .asCustom(new HomeMessageDialog(getContext()))
                    .show();
        } else {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getContext());
        }
    }
}
