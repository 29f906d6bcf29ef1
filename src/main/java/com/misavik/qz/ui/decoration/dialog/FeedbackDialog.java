/*
 * Shows a feedback prompt in which both listed clickable views close the dialog, but only the
 * feedback view first notifies the FeedbackCallBack. That callback comes from newInstance or
 * setFeedbackCallBack and is held only in a plain field.
 */
package com.misavik.qz.ui.decoration.dialog;

import android.view.Gravity;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.decoration.view.FeedbackDialogDelegate;

public class FeedbackDialog extends BaseDialog<FeedbackDialogDelegate> {

    FeedbackCallBack feedbackCallBack;

    public void setFeedbackCallBack(FeedbackCallBack feedbackCallBack) {
        this.feedbackCallBack = feedbackCallBack;
    }

    @Override
    protected Class<FeedbackDialogDelegate> getDelegateClass() {
        return FeedbackDialogDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setPercent(1,0, Gravity.BOTTOM);
        viewDelegate.setOnClickListener(view -> {
            // A true result from ClickChecker.check drops the click, so neither the callback nor
            // dismiss runs.
            if (ClickChecker.check(view)) return;
            switch (view.getId()) {
                case R.id.tv_feedback:
                    // A null callback is skipped, but the dialog still dismisses, so the feedback
                    // view closes it with or without a listener.
                    if (null != feedbackCallBack) feedbackCallBack.feedback();
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        }, R.id.tv_feedback, R.id.tv_cancel);
    }

    public static FeedbackDialog newInstance(FeedbackCallBack feedbackCallBack) {
        FeedbackDialog dialog = new FeedbackDialog();
        dialog.setFeedbackCallBack(feedbackCallBack);
        return dialog;
    }

    public interface FeedbackCallBack {
        void feedback();
    }
}
