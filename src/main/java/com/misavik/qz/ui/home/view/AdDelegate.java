/*
 * Content view for the budget-type dialog: a vertical list of BudgetType rows that reports the
 * tapped item through doCall, or an empty state when given no data. initWidget must run before
 * bindInfo, since bindInfo uses the adapter that initWidget creates.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetType;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.ui.home.adapter.BudgetTypeAdapter;

import java.util.List;

public class AdDelegate extends NoTitleBarDelegate {
    @BindView(R.id.rv)
    RecyclerView rv;
    BudgetTypeAdapter adapter;

    @Override
    public Object getContentLayout() {
        return R.layout.dialog_budget_type;
    }

    @Override
    protected View getLoadView() {
        return rv;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BudgetTypeAdapter(getActivity(), R.layout.item_budget_type);
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View v, int position) {
                // The touched position is mapped to its BudgetType through the adapter and passed
                // on through doCall.
                doCall(adapter.getItem(position));
            }
        });
    }

    public void bindInfo(List<BudgetType> budgetTypeList) {
        // A null or empty list shows the empty state and leaves the adapter's current data
        // untouched.
        if (null == budgetTypeList || budgetTypeList.size() <= 0) {
            showLoadEmpty();
        } else {
            adapter.setDataSource(budgetTypeList);
            // A full refresh is used because the whole data source is replaced.
            adapter.notifyDataSetChanged();
        }
    }
}
