/*
 * Supplies the dialog_my_publish layout to a title-bar-less delegate and adds nothing else.
 */
package com.misavik.qz.ui.my.view;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;

public class MyPublishPopDelegate extends NoTitleBarDelegate {
    @Override
    public Object getContentLayout() {
        return R.layout.dialog_my_publish;
    }

}
