/*
 * Dialog listing budget types. The list set before onCreate goes to the delegate's bindInfo, and
 * an item picked in the delegate goes straight to doCall through its callback. The cancel button
 * dismisses the dialog.
 */
package com.misavik.qz.ui.home.fragment;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetType;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.home.view.BudgetTypeDelegate;

import java.util.List;

public class BudgetTypeDialog extends BaseDialog<BudgetTypeDelegate> {

    /**
     * Not kept in the arguments. It is set only through setBudgetTypeList or newInstance.
     */
    List<BudgetType> budgetTypeList;

    public void setBudgetTypeList(List<BudgetType> budgetTypeList) {
        this.budgetTypeList = budgetTypeList;
    }

    public BudgetTypeDialog newInstance(List<BudgetType> typeList) {
        BudgetTypeDialog dialog = new BudgetTypeDialog();
        dialog.setBudgetTypeList(typeList);
        return dialog;
    }

    @Override
    protected Class<BudgetTypeDelegate> getDelegateClass() {
        return BudgetTypeDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewDelegate.bindInfo(budgetTypeList);
        viewDelegate.setOnClickListener(v -> {
            // Clicks that ClickChecker.check flags are dropped before the switch.
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        }, R.id.tv_cancel);
        // Picking an item does not dismiss the dialog here. Only cancel does.
        viewDelegate.setCallback(item -> doCall(item));
    }
}
