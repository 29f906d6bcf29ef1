/*
 * Centered popup that shows a single error message, writing the text given to the constructor into
 * the tv1 view once the layout is created. This class sets no click listeners of its own.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;

public class ChangeErrorDialog extends CenterPopupView {

    private String errorMsg;
    public ChangeErrorDialog(@NonNull Context context,String errorMsg) {
        super(context);
        // The message is only stored here and applied in onCreate, because the views exist only
        // after the layout is inflated.
        this.errorMsg = errorMsg;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_error;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView img = findViewById(R.id.img);
        ((TextView)findViewById(R.id.tv1)).setText(errorMsg);
    }
}
