/*
 * Location picker. It takes the city from the "PoiAddressBean" extra and gives it to the delegate.
 * When a screen opened with request code 202 returns RESULT_OK with data, it sends that bean back
 * to its own caller under the same key and finishes. The delegate's POI search is destroyed on
 * exit.
 */
package com.misavik.qz.ui.circle.activity;

import android.content.Intent;

import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.ui.circle.view.SelectLocationDelegate;

//选择位置页
public class SelectLocationActivity extends BaseActivity<SelectLocationDelegate> {

    AuthLogic logic;

    @Override
    protected Class<SelectLocationDelegate> getDelegateClass() {
        return SelectLocationDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new AuthLogic(this));
        //城市信息
        PoiAddressBean bean = (PoiAddressBean) getIntent().getSerializableExtra("PoiAddressBean");
        viewDelegate.setCity(bean);
    }

    @Override
    protected void onDestroy() {
        // mPoiSearch is null if the delegate never created it, so it is destroyed only when
        // present, before super.onDestroy.
        if (viewDelegate.mPoiSearch != null) {
            viewDelegate.mPoiSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a non-OK result, or null data are ignored, and the screen stays
        // open.
        if (requestCode == 202) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    PoiAddressBean selectPoiAddressBean = (PoiAddressBean) data.getSerializableExtra("PoiAddressBean");
                    Intent intent = new Intent();
                    intent.putExtra("PoiAddressBean", selectPoiAddressBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }
}
