/*
 * Opens a location search screen for a result (request code 202) and hands it the caller's current
 * PoiAddressBean through the "PoiAddressBean" extra. onCreate gives that bean to the delegate, and
 * finish hides the soft keyboard of the title search field before the screen closes.
 */
package com.misavik.qz.ui.circle.activity;

import android.app.Activity;
import android.os.Bundle;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.circle.view.SelectLocationSearchDelegate;

public class SelectSearchLocationActivity extends BaseActivity<SelectLocationSearchDelegate> {

    public static void actionStart(Activity context, PoiAddressBean poiAddressBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PoiAddressBean", poiAddressBean);
        IntentUtil.startActivityForResult(context, SelectSearchLocationActivity.class, 202, bundle);
    }

    @Override
    protected Class<SelectLocationSearchDelegate> getDelegateClass() {
        return SelectLocationSearchDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Whatever the caller passed, null included, becomes the delegate's starting address; the
        // same key is used in actionStart.
        viewDelegate.mPoiAddressBean = (PoiAddressBean) getIntent().getSerializableExtra("PoiAddressBean");
    }

    @Override
    public void finish() {
        // The keyboard is hidden while this window still holds the search field, so it does not
        // stay on screen after closing.
        APKUtil.hideSoftInputFromWindow(this, viewDelegate.titleBinding.etSearch);
        super.finish();
    }


}
