/*
 * Screen for editing a protection address. It fills the delegate from a PoiAddressBean passed in
 * the intent, when there is one. It fills it again from whatever address the map screen returns.
 */
package com.misavik.qz.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;

import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.my.view.AddProtectAddressDelegate;

public class AddProtectAddressActivity extends BaseActivity<AddProtectAddressDelegate> {
    /**
     * Request code for the map screen; only a RESULT_OK reply that has data updates the address.
     */
    public static final int MAP_RESULT = 1;

    @Override
    protected Class getDelegateClass() {
        return AddProtectAddressDelegate.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PoiAddressBean poiAddressBean = (PoiAddressBean) getIntent().getSerializableExtra("PoiAddressBean");
        if (poiAddressBean != null) {
            viewDelegate.initAddress(poiAddressBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MAP_RESULT && resultCode == RESULT_OK && data != null) {
            viewDelegate.initAddress((PoiAddressBean) data.getSerializableExtra("PoiAddressBean"));
        }
    }
}
