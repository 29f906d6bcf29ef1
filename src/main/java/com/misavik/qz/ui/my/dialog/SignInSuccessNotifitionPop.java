/*
 * Centered popup that shows today's and tomorrow's reward values, each inserted into its own
 * string resource, and closes when its close icon is tapped.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public class SignInSuccessNotifitionPop extends CenterPopupView {
    ImageTextView itv_today_reward;
    ImageTextView itv_tomorrow_reward;
    /**
     * Kept as strings and substituted with String.format, so each resource must hold a placeholder
     * that accepts a String argument.
     */
    String todayIntegralReward;
    String tomorrowIntegralReward;

    public SignInSuccessNotifitionPop(Context context, String itv_today_reward, String itv_tomorrow_reward) {
        super(context);
        this.todayIntegralReward = itv_today_reward;
        this.tomorrowIntegralReward = itv_tomorrow_reward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        itv_today_reward = (ImageTextView) findViewById(R.id.itv_today_reward);
        itv_tomorrow_reward = (ImageTextView) findViewById(R.id.itv_tomorrow_reward);
        // The text is formatted once in onCreate, so the values passed to the constructor are
        // fixed for this instance.
        itv_today_reward.setText(String.format(CommonUtil.getString(R.string.signin_today_integral_reward), todayIntegralReward));
        itv_tomorrow_reward.setText(String.format(CommonUtil.getString(R.string.signin_tomorrow_integral_reward), tomorrowIntegralReward));
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_turnon_signin_success_notifition;
    }
}
