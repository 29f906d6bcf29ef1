/*
 * Centered popup confirming that the user wants to turn off sign-in reminders. The continue button
 * only dismisses it. The close button dismisses it and then calls the ClickListener, which may
 * stay unset because the call is null-checked. The listener is read at tap time, so
 * setClickListener can be called any time before the tap.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;

/**
 * Description: 关闭签到提醒确认Pop
 */
public class CloseSignInNotifitionPop extends CenterPopupView {

    /**
     * Optional; when null, choosing to close the reminder only dismisses the popup.
     */
    ClickListener clickListener;

    public CloseSignInNotifitionPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_turnon_signin_notifition;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_continue_remind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_close_remind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null)
                    clickListener.click();
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 取消提醒
     */
    public interface ClickListener {
        void click();
    }
}
