package com.misavik.qz.ui.my.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;
import com.misavik.qz.databinding.PopupCustomTurnonSigninSystemNotifitionBinding;
import com.misavik.qz.utils.NotificationUtils;

/**
 * Asks the user to turn on system notifications so the sign-in reminder can reach them. "Open
 * now" leads to the app's notification settings; the close mark only dismisses.
 */
public class TurnOnSignInSystemNotifitionPop extends CenterPopupView {

    public TurnOnSignInSystemNotifitionPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_turnon_signin_system_notifition;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupCustomTurnonSigninSystemNotifitionBinding binding =
                PopupCustomTurnonSigninSystemNotifitionBinding.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvOpenNow.setOnClickListener(v -> {
            // The context must be an Activity.
            NotificationUtils.gotoNotificationSetting((Activity) getContext());
            dismiss();
        });
    }
}
