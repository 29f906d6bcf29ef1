/*
 * Centered popup that leads to the card center; an optional message replaces the layout's default
 * content text. Cancel only dismisses the popup. Send dismisses it, may record an analytics event
 * tagged with the host context's class name, and then opens the card center.
 */
package com.misavik.qz.ui.act.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;
import com.misavik.qz.ui.my.activity.CardCenterActivity;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

public class MeasureRoomNumberDialog extends CenterPopupView {
    private String erroryMsg;
    public MeasureRoomNumberDialog(@NonNull Context context) {
        super(context);
    }

    public MeasureRoomNumberDialog(@NonNull Context context, String erroryMsg) {
        super(context);
        this.erroryMsg = erroryMsg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.cancel);
        TextView tvSend = findViewById(R.id.send);
        TextView content = findViewById(R.id.content);
        // A null or empty message keeps the text defined in the layout.
        if (!TextUtils.isEmpty(erroryMsg)){
            content.setText(erroryMsg);
        }
        tvCancel.setOnClickListener(v -> dismiss());
        tvSend.setOnClickListener(v -> {
            dismiss();
            // The event is logged only for dialogs built with a non-empty message, so the
            // one-argument constructor never logs it.
            if (!TextUtils.isEmpty(erroryMsg)){
                MobclickAgent.onEvent(getContext(), "jp_button", new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
            }
            CardCenterActivity.gotoCardCenterActivity();
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_measure_room_number;
    }
}
