/*
 * Dialog bound to DecorationSuccessDelegate that reacts only to its close icon. A click on
 * iv_cancel dismisses it, unless ClickChecker.check returns true for that view, in which case the
 * click is ignored. setPercent is called with 1 and 0 right after the base dialog's onCreate.
 */
package com.misavik.qz.ui.decoration.activity;

import android.view.View;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.decoration.view.DecorationSuccessDelegate;

public class DecorationSuccessDialog extends BaseDialog<DecorationSuccessDelegate> {


    @Override
    protected Class<DecorationSuccessDelegate> getDelegateClass() {
        return DecorationSuccessDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setPercent(1, 0);
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickChecker.check(v)) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.iv_cancel:
                        dismiss();
                        break;
                }
            }
        }, R.id.iv_cancel);
    }

}
