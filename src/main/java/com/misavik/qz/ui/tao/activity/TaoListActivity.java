/*
 * Ranked list page, opened through ARouter with a type string. onCreate requests the rank
 * categories for that type. On success the delegate receives both the type and the list; on
 * failure a toast shows the message.
 */
package com.misavik.qz.ui.tao.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.TaoListDelegate;

import java.util.List;

@Route(path = TaoListActivity.PATH)
public class TaoListActivity extends BaseActivity<TaoListDelegate> {
    final static String PATH = "/qz/TaoListActivity";
    public static void gotoTaoListActivity(String type) {
        ARouter
                .getInstance()
                .build(PATH)
                .withString("type", type)
                .navigation();
    }

    /**
     * Filled from the "type" extra by TaoListActivity$$ARouter$$Autowired; package-private so that
     * class can assign it.
     */
    @Autowired(name = "type")
    String mType;

    @Override
    protected Class getDelegateClass() {
        return TaoListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TaoLogic logic = findLogic(new TaoLogic(this));
        // The same mType is passed again to initData on success, so the delegate knows which type
        // the list belongs to.
        logic.getRankCategory(mType);
    }

    @Override
    protected void onSuccess(int action, Object data, String msg) {
        super.onSuccess(action, data, msg);
        switch (action) {
            case R.id.tao_rank_category:
                List beans = (List) data;
                viewDelegate.initData(mType, beans);
                break;
        }
    }

    @Override
    protected void onFailure(int action, Object data, String code, String msg) {
        super.onFailure(action, data, code, msg);
        switch (action) {
            case R.id.tao_rank_category:
                // A failure shows only the message; initData is never called, so the list stays
                // empty.
                viewDelegate.showToast(msg);
                break;
        }
    }

}
