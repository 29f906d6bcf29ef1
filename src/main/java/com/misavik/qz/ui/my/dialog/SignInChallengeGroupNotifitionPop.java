/*
 * Centered notice popup that shows a caller-supplied message and closes when its close icon is
 * tapped.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;

public class SignInChallengeGroupNotifitionPop extends CenterPopupView {
    /**
     * Message for tv_reson; it may be null or empty.
     */
    String content;

    public SignInChallengeGroupNotifitionPop(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_reson = findViewById(R.id.tv_reson);
        // A null or empty message leaves the text defined in the layout in place.
        if (!TextUtils.isEmpty(content)) {
            tv_reson.setText(content);
        }
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_turnon_signin_challenge_group_notifition;
    }

}
