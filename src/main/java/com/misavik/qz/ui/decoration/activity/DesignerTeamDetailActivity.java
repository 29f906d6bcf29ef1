/*
 * Shows the detail of one designer team. The DesignerTeam object serialized into the intent extras
 * under designerTeam and the company_id string extra are read in onCreate and passed together to
 * the delegate's bindInfo. No network request is made here.
 */
package com.misavik.qz.ui.decoration.activity;

import android.os.Bundle;

import com.misavik.qz.api.decoration.bean.DesignerTeam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.decoration.view.DesignerTeamDetailDelegate;

public class DesignerTeamDetailActivity extends BaseActivity<DesignerTeamDetailDelegate> {

    @Override
    protected Class<DesignerTeamDetailDelegate> getDelegateClass() {
        return DesignerTeamDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Bundle bundle = getIntent().getExtras();
        DesignerTeam designerTeam = (DesignerTeam) bundle.getSerializable("designerTeam");
        String company_id = getIntent().getStringExtra("company_id");
        viewDelegate.bindInfo(company_id, designerTeam);
    }
}
