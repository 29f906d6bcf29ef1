/*
 * Bottom dialog with delete and cancel buttons. Delete calls doCall with null and then dismisses,
 * and cancel only dismisses. Clicks flagged by ClickChecker.check are ignored.
 */
package com.misavik.qz.ui.home.fragment;

import android.view.Gravity;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.home.view.EditPhotoDialogDelegate;

public class EditPhotoDialog extends BaseDialog<EditPhotoDialogDelegate> {
    @Override
    protected Class<EditPhotoDialogDelegate> getDelegateClass() {
        return EditPhotoDialogDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewDelegate.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_delete:
                    // doCall runs before dismiss, so the callback fires while the dialog is still
                    // showing.
                    doCall(null);
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        }, R.id.tv_delete, R.id.tv_cancel);
        // Anchors the dialog to the bottom, set after the click listener is installed.
        setPercent(1.0f, 0.0f, Gravity.BOTTOM);
    }
}
