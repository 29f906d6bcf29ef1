/*
 * Screen for creating or editing a shipping address. An AddressBean passed in the intent puts it
 * in edit mode and pre-fills the form. Tapping save collects the form into an AddAddressParam and
 * sends it to ShopLogic: as an add when the param has no id, as an edit otherwise. ShopLogic
 * reports back through onSuccess and onFailure, keyed by request tag. On success the screen
 * returns RESULT_OK and closes, and an edit also hands back the saved param.
 */
package com.misavik.qz.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.AddressBean;
import com.misavik.qz.api.shop.param.AddAddressParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.ui.my.view.AddAddressDelegate;

public class AddAddressActivity extends BaseActivity<AddAddressDelegate> {
    /**
     * Obtained through findLogic in onCreate; the results of its calls arrive in onSuccess and
     * onFailure by tag.
     */
    private ShopLogic mShopLogic;

    @Override
    protected Class getDelegateClass() {
        return AddAddressDelegate.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AddressBean addressBean = getIntent().getParcelableExtra("AddressBean");
        if (addressBean != null) {
            viewDelegate.initData(addressBean);
        }

        // True when no bean was supplied, so the title reflects adding rather than editing.
        viewDelegate.setTitle(addressBean == null);

        mShopLogic = findLogic(new ShopLogic(this));

        viewDelegate.setOnClickListener(view -> {
            // When ClickChecker.check flags this click, neither the city picker nor the save runs
            // for it.
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.select_city_view:
                    //选择城市
                    viewDelegate.binding.selectCityView.select();
                    break;
                case R.id.save:
                    //保存
                    AddAddressParam param = viewDelegate.getParam();
                    // A null param means the delegate produced nothing to send, so no request is
                    // made.
                    if (param != null) {
                        // An empty or null id routes to addAddress, any other id to editAddress;
                        // the matching success tag then decides which toast and result are
                        // returned.
                        if (TextUtils.isEmpty(param.getId())) {
                            //新增
                            mShopLogic.addAddress(param);
                        } else {
                            //编辑
                            mShopLogic.editAddress(param);

                        }
                    }
                    break;
            }
        }, R.id.select_city_view, R.id.save);
    }

    @Override
    protected void onSuccess(int tag, Object data, String message) {
        super.onSuccess(tag, data, message);
        switch (tag) {
            case R.id.shop_add_address:
                viewDelegate.showToast("保存成功");
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.shop_edit_address:
                viewDelegate.showToast("修改成功");
                final Intent intent = new Intent();
                // Re-reads the form through getParam so the caller gets the values just saved
                // under EditAddress; AddressActivity's request 2 reads that key to patch its row.
                intent.putExtra("EditAddress", viewDelegate.getParam());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object data, String message, String reason) {
        super.onFailure(tag, data, message, reason);
        switch (tag) {
            // Each of these failures only shows the reason and keeps the form open, so the user
            // can correct it and save again.
            case R.id.parse_address:
            case R.id.shop_add_address:
            case R.id.shop_edit_address:
                viewDelegate.showToast(reason);
                break;
        }
    }
}
