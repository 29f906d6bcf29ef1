/*
 * A bottom-anchored dialog that offers to shield an article or its author and reports the choice
 * through ShieldCallBack. newInstance stores the author flag and callback before the dialog is
 * shown, and onCreate reads both when it wires ShieldDelegate. Every button closes the dialog,
 * whether or not a callback is set.
 */
package com.misavik.qz.ui.common.dialog;

import android.view.Gravity;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.common.view.ShieldDelegate;

public class ShieldDialog extends BaseDialog<ShieldDelegate> {
    ShieldCallBack shieldCallBack;
    boolean isShowAuthor;

    public void setShieldCallBack(ShieldCallBack shieldCallBack) {
        this.shieldCallBack = shieldCallBack;
    }

    public void setShowAuthor(boolean showAuthor) {
        isShowAuthor = showAuthor;
    }

    @Override
    protected Class<ShieldDelegate> getDelegateClass() {
        return ShieldDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // setPercent(1.0f, 0.0f, Gravity.BOTTOM) anchors the dialog at the bottom of the screen.
        setPercent(1.0f, 0.0f, Gravity.BOTTOM);
        // isShowAuthor is read only here, so setShowAuthor has no effect once the dialog has been
        // created.
        viewDelegate.init(isShowAuthor);
        viewDelegate.setOnClickListener(view -> {
            // A true result from ClickChecker.check drops the click before any callback or dismiss
            // runs.
            if (ClickChecker.check(view)) return;
            switch (view.getId()) {
                case R.id.tv_shield_article:
                    if (shieldCallBack != null) {
                        shieldCallBack.shieldArticle();
                    }
                    dismiss();
                    break;
                case R.id.tv_shield_author:
                    if (shieldCallBack != null) {
                        shieldCallBack.shieldAuthor();
                    }
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    break;
            }
        }, R.id.tv_shield_article, R.id.tv_shield_author, R.id.tv_cancel);
    }

    /**
     * Presets both fields so that onCreate finds them already in place.
     */
    public static ShieldDialog newInstance(boolean isShowAuthor, ShieldCallBack shieldCallBack) {
        ShieldDialog dialog = new ShieldDialog();
        dialog.setShowAuthor(isShowAuthor);
        dialog.setShieldCallBack(shieldCallBack);
        return dialog;
    }

    public interface ShieldCallBack {
        void shieldArticle();

        void shieldAuthor();
    }
}
