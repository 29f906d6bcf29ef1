/*
 * Shows a budget's detail and lets the user switch between budget types. It reads the request
 * parameters, the budget-type list and the current type from the launching intent's extras, then
 * asks HomeLogic for the detail. The change button opens a type dialog, whose callback stores the
 * chosen type, writes its id into the same BudgetParam and repeats the request, so every load
 * reuses one parameter object. Results come back through onSuccess and onFailure under the
 * home_budget request id. A null result or a failure shows an error view whose retry resends the
 * current parameters.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetRes;
import com.misavik.qz.api.home.bean.BudgetType;
import com.misavik.qz.api.home.param.BudgetParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.fragment.BudgetTypeDialog;
import com.misavik.qz.ui.home.view.BudgetDetailDelegate;

import java.util.List;

public class BudgetDetailActivity extends BaseActivity<BudgetDetailDelegate> {

    /**
     * Request parameters shared by the first load, every retry and every type change; a type
     * change overwrites its version_id.
     */
    BudgetParam budgetParam;
    List<BudgetType> budgetTypeList;
    HomeLogic homeLogic;
    /**
     * Type passed to bindInfo with each result. It starts as the intent extra and the dialog
     * callback replaces it before the reload is sent, so the new response is bound with the newly
     * chosen type.
     */
    BudgetType selectBudgetType;

    @Override
    protected Class<BudgetDetailDelegate> getDelegateClass() {
        return BudgetDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        Bundle bundle = getIntent().getExtras();
        // The keys budgetParam, budgetTypeList and budgetType must match the extras the starting
        // screen put into the intent.
        budgetParam = (BudgetParam) bundle.getSerializable("budgetParam");
        budgetTypeList = (List<BudgetType>) bundle.getSerializable("budgetTypeList");
        selectBudgetType = (BudgetType) bundle.getSerializable("budgetType");
        viewDelegate.setOnClickListener((View v) -> {
            // When ClickChecker.check returns true the click is ignored.
            if (ClickChecker.check(v))
                return;
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_change:
                    BudgetTypeDialog budgetTypeDialog = new BudgetTypeDialog();
                    budgetTypeDialog.setCallback((BudgetType budgetType) -> {
                        selectBudgetType = budgetType;
                        budgetTypeDialog.dismiss();
                        viewDelegate.showLoadView();
                        // The chosen type's id becomes version_id, so the repeated budgetDetail
                        // request carries that type.
                        budgetParam.setVersion_id(budgetType.getId());
                        homeLogic.budgetDetail(budgetParam);
                    });
                    budgetTypeDialog.setBudgetTypeList(budgetTypeList);
                    budgetTypeDialog.show(getSupportFragmentManager(), "BudgetTypeDialog");

                    break;
            }
        }, R.id.iv_back, R.id.iv_share, R.id.iv_change);

        // homeLogic must be assigned here, before the first budgetDetail call below.
        homeLogic = findLogic(new HomeLogic(this));
        viewDelegate.showLoadView();
        homeLogic.budgetDetail(budgetParam);
    }

    @Override
    protected void onSuccess(int requestId, Object data, String message) {
        super.onSuccess(requestId, data, message);
        if (requestId == R.id.home_budget) {
            viewDelegate.hideLoadView();
            BudgetRes budgetRes = (BudgetRes) data;
            // A null response is treated like a failure: the error view is shown and its retry
            // resends budgetParam.
            if (budgetRes != null) {
                viewDelegate.bindInfo(budgetRes, selectBudgetType);
            } else {
                viewDelegate.showLoadError((View v) -> {
                    homeLogic.budgetDetail(budgetParam);
                });
            }
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String code, String message) {
        super.onFailure(requestId, data, code, message);
        if (requestId == R.id.home_budget) {
            viewDelegate.hideLoadView();
            viewDelegate.showLoadError((View v) -> {
                homeLogic.budgetDetail(budgetParam);
            });
        }
    }
}
