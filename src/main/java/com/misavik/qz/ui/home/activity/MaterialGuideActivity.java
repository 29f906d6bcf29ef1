/*
 * Opens a guide screen whose content the delegate picks from a menu id. gotoMaterialGuideActivity
 * stores the id in the "type" extra, and onCreate reads it back, falling back to 1 when the intent
 * has no extras at all.
 */
package com.misavik.qz.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.home.view.MaterialGuideDelegate;

public class MaterialGuideActivity extends BaseActivity<MaterialGuideDelegate> {

    public static void gotoMaterialGuideActivity(Context context, int menuId) {
        Intent intent = new Intent(context, MaterialGuideActivity.class);
        intent.putExtra("type", menuId);
        context.startActivity(intent);
    }

    @Override
    protected Class<MaterialGuideDelegate> getDelegateClass() {
        return MaterialGuideDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If extras exist but lack "type", Bundle.getInt returns 0.
            int menuId = bundle.getInt("type");
            viewDelegate.initFragment(menuId);
        } else {
            viewDelegate.initFragment(1);
        }
    }

}
