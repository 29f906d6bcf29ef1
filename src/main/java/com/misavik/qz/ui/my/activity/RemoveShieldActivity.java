/*
 * Routed screen that names RemoveShieldDelegate as its view and adds no behavior of its own.
 */
package com.misavik.qz.ui.my.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.my.view.RemoveShieldDelegate;

@Route(path = "/Setting/RemoveShieldActivity")
public class RemoveShieldActivity extends BaseActivity<RemoveShieldDelegate> {
    @Override
    protected Class<RemoveShieldDelegate> getDelegateClass() {
        return RemoveShieldDelegate.class;
    }
}
