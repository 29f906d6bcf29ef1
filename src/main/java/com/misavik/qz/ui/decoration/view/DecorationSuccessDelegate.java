/*
 * Supplies the dialog_decoration_success layout as the content of a delegate that has no title
 * bar.
 */
package com.misavik.qz.ui.decoration.view;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;

public class DecorationSuccessDelegate extends NoTitleBarDelegate {
    @Override
    public Object getContentLayout() {
        return R.layout.dialog_decoration_success;
    }
}
