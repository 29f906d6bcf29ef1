/*
 * Shows a list of budget types in a vertical RecyclerView and passes a tapped item to doCall.
 * initViewBinding creates the binding, initWidget then sets up the layout manager, adapter and
 * touch listener, and bindInfo later fills the adapter or shows the empty state.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetType;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.DialogBudgetTypeBinding;
import com.misavik.qz.ui.home.adapter.BudgetTypeAdapter;

import java.util.List;

public class BudgetTypeDelegate extends NoTitleBarDelegate {
    public DialogBudgetTypeBinding binding;

    BudgetTypeAdapter adapter;

    @Override
    protected View getLoadView() {
        return binding.rv;
    }

    @Override
    public Object getContentLayout() {
        return R.layout.dialog_budget_type;
    }

    @Override
    protected void initViewBinding() {
        super.initViewBinding();
        // initWidget reads binding.rv, so the binding has to exist before it runs.
        binding = DialogBudgetTypeBinding.bind(getContentView());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BudgetTypeAdapter(getActivity(), R.layout.item_budget_type);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View itemView, int position) {
                // The position comes from the touch listener, so the item passed to doCall is the
                // one under the tap.
                doCall(adapter.getItem(position));
            }
        });
    }

    public void bindInfo(List<BudgetType> list) {
        // A null or empty list leaves the adapter untouched and only switches to the empty view.
        if (list != null && list.size() > 0) {
            adapter.setDataSource(list);
            adapter.notifyDataSetChanged();
        } else {
            showLoadEmpty();
        }
    }

}
