/*
 * Address list screen, which also runs in choose mode when the intent carries a non-empty dialog
 * extra. It loads the list through ShopLogic on create and on pull-to-refresh. When the delegate
 * posts del_address, it sends a delete and remembers the bean, so the matching row can be removed
 * once the server confirms. The add and edit screens report back through onActivityResult, which
 * either reloads the list or patches a single row.
 */
package com.misavik.qz.ui.my.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.AddressBean;
import com.misavik.qz.api.shop.param.AddAddressParam;
import com.misavik.qz.api.shop.param.DelAddressParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.ui.my.view.AddressDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

public class AddressActivity extends BaseActivity<AddressDelegate> {
    private ShopLogic mShopLogic;

    /**
     * The address waiting for delete confirmation; set in onResponse and read in onSuccess. Only
     * the most recent pending delete is held.
     */
    private AddressBean mAddressBean;

    @Override
    protected Class getDelegateClass() {
        return AddressDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        String data = getIntent().getStringExtra("dialog");
        // Any non-empty dialog value turns on choose mode; its content is not otherwise read.
        viewDelegate.setIsChoose(TextUtils.isEmpty(data) ? false : true);

        EventUtils.register(this);
        mShopLogic = findLogic(new ShopLogic(this));
        mShopLogic.getAddressList();
        // finishRefresh runs right after the request is sent, so the spinner stops before the new
        // list arrives.
        viewDelegate.binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mShopLogic.getAddressList();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    protected void onSuccess(int tag, Object data, String message) {
        super.onSuccess(tag, data, message);
        switch (tag) {
            case R.id.shop_addresslist:
                List<AddressBean> list = (List<AddressBean>) data;
                viewDelegate.initList(list);
                break;
            case R.id.shop_del_address:
                // Removes the row locally instead of reloading the whole list.
                viewDelegate.delAddress(mAddressBean);
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object data, String message, String reason) {
        super.onFailure(tag, data, message, reason);
        switch (tag) {
            case R.id.shop_addresslist:
            case R.id.shop_del_address:
                viewDelegate.showToast(reason);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request 1 reloads the whole list. Request 2 patches a single row from the
            // "EditAddress" param, then reads the list again for the region's names, which the
            // param (ids only) lacks.
            case 1://新增或者编辑成功，刷新列表
                // autoRefresh fires the refresh listener set in onCreate, which calls
                // getAddressList.
                viewDelegate.binding.smartRefreshLayout.autoRefresh();
                break;
            case 2:
                if (data != null) {
                    AddAddressParam param = data.getParcelableExtra("EditAddress");
                    viewDelegate.editAddress(param);
                }
                mShopLogic.getAddressList();
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.del_address:
                mAddressBean = (AddressBean) msg.obj;
                // The delete request carries only the id; the full bean is kept for removing the
                // row later.
                mShopLogic.delAddress(new DelAddressParam(mAddressBean.getId()));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
