/*
 * Search screen that passes the "detail_id" extra to the delegate and requests recommended
 * companies. On success, the list is handed to the delegate's hot-search UI; failures get only the
 * base class handling.
 */
package com.misavik.qz.ui.decoration.activity;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.DecorationSearchDelegate;

import java.util.List;

public class DecorationSearchActivity extends BaseActivity<DecorationSearchDelegate> {

    @Override
    protected Class<DecorationSearchDelegate> getDelegateClass() {
        return DecorationSearchDelegate.class;
    }

    DecorationLogic logic;

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));

        viewDelegate.setId(getIntent().getStringExtra("detail_id"));

        logic.recommendCompany();
    }

    @Override
    protected void onSuccess(int requestId, Object info, String message) {
        super.onSuccess(requestId, info, message);
        if (requestId == R.id.decoration_recommend_search) {
            // A raw List; the element type is not checked here and is left to the delegate.
            List list = (List) info;
            viewDelegate.updateHotSearchUI(list);
        }
    }

    @Override
    protected void onFailure(int requestId, Object info, String message, String errMsg) {
        super.onFailure(requestId, info, message, errMsg);
    }
}
