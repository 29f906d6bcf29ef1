/*
 * Dialog that shows a list of BudgetType choices through AdDelegate and forwards the tapped item
 * through its own doCall. A cancel button closes it. The list must be set with setBudgetTypeList
 * before onCreate, because onCreate passes it to the delegate only once.
 */
package com.misavik.qz.ui.home.fragment;

import android.view.View;

import com.misavik.common.util.Callback;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetType;
import com.misavik.qz.base.BaseDialog;
import com.misavik.qz.ui.home.view.AdDelegate;

import java.util.List;

public class AdDialog extends BaseDialog<AdDelegate> {

    List<BudgetType> budgetTypeList;

    /**
     * This is an instance method, so a caller needs an existing AdDialog to call it. It returns a
     * new dialog, not this one.
     */
    public AdDialog newInstance(List<BudgetType> list) {
        AdDialog dialog = new AdDialog();
        dialog.setBudgetTypeList(list);
        return dialog;
    }

    @Override
    protected Class<AdDelegate> getDelegateClass() {
        return AdDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewDelegate.bindInfo(budgetTypeList);
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped when ClickChecker.check returns true.
                if(ClickChecker.check(v)){return;}
                if(v.getId() == R.id.tv_cancel){
                    dismiss();
                }
            }
        },R.id.tv_cancel);

        // Item taps reported by the delegate come back here and are passed on unchanged through
        // the dialog's doCall.
        viewDelegate.setCallback(new Callback<BudgetType>() {
            @Override
            public void call(BudgetType budgetType) {
                AdDialog.this.doCall(budgetType);
            }
        });
    }

    public void setBudgetTypeList(List<BudgetType> budgetTypeList) {
        this.budgetTypeList = budgetTypeList;
    }
}
