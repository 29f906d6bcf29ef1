/*
 * Shows a bottom dialog with three actions for a blocked item: unblock, details and cancel. The
 * caller's RemoveShieldCallBack receives removeShield or detail, and every action closes the
 * dialog. newInstance sets the author flag and the callback before the dialog is created.
 */
package com.misavik.qz.ui.my.fragment;

import android.view.Gravity;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.my.view.RemoveShieldDialogDelegate;

public class RemoveShieldDialog extends BaseDialog<RemoveShieldDialogDelegate> {
    RemoveShieldCallBack removeShieldCallBack;
    /**
     * Read once in onCreate and passed to the delegate's init, so it must be set before the dialog
     * is created; changing it afterwards does not change the shown dialog.
     */
    boolean isShowAuthor;

    public void setRemoveShieldCallBack(RemoveShieldCallBack removeShieldCallBack) {
        this.removeShieldCallBack = removeShieldCallBack;
    }

    public void setShowAuthor(boolean showAuthor) {
        isShowAuthor = showAuthor;
    }

    @Override
    protected Class<RemoveShieldDialogDelegate> getDelegateClass() {
        return RemoveShieldDialogDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setPercent(1, 0, Gravity.BOTTOM);
        viewDelegate.init(isShowAuthor);
        viewDelegate.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }

            switch (v.getId()) {
                case R.id.tv_remove_shield:
                    // The callback may be null; in that case the action is skipped, but the dialog
                    // still closes.
                    if (removeShieldCallBack != null) {
                        removeShieldCallBack.removeShield();
                    }
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_detail:
                    if (removeShieldCallBack != null) {
                        removeShieldCallBack.detail();
                    }
                    dismiss();
                    break;
            }
        }, R.id.tv_detail, R.id.tv_remove_shield, R.id.tv_cancel);
    }

    /**
     * The preferred way to build the dialog, since it sets both fields before onCreate reads them.
     */
    public static RemoveShieldDialog newInstance(boolean isAuthor, RemoveShieldCallBack removeShieldCallBack) {
        RemoveShieldDialog removeShieldFragment = new RemoveShieldDialog();
        removeShieldFragment.setShowAuthor(isAuthor);
        removeShieldFragment.setRemoveShieldCallBack(removeShieldCallBack);
        return removeShieldFragment;
    }


    public interface RemoveShieldCallBack {
        void removeShield();

        void detail();
    }
}
