/*
 * Shows a list loaded once on creation through TaoLogic.getKingSolverTabList(1). The result goes
 * to TodayHotDelegate, and a failure is shown as a toast. Other screens open it by its ARouter
 * path.
 */
package com.misavik.qz.ui.tao.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.TodayHotDelegate;

import java.util.List;

@Route(path = "/qz/TodayHotActivity")
public class TodayHotActivity extends BaseActivity<TodayHotDelegate> {
    static final String PATH = "/qz/TodayHotActivity";

    public static void gotoTodayHotActivity() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @Override
    protected Class<TodayHotDelegate> getDelegateClass() {
        return TodayHotDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TaoLogic mTaoLogic = findLogic(new TaoLogic(this));
        // Only the first page is requested, and nothing here asks for more.
        mTaoLogic.getKingSolverTabList(1);
    }

    @Override
    protected void onSuccess(int id, Object data, String businessName) {
        super.onSuccess(id, data, businessName);
        if (id == R.id.tao_tab_list) {
            List list = (List) data;
            viewDelegate.initData(list);
        }
    }

    @Override
    protected void onFailure(int id, Object data, String errCode, String errBusiness) {
        super.onFailure(id, data, errCode, errBusiness);
        if (id == R.id.tao_tab_list) {
            viewDelegate.showToast(errBusiness);
        }
    }
}
