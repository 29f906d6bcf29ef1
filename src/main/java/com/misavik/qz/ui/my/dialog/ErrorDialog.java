/*
 * Shows a small centered error popup. The icon and the two lines of text depend on the type given
 * to the constructor. The caller shows it through XPopup, and onCreate fills the views once.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;

public class ErrorDialog extends CenterPopupView {
    private int mType;
    private Context mContext;

    public ErrorDialog(Context context, int type) {
        super(context);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imageView = findViewById(R.id.img);
        TextView tv1 = findViewById(R.id.tv1);
        TextView tv2 = findViewById(R.id.tv2);
        // Type 0 shows the error icon with the not-enough-cash-coupon texts. Type 1 shows the
        // cross icon with the level-too-low texts. Any other value leaves the icon and texts from
        // the layout unchanged.
        switch (mType) {
            case 0:
                imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_error));
                tv1.setText("现金券不足");
                tv2.setText("请继续加油哦");
                break;
            case 1:
                imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_x));
                tv1.setText("等级不足");
                tv2.setText("请先完成新手任务哦");
                break;

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_error;
    }
}
