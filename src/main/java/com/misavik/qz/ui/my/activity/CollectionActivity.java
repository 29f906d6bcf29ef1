/*
 * Screen whose content comes entirely from CollectionDelegate; the activity only names that
 * delegate.
 */
package com.misavik.qz.ui.my.activity;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.my.view.CollectionDelegate;

public class CollectionActivity extends BaseActivity<CollectionDelegate> {
    @Override
    protected Class<CollectionDelegate> getDelegateClass() {
        return CollectionDelegate.class;
    }

}
