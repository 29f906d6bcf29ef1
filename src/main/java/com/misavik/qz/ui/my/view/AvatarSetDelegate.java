/*
 * Supplies the dialog_set_avatar layout to AvatarSetDialog. initWidget only defers to the parent
 * class.
 */
package com.misavik.qz.ui.my.view;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;

public class AvatarSetDelegate extends NoTitleBarDelegate {
    @Override
    public Object getContentLayout() {
        return R.layout.dialog_set_avatar;
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

}
