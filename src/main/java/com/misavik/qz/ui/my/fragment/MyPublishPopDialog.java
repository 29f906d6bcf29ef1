/*
 * Shows a bottom dialog with edit, delete and cancel actions for a published item. Edit reports
 * code 1 and delete reports code 2 through doCall before closing, and cancel only closes.
 */
package com.misavik.qz.ui.my.fragment;

import android.view.Gravity;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.my.view.MyPublishPopDelegate;

public class MyPublishPopDialog extends BaseDialog<MyPublishPopDelegate> {

    @Override
    protected Class<MyPublishPopDelegate> getDelegateClass() {
        return MyPublishPopDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        viewDelegate.setOnClickListener(v -> {
            // When ClickChecker.check returns true, the click is dropped before any action runs.
            if(ClickChecker.check(v)){
                return;
            }
            switch (v.getId()) {
                case R.id.tv_edit:
                    doCall(1);
                    dismiss();
                    break;
                case R.id.tv_delete:
                    doCall(2);
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    break;
            }
        }, R.id.tv_edit, R.id.tv_delete, R.id.tv_cancel);

        // Places the dialog at the bottom of the screen with Gravity.BOTTOM.
        setPercent(1, 0, Gravity.BOTTOM);
    }
}
