/*
 * Shows a centered popup asking the user to turn on system notifications, using the
 * popup_custom_turnon_notifition layout. Each of its two buttons logs a Umeng analytics event and
 * then closes the popup. The event is tagged with the class name of the context given to the
 * constructor. Only the open button also sends the user to the notification settings screen.
 */
package com.misavik.qz.ui.my.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;
import com.misavik.qz.utils.NotificationUtils;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

public class TurnOnSystemNotifitionPop extends CenterPopupView {
    private Context mContext;
    public TurnOnSystemNotifitionPop(@NonNull Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext,"Popup_notification_close",new UtilMap().putX("frompage",mContext.getClass().getName()));
                dismiss();
            }
        });
        findViewById(R.id.tv_open_now).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext,"Popup_notification_open",new UtilMap().putX("frompage",mContext.getClass().getName()));
                // getContext() is cast to Activity here, so the popup must be created with an
                // Activity context or this click fails with a ClassCastException.
                NotificationUtils.gotoNotificationSetting((Activity) getContext());
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_turnon_notifition;
    }
}
