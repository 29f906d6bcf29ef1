/*
 * Centered popup offering to retry or to close. Either choice dismisses the popup and then reports
 * to the listener passed at construction.
 */
package com.misavik.qz.ui.act.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public class TestAgainDialog extends CenterPopupView {
    /**
     * Required, since both click handlers call it without a null check.
     */
    public onItemClick setOnItemClick;
    public TestAgainDialog(@NonNull Context context, onItemClick setOnItemClick) {
        super(context);
        this.setOnItemClick = setOnItemClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        BLTextView btnCancel = findViewById(R.id.tv_again);
        ImageView ivCancel = findViewById(R.id.iv_cancel);
        // Dismiss is requested before the listener runs, so a listener that opens another popup
        // does so after this one starts closing.
        btnCancel.setOnClickListener(v -> {
            dismiss();
            setOnItemClick.again();
        });
        ivCancel.setOnClickListener(v -> {
            dismiss();
            setOnItemClick.cancel();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_test_again;
    }

    /**
     * Receives the user's choice, one method per control.
     */
    public interface onItemClick{
        void again();
        void cancel();
    }
}
