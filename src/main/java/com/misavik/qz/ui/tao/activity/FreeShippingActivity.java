/*
 * Shows the free-shipping screen. On create and on every pull-to-refresh it requests kingsolver(1)
 * and hands the list it returns to the delegate. A free_shipping message carrying a cid string
 * sends getKingSolverClickIcon for that cid. Opening with the boolean "task" extra set also calls
 * Utils.finshTask with 16.
 */
package com.misavik.qz.ui.tao.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.FreeShippingDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.Utils;

import java.util.List;

@Route( path = FreeShippingActivity.PATH)
public class FreeShippingActivity extends BaseActivity<FreeShippingDelegate> {

    static final String PATH = "/qz/FreeShippingActivity";
    private TaoLogic mTaoLogic;

    public static void gotoFreeShippingActivity() {
        ARouter.getInstance()
                .build(PATH)
                .navigation();
    }

    @Override
    protected Class<FreeShippingDelegate> getDelegateClass() {
        return FreeShippingDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mTaoLogic = findLogic(new TaoLogic(this));
        viewDelegate.binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The delegate's refreshData runs right after the request is sent, and the refresh
            // indicator stops without waiting for the answer.
            mTaoLogic.kingsolver(1);
            viewDelegate.refreshData();
            refreshLayout.finishRefresh();
        });
        viewDelegate.showLoadView();
        mTaoLogic.kingsolver(1);
        // Only the "task" extra decides this. gotoFreeShippingActivity itself adds no extras.
        if (getIntent().getExtras().getBoolean("task", false)) {
            Utils.finshTask(this,16);
        }
    }

    @Override
    protected void onSuccess(int requestCode, Object data, String msg) {
        super.onSuccess(requestCode, data, msg);
        if (requestCode == R.id.tao_king_solver) {
            // A raw List, handed to the delegate unchanged.
            List list = (List) data;
            viewDelegate.initKingSolver(list);
            viewDelegate.hideLoadView();
        }
    }

    @Override
    protected void onFailure(int requestCode, Object data, String errorCode, String error) {
        super.onFailure(requestCode, data, errorCode, error);
        // A failure hides the loader and shows the server's error text.
        if (requestCode == R.id.tao_king_solver) {
            viewDelegate.hideLoadView();
            viewDelegate.showToast(error);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.free_shipping) {
            String cid = (String) msg.obj;
            // Only R.id.free_shipping messages are acted on, and their obj must be a String cid.
            mTaoLogic.getKingSolverClickIcon(cid);
        }

    }
}
