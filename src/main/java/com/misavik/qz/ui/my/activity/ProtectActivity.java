/*
 * Shows the user's warranty status on a routed screen and starts the joining flow. onCreate, each
 * new intent and each msg_qzp_refresh message ask MyLogic for the status. A non-null status swaps
 * an order card into the frame layout; the card's button requests the warranty list. An empty list
 * opens QzProtectDialog, whose callback queries the status again. A non-empty list opens a
 * house-choosing dialog that routes by the chosen item's warranty status. Failures for all three
 * request ids show the message as a toast.
 */
package com.misavik.qz.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.WarrantyStatusBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.WarrantyBean;
import com.misavik.qz.databinding.ActivityProtectItemOrderBinding;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.dialog.QzProtectDialog;
import com.misavik.qz.ui.my.view.ProtectDelegate;
import com.misavik.qz.widget.dialog.ChooseSignedHouseDialog;

import java.util.List;

@Route(path = "/qz/ProtectActivity")
public class ProtectActivity extends BaseActivity<ProtectDelegate> {
    private MyLogic mMyLogic;

    @Override
    protected Class getDelegateClass() {
        return ProtectDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMyLogic = findLogic(new MyLogic(this));
        doQuery();
    }

    @Override
    protected void setStatusBar() {
        // Dark status-bar text on a transparent bar.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .transparentStatusBar().init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        doQuery();
    }


    private void doQuery() {
        mMyLogic.getWarrantyStatus();

    }

    @Override
    protected void onSuccess(int requestCode, Object result, String msg) {
        super.onSuccess(requestCode, result, msg);
        switch (requestCode) {
            case R.id.my_warranty_status:
                WarrantyStatusBean statusBean = (WarrantyStatusBean) result;
                // A null status shows the empty state and adds no card.
                if (statusBean == null) {
                    viewDelegate.showEmptyCallback();
                } else {
                    viewDelegate.showSuccess();
                    addOrderView(statusBean);
                }
                break;
            case R.id.get_warranty_list:
                List<WarrantyBean> list = (List<WarrantyBean>) result;
                if (list == null || list.isEmpty()) {
                    // The dialog callback re-runs the status query.
                    new QzProtectDialog(ProtectActivity.this, () -> {
                        doQuery();
                    }).show();
                } else {
                    new ChooseSignedHouseDialog(this, list, warrantyBean -> {
                        // Status 1 routes to the detail screen and 4 to the company screen, both
                        // with the item id. Statuses 5 and 6 open AddProtectActivity with the
                        // status as "type" and the id. Any other status does nothing.
                        switch (warrantyBean.getWarrantyStatus()) {
                            case 1:
                                ARouter.getInstance().build("/order/ProtectDetailActivity")
                                        .withString("id", warrantyBean.getId())
                                        .navigation();
                                break;
                            case 4:
                                ARouter.getInstance().build("/order/ProtectCompanyActivity")
                                        .withString("id", warrantyBean.getId())
                                        .navigation();
                                break;
                            case 5:
                            case 6:
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", warrantyBean.getWarrantyStatus());
                                bundle.putString("id", warrantyBean.getId());
                                IntentUtil.startActivity(this, AddProtectActivity.class, bundle);
                                break;
                        }
                    }).show();
                }
                break;
            case R.id.my_join_warranty:
                toast("加入成功！");
                break;
        }
    }

    @Override
    protected void onFailure(int requestCode, Object result, String errorCode, String message) {
        super.onFailure(requestCode, result, errorCode, message);
        switch (requestCode) {
            case R.id.my_join_warranty:
            case R.id.get_warranty_list:
            case R.id.my_warranty_status:
                toast(message);
                break;
        }
    }

    public void addOrderView(WarrantyStatusBean warrantyStatusBean) {
        // With a null parent the layout attributes of the inflated root are not applied; addView
        // then gives it the frame's default layout params.
        View view = viewDelegate.mInflater.inflate(R.layout.activity_protect_item_order, null);
        viewDelegate.orderBinding = ActivityProtectItemOrderBinding.bind(view);
        // Clearing first makes each status response replace the card instead of stacking another.
        viewDelegate.binding.frameLayout.removeAllViews();
        viewDelegate.binding.frameLayout.addView(view);

        // Only an allOrderSourceInStatus of exactly 1 disables the button.
        if (warrantyStatusBean.getAllOrderSourceInStatus() == 1) {
            viewDelegate.disableBtn();
        }

        viewDelegate.orderBinding.ivHeader.setImageDrawable(CommonUtil.getDrawable(R.drawable.icon_no_lf));
        viewDelegate.orderBinding.tvDecoration.setText("客服正在为小主挑选装修公司哦\n签约成功即可享受齐装保服务~");
        viewDelegate.orderBinding.tvBtn.setText("立即加入齐装保");
        viewDelegate.orderBinding.tvBtn.setOnClickListener(v -> {
            // The list request carries a null parameter, and its result arrives in onSuccess under
            // get_warranty_list.
            mMyLogic.getWarrantyList(null);
        });
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.msg_qzp_refresh:
                doQuery();
                break;
        }
    }
}
