/*
 * Centred confirm popup. The confirm button logs an analytics event tagged with the host screen's
 * class name, closes the host activity and then the popup. The cancel icon only closes the popup.
 */
package com.misavik.qz.ui.tao.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

public class TaskIntegralDialog extends CenterPopupView {

    public TaskIntegralDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        BLTextView btnOk = findViewById(R.id.dialog_btn);
        ImageView btnCancel = findViewById(R.id.dialog_cancel);

        btnOk.setOnClickListener(view -> {
            MobclickAgent.onEvent(getContext(),"My_Integralmall",new UtilMap().putX("frompage", getContext().getClass().getSimpleName()));
            ((Activity)getContext()).finish();
            dismiss();
        });

        btnCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_task_integral;
    }
}
