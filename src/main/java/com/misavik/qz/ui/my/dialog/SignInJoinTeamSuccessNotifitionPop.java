/*
 * Centered popup that shows the caller's message in tv_content and closes when its close icon is
 * tapped.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;

public class SignInJoinTeamSuccessNotifitionPop extends CenterPopupView {
    String content;

    public SignInJoinTeamSuccessNotifitionPop(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_content = findViewById(R.id.tv_content);
        // The text is set even when the message is null or empty, which replaces any text from the
        // layout.
        tv_content.setText(content);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_jointeam_success_notifition;
    }
}
