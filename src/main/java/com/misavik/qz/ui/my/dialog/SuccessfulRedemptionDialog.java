/*
 * Centered popup that confirms a redemption. It picks its message from the type passed at
 * construction and closes when its image button is tapped.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;

public class SuccessfulRedemptionDialog extends CenterPopupView {
    private int type;

    public SuccessfulRedemptionDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView cancel = findViewById(R.id.cancel);
        TextView tv = findViewById(R.id.tv);
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        // Type 1 shows the gift-shipping message and type 2 the coupon message. Any other value
        // keeps the text from the layout.
        switch (type) {
            case 1:
                tv.setText("兑换的礼品稍后发出，请注意查收短信~");
                break;
            case 2:
                tv.setText("优惠券已放入你的卡券中心啦~");
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_successfulredemption;
    }
}
