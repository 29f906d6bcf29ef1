/*
 * Shows a tabbed benefits list: onCreate reads the "task" flag, shows the loading view and
 * requests tab data from TaoLogic. onSuccess hands the list and flag to the delegate, and
 * onFailure hides loading and shows the error.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.home.view.BigNameBenefitsDelegate;

import java.util.List;

/**
 * 大咖福利
 */
@Route(path = BigNameBenefitsActivity.PATH)
public class BigNameBenefitsActivity extends BaseActivity<BigNameBenefitsDelegate> {

    static final String PATH = "/qz/BigNameBenefitsActivity";

    private boolean mTask;

    @Override
    protected Class<BigNameBenefitsDelegate> getDelegateClass() {
        return BigNameBenefitsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The flag defaults to false when the extras hold no "task" key, and it is later passed to
        // the delegate together with the tab list.
        mTask = getIntent().getExtras().getBoolean("task",false);
        TaoLogic mLogic = findLogic(new TaoLogic(this));
        viewDelegate.showLoadView();
        // The fixed argument 2 is passed as given; the reply arrives under R.id.tao_tab_list.
        mLogic.getKingSolverTabList(2);
    }

    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        switch (what) {
            case R.id.tao_tab_list:
                // A raw List cast; its element type is whatever TaoLogic returns.
                List list = (List) data;
                viewDelegate.initData(list,mTask);
                viewDelegate.hideLoadView();
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object data, String msg, String errorMsg) {
        super.onFailure(what, data, msg, errorMsg);
        switch (what){
            case R.id.tao_tab_list:
                viewDelegate.hideLoadView();
                viewDelegate.showToast(errorMsg);
                break;
        }
    }

    public static void gotoBigNameBenefitsActivity(){
        ARouter.getInstance().build(PATH).navigation();
    }
}
