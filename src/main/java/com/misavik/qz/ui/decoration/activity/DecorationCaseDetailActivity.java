/*
 * Shows one case detail that arrives whole as the serializable "decorationCaseDetail" extra. No
 * request is made; the object goes straight to the delegate.
 */
package com.misavik.qz.ui.decoration.activity;

import com.misavik.qz.api.decoration.bean.DecorationCase;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.decoration.view.DecorationCaseDetailDelegate;

public class DecorationCaseDetailActivity extends BaseActivity<DecorationCaseDetailDelegate> {
    @Override
    protected Class<DecorationCaseDetailDelegate> getDelegateClass() {
        return DecorationCaseDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        DecorationCase decorationCase = (DecorationCase) getIntent().getSerializableExtra("decorationCaseDetail");
        viewDelegate.bindInfo(decorationCase);
    }
}
