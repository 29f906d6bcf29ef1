/*
 * Category list page. onCreate requests the category list once, success hands the raw list to the
 * delegate's initData, and a failure shows the returned message as a toast.
 */
package com.misavik.qz.ui.tao.activity;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.TaoSortDelegate;

import java.util.List;

public class TaoSortActivity extends BaseActivity<TaoSortDelegate> {
    @Override
    protected Class getDelegateClass() {
        return TaoSortDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TaoLogic logic = findLogic(new TaoLogic(this));
        // There is a single request and no retry; a new one is sent only when the page is created
        // again.
        logic.getCategoryList();
    }

    @Override
    protected void onSuccess(int action, Object data, String msg) {
        super.onSuccess(action, data, msg);
        switch (action) {
            case R.id.tao_category_list:
                // Raw List cast: the element type is left for the delegate to interpret.
                List beans = (List) data;
                viewDelegate.initData(beans);
                break;
        }
    }

    @Override
    protected void onFailure(int action, Object data, String code, String msg) {
        super.onFailure(action, data, code, msg);
        switch (action) {
            case R.id.tao_category_list:
                // Only this action shows a toast; failures for any other action id fall through to
                // default and do nothing.
                viewDelegate.showToast(msg);
                break;
            default:
                break;
        }
    }

}
