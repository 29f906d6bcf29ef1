/*
 * Gives the edit-photos dialog its layout on the base delegate that has no title bar, and adds no
 * behaviour of its own.
 */
package com.misavik.qz.ui.home.view;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;

public class EditPhotoDialogDelegate extends NoTitleBarDelegate {
    @Override
    public Object getContentLayout() {
        return R.layout.dialog_edit_photos;
    }
}
