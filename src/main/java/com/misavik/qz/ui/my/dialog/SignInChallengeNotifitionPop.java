/*
 * Centered sign-in result popup with two modes, chosen by which constructor is used. The listener
 * constructor leaves title null. That mode shows the single sign-in title, an optional extra-score
 * line, and a strategy link that calls the listener. The title constructor shows the given title
 * with a fixed group score line and hides the subtitle and the strategy link.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;

public class SignInChallengeNotifitionPop extends CenterPopupView {
    int extra_score;
    /**
     * Set only by the first constructor. The strategy click checks it for null because the title
     * constructor leaves it unset.
     */
    ClickListener clickListener;
    String title;
    TextView tvExtraScore;

    public SignInChallengeNotifitionPop(Context context, int extra_score, ClickListener clickListener) {
        super(context);
        this.extra_score = extra_score;
        this.clickListener = clickListener;
    }

    public SignInChallengeNotifitionPop(Context context, int extra_score, String title) {
        super(context);
        this.title = title;
        this.extra_score = extra_score;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvExtraScore = findViewById(R.id.tv_extra_score);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_subtitle = findViewById(R.id.tv_subtitle);
        TextView tv_integral_strategy = findViewById(R.id.tv_integral_strategy);
        if (TextUtils.isEmpty(title)) {
            tv_title.setText(CommonUtil.getString(R.string.my_signin_signle_success));
            // The extra-score line shows only for a positive extra_score: for example, 5 shows it
            // and 0 hides it. Its text is formatted either way.
            tvExtraScore.setVisibility(extra_score > 0 ? View.VISIBLE : View.GONE);
            tvExtraScore.setText(String.format(CommonUtil.getString(R.string.my_signin_extra_score), extra_score));
            tv_subtitle.setVisibility(VISIBLE);
            tv_integral_strategy.setVisibility(VISIBLE);
        } else {
            tv_title.setText(title);
            // This branch formats the fixed value 88 and ignores extra_score. The visibility of
            // tvExtraScore stays as the layout sets it.
            tvExtraScore.setText(String.format(CommonUtil.getString(R.string.my_signin_group_extra_score), 88));
            tv_subtitle.setVisibility(GONE);
            tv_integral_strategy.setVisibility(GONE);
        }
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_integral_strategy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.click();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_turnon_signin_challenge_notifition;
    }

    public interface ClickListener {
        void click();
    }
}
