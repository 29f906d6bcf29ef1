/*
 * Shows decoration phases from a parcelable list under "DECORATIONS" and the current
 * "decoration_stage" string. Both are read from the launch extras and handed straight to the
 * delegate, and a launch without extras throws in requireNonNull.
 */
package com.misavik.qz.ui.my.activity;

import android.os.Bundle;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.my.view.DecorationPhaseDelegate;

import java.util.ArrayList;
import java.util.Objects;

public class DecorationPhaseActivity extends BaseActivity<DecorationPhaseDelegate> {
    @Override
    protected Class getDelegateClass() {
        return DecorationPhaseDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Bundle bundle = getIntent().getExtras();
        ArrayList list = Objects.requireNonNull(bundle).getParcelableArrayList("DECORATIONS");
        String stage = bundle.getString("decoration_stage");
        viewDelegate.initData(list, stage);
    }
}
