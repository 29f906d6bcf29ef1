/*
 * Supplies R.layout.dialog_feedback as the content layout of FeedbackDialog's view delegate.
 */
package com.misavik.qz.ui.decoration.view;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;

public class FeedbackDialogDelegate extends NoTitleBarDelegate {
    @Override
    public Object getContentLayout() {
        return R.layout.dialog_feedback;
    }

}
