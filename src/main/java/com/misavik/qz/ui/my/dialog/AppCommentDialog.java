/*
 * Centered popup asking the user to leave an app comment. The cancel view only closes it, while
 * the confirm button closes it and then runs the Click callback, so the callback given to the
 * constructor must be non-null.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;

public class AppCommentDialog extends CenterPopupView {
    private Click click;
    public interface Click {
        void onClick();
    }
    public AppCommentDialog(@NonNull Context context, Click click) {
        super(context);
        this.click = click;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_app_comment;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.btn).setOnClickListener(view -> {
            dismiss();
            click.onClick();
        });
    }
}
